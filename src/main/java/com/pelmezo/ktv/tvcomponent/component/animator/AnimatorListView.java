/*
 * Renders a ListViewBean onto a translucent SurfaceView from its own HandlerThread, resizing the
 * view to the bean's scaled bounds. showGraphic and hideGraphic only swap the listViewBean
 * reference. Drawing happens when a HANDLE_DRAW message sent to the inherited DrawHandler reaches
 * surfaceDraw on the worker thread. setScaleOffset marks a pending resize that the next draw
 * applies by moving and sizing the view on the UI thread. With nothing to show, the view shrinks
 * to 2x2 once and stays cleared until content returns.
 */
package com.pelmezo.ktv.tvcomponent.component.animator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.model.ListViewBean;

public class AnimatorListView extends BaseSurfaceView implements IAnimatorListView {
    public SurfaceHolder mSurfaceHolder;
    /**
     * True after the empty-state shrink, so repeated empty draws return early. A content draw with
     * a pending resize sets it false again.
     */
    public boolean isReset = false;
    public ListViewBean listViewBean;


    /**
     * Bound to a dedicated HandlerThread started in init. Messages must be sent here for
     * surfaceDraw to run off the UI thread.
     */
    public DrawHandler handler;

    public AnimatorListView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mSurfaceHolder = getHolder();
        // TRANSLUCENT lets areas cleared to transparent show whatever lies beneath the surface.
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // surfaceDraw returns early until this flag is true.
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

        HandlerThread handlerThread = new HandlerThread("AnimatorListView");
        handlerThread.start();
        handler = new DrawHandler(handlerThread.getLooper());
    }

    private void initAnimator() {
        // Runs a 3-second 0-to-1 animation whose listener only logs each value.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                BaseLogger.debug("value " + value);
            }
        });
        animator.start();
    }

    public int offsetX = 0;
    public int offsetY = 0;
    public float scale = 1.0f;
    /**
     * Set by setScaleOffset when any value changes, and by the empty branch of surfaceDraw so the
     * layout is rebuilt when content returns.
     */
    public boolean needResize = false;
    public ValueAnimator animator;

    public void setScaleOffset(int offsetX, int offsetY, float scale) {
        // Scale is compared with a 1e-6 tolerance, so 1.0f against 1.0000001f does not count as a
        // change.
        if (this.offsetX != offsetX || this.offsetY != offsetY || Math.abs(this.scale - scale) > 1e-6f) {
            needResize = true;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.scale = scale;
        }
    }

    /**
     * Runs on the draw thread. runOnUIThreadSync blocks until each UI step finishes. Between the
     * two steps the worker sleeps 20 ms with a background of alpha 1 out of 255 applied, then sets
     * it fully transparent.
     */
    private void resetLayout(int left, int top, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(0x01000000);
                setLayoutParams(params);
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
                setBackgroundColor(0x00000000);
            }
        });
    }

    private void drawGraphic(Canvas canvas) {
        ListViewBean listView = listViewBean;
        if (listView == null) {
            return;
        }
        listView.draw(canvas);
    }

    @Override
    public void surfaceDraw() {
        if (!isSurfaceCreated) {
            return;
        }
        Canvas canvas = null;
        // The field is read once, so a concurrent hideGraphic cannot null it partway through this
        // draw.
        ListViewBean listViewBeanTmp = listViewBean;
        try {
            // Uses the same monitor that the synchronized unlockCanvasAndPost takes.
            synchronized (this) {
                if (listViewBeanTmp != null && listViewBeanTmp.items.size() > 0) {
                    if (needResize) {
                        isReset = false;
                        needResize = false;
                        listViewBeanTmp.setOffset(offsetX, offsetY);
                        listViewBeanTmp.setScale(scale);
                        Rect rect = new Rect();
                        listViewBeanTmp.getBound(rect);
                        // Scales the bean's bounds and adds the offset, truncating to int. For
                        // example, left 100, top 50, width 400, height 200 with scale 1.5 and
                        // offset (10, 20) give left 160, top 95, width 600, height 300.
                        resetLayout((int) (rect.left * scale + offsetX), (int) (rect.top * scale + offsetY), (int) (rect.width() * scale), (int) (rect.height() * scale));
                    }
                    canvas = lockCanvas();
                    // The old frame is wiped before drawing, because the surface keeps its
                    // previous contents.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    drawGraphic(canvas);
                } else {
                    if (isReset) {
                        // Returning inside try still runs finally. The canvas is null there, so
                        // nothing is posted.
                        return;
                    }
                    // The pending resize makes the next content draw reapply the real layout after
                    // this 2x2 shrink.
                    needResize = true;
                    isReset = true;
                    // shrink the surface to a minimal size while nothing is shown
                    resetLayout(0, 0, 2, 2);
                    canvas = lockCanvas();
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                }
            }

        } catch (Exception e) {
            // Catches the IllegalArgumentException that lockCanvas throws after stop(), among
            // others.
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void showGraphic(ListViewBean listViewBeans) {
        // Null is ignored, so hideGraphic is the only way to clear the bean.
        if (listViewBeans != null) {
            listViewBean = listViewBeans;
        }
    }

    @Override
    public void hideGraphic() {
        // The next surfaceDraw then takes the empty branch and shrinks the view.
        listViewBean = null;
    }

    public AnimatorListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatorListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AnimatorListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
