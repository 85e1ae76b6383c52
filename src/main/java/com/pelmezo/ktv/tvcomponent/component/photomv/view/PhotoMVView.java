/*
 * Renders the current Scene onto a translucent surface, with invalidations routed to a DrawHandler
 * on its own thread. postInvalidate and postInvalidateDelayed are overridden to post message 1 to
 * that handler. surfaceDraw locks the canvas, clears it and calls drawMV, which applies the offset
 * and scale transform and asks the scene to refresh. When refresh returns true, the next frame is
 * scheduled about 62 ms after this one began; otherwise frames stop until the next invalidation.
 * Surface callbacks toggle isSurfaceCreated so frames are skipped while no surface exists.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.photomv.control.Scene;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;

public class PhotoMVView extends BaseSurfaceView implements IPhotoMVView {

    public PhotoMVPresenter presenter;

    public Scene mCurScene;

    public SurfaceHolder surfaceHolder;

    public BaseSurfaceView.DrawHandler handler;
    public PhotoMVView(Context context) {
        super(context);
        init();
    }

    public PhotoMVView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoMVView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public long drawStartTime;

    public static final int TARGET_FRAME_RATE = 16;
    /**
     * 1000 ms divided by 16 frames is 62.5, truncated to 62.
     */
    public static final int TARGET_FRAME_INTERVAL = 62;      //MV帧间隔 62ms

    private void drawMV(Canvas canvas) {
        drawStartTime = SystemClock.uptimeMillis();
        if (mCurScene != null) {
            canvas.save();
            float scaleRatio = mScaleRatio;
            // Scales about (mOffsetX, mOffsetY). With offset (100,50) and ratio 0.5, the point
            // (300,250) maps to (200,150).
            canvas.translate(mOffsetX, mOffsetY);
            canvas.scale(scaleRatio, scaleRatio);
            canvas.translate(-mOffsetX, -mOffsetY);

            boolean specialRect = mCurScene.refresh(canvas);
            canvas.restore();
            Log.i("PhotoMVView", " refresh " + specialRect);
            if (specialRect) {
                long endDrawTime = SystemClock.uptimeMillis();
                // This is the remaining frame budget. A 20 ms draw waits 42 ms; an 80 ms draw
                // gives -18, which is clamped to 0.
                long left = (drawStartTime + TARGET_FRAME_INTERVAL) - endDrawTime;
                if (left < 0) {
                    left = 0;
                }
                postInvalidateDelayed(left);
            }
        }
    }

    public float mScaleRatio = 1;
    public int mOffsetX = 0;
    public int mOffsetY = 0;
    public static final int DEFAULT_OFFSET_X = 0;
    public static final int DEFAULT_OFFSET_Y = 0;
    public static final float DEFAULT_SCALE_RATIO = 1;

    private void init() {
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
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

        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        // The thread must be started before getLooper, which returns null otherwise.
        HandlerThread handlerThread = new HandlerThread("lyric");
        handlerThread.start();
        handler = new DrawHandler(handlerThread.getLooper());
        setWillNotDraw(false);
    }

    /**
     * Empty: all painting happens on the locked surface canvas in surfaceDraw.
     */
    @Override
    public void onDraw(Canvas canvas) {
    }

    @Override
    public void resetSize(int offsetX, int offsetY, float scaleRatio) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        mScaleRatio = scaleRatio;
    }

    private void sendDrawMessage() {
        handler.sendEmptyMessage(1);
    }

    private void sendDrawMessageDelay(long delay) {
        handler.sendEmptyMessageDelayed(1, delay);
    }

    /**
     * Sends invalidation to the draw handler instead of the normal view invalidation.
     */
    @Override
    public void postInvalidate() {
        sendDrawMessage();
    }

    @Override
    public void postInvalidateDelayed(long delay) {
        sendDrawMessageDelay(delay);
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (PhotoMVPresenter) presenter;
        this.presenter.setView(this);
    }

    @Override
    public void setScene(Scene scene) {
        // A null scene posts one draw so the cleared surface replaces the last frame. A non-null
        // scene posts nothing here and waits for start() or another invalidation.
        mCurScene = scene;
        if (mCurScene == null) {
            postInvalidate();
        }
    }

    @Override
    public void start() {
        super.start();
        postInvalidate();
    }

    @Override
    public void surfaceDraw() {
        // With no surface nothing is drawn and no next frame is scheduled, so the frame chain
        // stops until the next invalidation.
        if (!isSurfaceCreated) {
            return;
        }
        Canvas canvas = null;
        try {
            canvas = lockCanvas();
            // Clears to transparent because lockCanvas does not guarantee a blank buffer.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawMV(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null)
                unlockCanvasAndPost(canvas);
        }
    }
}
