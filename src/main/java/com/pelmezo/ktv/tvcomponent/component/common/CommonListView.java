/*
 * Draws one ListViewBean on a translucent SurfaceView that resizes and moves itself to fit the
 * bean's bounds. The presenter pushes beans in through showGraphic, addToList, removeList and
 * hideGraphic. These post messages to a handler on a dedicated thread. HANDLE_TIMER reschedules
 * itself every FRAME_INTERVAL ms while animation runs, and each tick also sends message 1.
 * surfaceDraw repaints the current bean, or shrinks the view once when there is nothing to draw.
 */
package com.pelmezo.ktv.tvcomponent.component.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.model.ListViewBean;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewInfo;

public class CommonListView extends BaseSurfaceView implements ICommonListView {


    public static final int HANDLE_STOP_ANIMATION = 12;
    public static final int HANDLE_START_ANIMATION = 11;
    public static final int HANDLE_TIMER = 10;
    public static final int FRAME_RATE = 25;

    /**
     * 1000 / 25 = 40 ms between animation ticks.
     */
    public static final int FRAME_INTERVAL = 1000 / FRAME_RATE;

    public SurfaceHolder mSurfaceHolder;
    public CommonListPresenter presenter;
    public ListViewBean listViewBean;
    public DrawHandler handler;

    /**
     * Set after the view has been shrunk for an empty list, so later empty draws return without
     * touching the surface.
     */
    public boolean isReset = false;
    public int offsetX = 0;
    public int offsetY = 0;
    public float scale = 1.0f;
    /**
     * Set on creation, on any scale or offset change and after an empty reset, so the next
     * non-empty draw recomputes the layout.
     */
    public boolean needResize = true;



    public CommonListView(Context context) {
        super(context);
        init();
    }

    public CommonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CommonListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The surface is translucent, and isSurfaceCreated tracks the callbacks so surfaceDraw
        // skips drawing when no surface exists.
        mSurfaceHolder = getHolder();
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                isSurfaceCreated = true;
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                isSurfaceCreated = false;
            }
        });
        // Each view starts its own HandlerThread, and all draw and timer messages are handled on
        // its looper.
        HandlerThread handlerThread = new HandlerThread("CommonListView");
        handlerThread.start();
        handler = new DrawHandler(handlerThread.getLooper());
    }



    private void resetLayout(int left, int top, int w, int h) {
        BaseLogger.debug("left:" + left + ", top " + top + ", w:" + w + ", h:" + h);
        // The margins place the view inside a FrameLayout parent; layout calls go through
        // ThreadUtil to the UI thread.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(0x01000000);
                setLayoutParams(layoutParams);
            }
        });
        // A background is set, then cleared back to transparent after a 20 ms sleep on the calling
        // thread.
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    private void drawGraphic(Canvas canvas) {
        // Reads the field once, so a concurrent hideGraphic cannot null it between the check and
        // draw.
        ListViewBean bean = listViewBean;
        if (bean == null) {
            return;
        }
        bean.draw(canvas);
    }


    @Override
    public void surfaceDraw() {
        if (!isSurfaceCreated) {
            return;
        }
        Canvas canvas = null;
        // One snapshot of the bean is used for the whole frame.
        ListViewBean bean = listViewBean;
        try {
            synchronized (this) {
                if (bean != null && bean.items.size() > 0) {
                    // The layout is scaled and then offset; e.g. bounds left 100, top 50, 200×80
                    // at scale 1.5 with offsets 10, 20 give left 160, top 95, size 300×120.
                    if (needResize) {
                        isReset = false;
                        needResize = false;
                        bean.setScale(scale);
                        Rect bound = new Rect();
                        bean.getBound(bound);
                        resetLayout((int) (bound.left * scale + offsetX),
                                (int) (bound.top * scale + offsetY),
                                (int) (bound.width() * scale),
                                (int) (bound.height() * scale));
                    }
                    // Returns while holding the canvas; finally posts it.
                    canvas = lockCanvas();
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    drawGraphic(canvas);
                    return;
                }
                // With no bean or no items, the view is shrunk to 2×2 at the origin and cleared
                // once, and needResize is set again so the next non-empty bean lays out afresh.
                if (isReset) {
                    return;
                }
                needResize = true;
                isReset = true;
                resetLayout(0, 0, 2, 2);
                canvas = lockCanvas();
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only a canvas that was actually locked is posted, so an exception before lockCanvas
            // does not unlock.
            if (canvas != null) {
                unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // Any presenter that is not a CommonListPresenter fails this cast; the view also registers
        // itself with the presenter.
        this.presenter = (CommonListPresenter) presenter;
        this.presenter.setView(this);
    }

    @Override
    public void setScaleOffset(int offsetX, int offsetY, float scale) {
        // Scale changes smaller than 1e-6 are treated as equal, so repeated identical calls do not
        // force a relayout.
        if (this.offsetX != offsetX || this.offsetY != offsetY || Math.abs(this.scale - scale) > 1e-6f) {
            this.needResize = true;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.scale = scale;
        }
    }

    @Override
    public void addToList(ListViewBean bean, AnimationInfo animationInfo) {
        // Appends are dropped while no graphic is shown.
        if (listViewBean == null) {
            return;
        }
        // With animation the new bean is queued on the shown bean and the timer (re)started;
        // without, its items are merged at once, the timer stopped, and one message 1 is sent.
        if (animationInfo != null) {
            ListViewBean.ToDoAnimationInfo info = new ListViewBean.ToDoAnimationInfo(bean, animationInfo);
            listViewBean.addToDoAnimaiton(info);
            handler.sendEmptyMessage(HANDLE_START_ANIMATION);
        } else {
            listViewBean.items.addAll(bean.items);
            handler.sendEmptyMessage(HANDLE_STOP_ANIMATION);
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void removeList(ListViewInfo info) {
        if (listViewBean == null) {
            return;
        }
        listViewBean.remove(info);
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showGraphic(ListViewBean bean, AnimationInfo animationInfo) {
        if (bean == null) {
            return;
        }
        this.listViewBean = bean;
        // The bean gets the view's 40 ms tick interval before any timer starts.
        bean.frame_interval = FRAME_INTERVAL;
        if (animationInfo != null) {
            handler.sendEmptyMessage(HANDLE_START_ANIMATION);
        } else {
            handler.sendEmptyMessage(HANDLE_STOP_ANIMATION);
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void hideGraphic() {
        // Clearing the bean and sending message 1 lets surfaceDraw take the empty path and shrink
        // the view.
        listViewBean = null;
        handler.sendEmptyMessage(HANDLE_STOP_ANIMATION);
        handler.sendEmptyMessage(1);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case HANDLE_TIMER:
                // Reschedules itself first, so ticks repeat every FRAME_INTERVAL ms until STOP
                // removes the pending one.
                handler.sendEmptyMessageDelayed(HANDLE_TIMER, FRAME_INTERVAL);
                handler.sendEmptyMessage(1);
                break;
            case HANDLE_START_ANIMATION:
                // Pending ticks are removed before starting, so repeated starts keep one tick
                // chain rather than doubling the rate.
                handler.removeMessages(HANDLE_TIMER);
                handler.sendEmptyMessage(HANDLE_TIMER);
                break;
            case HANDLE_STOP_ANIMATION:
                handler.removeMessages(HANDLE_TIMER);
                break;
            default:
                break;
        }
        // Returns false for every message, including codes this switch ignores such as 1.
        return false;
    }
}
