/*
 * Draws a set of named prompt graphics onto a translucent SurfaceView, and moves and resizes the
 * view so it covers the union of their bounds. showGraphic and hideGraphic change the ordered name
 * list and the name-to-bean map while holding the view's own lock. They then either restart the
 * frame timer or ask for one redraw. A dedicated handler thread runs a timer loop that redraws
 * about every 43 ms while any bean reports a running animation. Each redraw, done by surfaceDraw,
 * recomputes the union bounds, lays the view out again on the UI thread when needed, clears the
 * canvas and draws every bean in list order.
 */
package com.pelmezo.ktv.tvcomponent.component.prompt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

import com.fennovo.apng.apngdrawable.ApngDrawable;
import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.prompt.presenter.PromptPresenter;
import com.pelmezo.ktv.tvcomponent.model.AbsBoundedBean;
import com.pelmezo.ktv.tvcomponent.model.DrawListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("FieldCanBeLocal")
public class PromptView extends BaseSurfaceView implements IPromptView, Drawable.Callback {
    public static final boolean enableLog = false;
    public static final int HANDLE_TIMER = 10;
    public static final int HANDLE_START_ANIMATION = 11;
    public static final int HANDLE_STOP_ANIMATION = 12;
    public static final int HANDLE_DRAW_ANIMATION = 13;
    public static final int FRAME_RATE = 23;
    /**
     * Integer frame period: 1000 / 23.0 = 43.47..., truncated to 43 ms between timer ticks.
     */
    public static final int FRAME_INTERVAL = (int) (1000 / (FRAME_RATE * 1.0f));
    public Rect rect = new Rect(0, 0, 0, 0);
    /**
     * Set once the view has been collapsed for an empty list, so surfaceDraw collapses and clears
     * only once until a graphic is drawn again.
     */
    public boolean isReset = false;
    /**
     * Current union of graphic bounds, plus the offset and scale last applied to the layout; it
     * starts as a 1280x720 rectangle at the origin with no offset and scale 1.
     */
    public ResizeInfo resizeInfo = new ResizeInfo(
            new Rect(0, 0, 1280, 720),
            0, 0, 1.0f);
    /**
     * Names in insertion order, which is also the drawing order, so later names paint over earlier
     * ones; drawMap holds the bean for each name.
     */
    public List<String> drawList = new ArrayList<>();
    public HashMap<String, DrawListBean> drawMap = new HashMap<>();

    public SurfaceHolder mSurfaceHolder;
    public PromptPresenter presenter;
    public BaseSurfaceView.DrawHandler handler;

    //画布矩阵变换
    public int offsetX = 0;
    public int offsetY = 0;
    public float scale = 1.0f;
    /**
     * Forces resizeView to copy offsetX, offsetY and scale into resizeInfo and redo the layout on
     * the next draw, even if the union bounds did not change.
     */
    public boolean needResize = false;

    public PromptView(@NonNull Context context) {
        super(context);
        init();
    }

    public PromptView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PromptView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PromptView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Registers surface callbacks that drawing checks through isSurfaceCreated, and starts a
     * HandlerThread whose looper runs all timer and draw messages, so canvas work stays off the UI
     * thread.
     */
    private void init() {
        mSurfaceHolder = getHolder();
        // A translucent pixel format lets content under the surface show through the cleared
        // areas.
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
        HandlerThread handlerThread = new HandlerThread("PromptView");
        handlerThread.start();
        handler = new DrawHandler(handlerThread.getLooper());
    }

    @Override
    public void setPresenter(Presenter presenter) {
        // The cast throws ClassCastException for any presenter that is not a PromptPresenter; the
        // view then registers itself with it.
        this.presenter = (PromptPresenter) presenter;
        this.presenter.setView(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void postInvalidate() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void surfaceDraw() {
        // Drawing before surfaceCreated or after surfaceDestroyed is skipped, not queued; the next
        // redraw request repaints everything.
        if (!isSurfaceCreated) {
            return;
        }
        Canvas canvas = null;
        try {
            // Holding the view lock keeps showGraphic and hideGraphic from changing the list and
            // map mid-draw; they block for the whole draw, including any new layout with its 20 ms
            // sleep.
            synchronized (this) {
                if (drawList == null || drawList.size() <= 0) {
                    // Empty list: collapse the view to 2x2 at the origin and clear it once.
                    // needResize is set so the next non-empty draw lays the view out at the real
                    // bounds, even if the union equals the old minBounds.
                    if (!isReset) {
                        needResize = true;
                        isReset = true;
                        resetLayout(0, 0, 2, 2);
                        canvas = lockCanvas();
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    }
                    return;
                }

                // Snapshot of the names, so the loops below are not affected by later edits to
                // drawList.
                CopyOnWriteArrayList<String> temp = new CopyOnWriteArrayList<>(drawList);
                if (resizeView(temp)) {
                    isReset = false;
                    Rect rect = resizeInfo.minBounds;
                    // Layout in parent pixels = offset + bound * scale. Example: minBounds
                    // (100,50)-(500,250), offset (10,20) and scale 1.5 give left 160, top 95,
                    // width 600, height 300.
                    int left = (int) (resizeInfo.offsetX + (rect.left * scale));
                    int top = (int) (resizeInfo.offsetY + (rect.top * scale));
                    int width = (int) (rect.width() * scale);
                    int height = (int) (rect.height() * scale);
                    resetLayout(left, top, width, height);
                }

                // Any canvas locked here reaches the finally block, which posts it even if drawing
                // throws.
                canvas = lockCanvas();
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                drawGraphic(canvas, temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void setScaleOffset(int offsetX, int offsetY, float scale) {
        // Scale counts as changed only beyond 0.000001. The new values take effect on the next
        // surfaceDraw, which this method does not request.
        if (this.offsetX != offsetX || this.offsetY != offsetY || Math.abs(this.scale - scale) > 0.000001f) {
            needResize = true;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.scale = scale;
        }
    }

    @Override
    public void showGraphic(DrawListBean bean) {
        synchronized (this) {
            // Showing an existing name again keeps its first list position and replaces only the
            // bean; the replaced bean gets onRemoved unless it is the same object.
            if (!drawList.contains(bean.name)) {
                drawList.add(bean.name);
            }
            DrawListBean old = drawMap.put(bean.name, bean);
            if (old != null && old != bean) {
                old.onRemoved();
            }
            // If any bean is animating, START restarts the timer loop, which draws at once;
            // otherwise one redraw is requested.
            if (isAnimationRunning()) {
                handler.sendEmptyMessage(HANDLE_START_ANIMATION);
            } else {
                postInvalidate();
            }
        }
    }

    @Override
    public void hideGraphic(String name) {
        synchronized (this) {
            // The frame timer stops here whatever else is animating; it runs again only after a
            // later showGraphic finds an animation running.
            handler.sendEmptyMessage(HANDLE_STOP_ANIMATION);
            drawList.remove(name);

            DrawListBean old = drawMap.remove(name);
            if (old != null) {
                old.onRemoved();
            }

            resetRect();
            postInvalidate();
        }
    }

    @Override
    public List<String> getDrawList() {
        // Returns the live list, not a copy, so callers see later changes and any edits made
        // through it bypass the view lock.
        return drawList;
    }

    //矩阵变换参数
    public class ResizeInfo {
        /**
         * Changed in place by resizeBounds; drawGraphic uses its top-left corner as each bean's
         * offset.
         */
        public Rect minBounds;
        public int offsetX;
        public int offsetY;
        public float scale;

        public ResizeInfo(Rect minBounds, int offsetX, int offsetY, float scale) {
            this.minBounds = minBounds;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.scale = scale;
        }
        public void setOffsetX(int offsetX) {
            this.offsetX = offsetX;
        }
        public void setOffsetY(int offsetY) {
            this.offsetY = offsetY;
        }
        public void setScale(float scale) {
            this.scale = scale;
        }
    }

    //按给定位置与大小重新布局控件
    private void resetLayout(int x, int y, int width, int height) {
        // Width and height are in parent pixels; the margins place the view at (x, y) inside a
        // FrameLayout parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = x;
        lp.topMargin = y;
        // Both UI steps run synchronously, so the caller (the draw thread when called from
        // surfaceDraw) waits for them plus the 20 ms sleep. The almost transparent background
        // stays on for that sleep and is then cleared.
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(0x01000000);
                setLayoutParams(lp);
            }
        });
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(0x0);
            }
        });
    }

    private void drawGraphic(Canvas canvas, CopyOnWriteArrayList<String> drawList) {
        // Each bean gets the union's top-left corner as its offset and resizeInfo's scale just
        // before it is drawn; names with no bean are skipped.
        Rect parent = resizeInfo.minBounds;
        for (String name : drawList) {
            DrawListBean bean = drawMap.get(name);
            if (bean != null) {
                bean.setOffset(parent.left, parent.top);
                bean.setScale(resizeInfo.scale);
                bean.draw(canvas);
            }
        }
    }

    private void resetRect() {
        rect.top = 0;
        rect.left = 0;
        rect.bottom = 0;
        rect.right = 0;
    }

    //重新对所有矩形布局的外包区域进行计算
    private boolean resizeView(CopyOnWriteArrayList<String> drawList) {
        // Union of all bean bounds through AbsBoundedBean.resizeParent, starting from the first
        // bean found; it stays null if no name has a bean.
        Rect minBounds = null;
        for (String name : drawList) {
            Rect tempBounds = new Rect();
            DrawListBean bean = drawMap.get(name);
            if (bean != null) {
                bean.getBound(tempBounds);
                if (minBounds == null) {
                    minBounds = new Rect(tempBounds);
                    continue;
                }
                AbsBoundedBean.resizeParent(minBounds, tempBounds);
            }
        }
        // resizeBounds may already ask for a new layout; a pending needResize also syncs offset
        // and scale and forces one.
        boolean resetSize = resizeBounds(minBounds);
        if (needResize) {
            needResize = false;
            resizeInfo.setOffsetX(offsetX);
            resizeInfo.setOffsetY(offsetY);
            resizeInfo.setScale(scale);
            resetSize = true;
        }
        return resetSize;
    }

    private boolean resizeBounds(Rect bounds) {
        Rect minBounds = resizeInfo.minBounds;
        // Null bounds (no beans) or unchanged bounds keep the current layout.
        if (bounds == null || bounds.equals(minBounds)) {
            return false;
        }

        //当前控件布局已满足条件时不重置layout
        if (minBounds.contains(bounds)) {
            int area = (minBounds.width() * minBounds.height()) - (bounds.width() * bounds.height());
            if (area < 50000) {
                return false;
            }
        }

        //若需要重置layout
        BaseLogger.error("minBounds:" + minBounds.toString() + "\nbounds:" + bounds.toString());

        // Growth, or a large enough shrink, replaces minBounds with the new union.
        minBounds.set(bounds);
        return true;
    }

    private boolean isAnimationRunning() {
        // Works on a snapshot because it runs both under the view lock and on the handler thread
        // without it.
        for (String name : new CopyOnWriteArrayList<>(drawList)) {
            DrawListBean bean = drawMap.get(name);
            if (bean != null && bean.isAnimationRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Sends the same message 1 that postInvalidate sends.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Drawable frame callbacks run on the draw thread at uptime `when`.
        if(handler != null) {
            handler.postAtTime(what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // APNG drawables are stopped before their pending callbacks are removed.
        if (who instanceof ApngDrawable) {
            ((ApngDrawable)who).stop();
        }
        if(handler != null) {
            handler.removeCallbacks(what);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Timer loop: while an animation runs, each HANDLE_TIMER schedules the next tick
        // FRAME_INTERVAL later and queues a draw; once none runs, the loop stops itself. START
        // clears pending ticks before posting one, so only one loop is active.
        switch (msg.what) {
            case HANDLE_TIMER:
                if (isAnimationRunning()) {
                    handler.sendEmptyMessageDelayed(HANDLE_TIMER, FRAME_INTERVAL);
                    handler.sendEmptyMessage(HANDLE_DRAW_ANIMATION);
                } else {
                    handler.sendEmptyMessage(HANDLE_STOP_ANIMATION);
                }
                break;
            case HANDLE_START_ANIMATION:
                handler.removeMessages(HANDLE_TIMER);
                handler.sendEmptyMessage(HANDLE_TIMER);
                break;
            case HANDLE_STOP_ANIMATION:
                handler.removeMessages(HANDLE_TIMER);
                break;
            case HANDLE_DRAW_ANIMATION:
                surfaceDraw();
                break;
            default:
                break;
        }
        return false;
    }
}
