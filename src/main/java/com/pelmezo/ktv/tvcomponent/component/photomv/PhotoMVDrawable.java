/*
 * Draws the current photo MV scene onto a canvas, scaled about a configurable offset point. The
 * director supplies the scene through setScene, and each draw asks that scene to refresh itself
 * between a canvas save and restore, so the transform stays local to this drawing.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv;

import android.graphics.Canvas;
import android.util.Log;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.base.BaseDrawable;
import com.pelmezo.ktv.tvcomponent.component.photomv.control.Scene;
import com.pelmezo.ktv.tvcomponent.component.photomv.view.IPhotoMVView;

public class PhotoMVDrawable extends BaseDrawable implements IPhotoMVView {
    public float mScaleRatio = DEFAULT_SCALE_RATIO;
    public int mOffsetX = DEFAULT_OFFSET_X;
    public int mOffsetY = DEFAULT_OFFSET_Y;
    public static final float DEFAULT_SCALE_RATIO = 1;
    public static final int DEFAULT_OFFSET_X = 0;
    public static final int DEFAULT_OFFSET_Y = 0;
    public Scene mCurScene;

    public PhotoMVDrawable() {
    }

    /**
     * Shares the object lock with setScene, so the scene cannot be swapped while a frame is being
     * drawn.
     */
    private synchronized void drawMV(Canvas canvas) {
        if (mCurScene != null) {
            canvas.save();
            // Translating, scaling, then translating back scales about (mOffsetX, mOffsetY): with
            // offset (100, 50) and ratio 0.5, a point at (300, 250) lands at (200, 150).
            canvas.translate(mOffsetX, mOffsetY);
            canvas.scale(mScaleRatio, mScaleRatio);
            canvas.translate(0 - mOffsetX, 0 - mOffsetY);
            boolean refresh = mCurScene.refresh(canvas);
            canvas.restore();
            Log.i("PhotoMVView", " refresh "+refresh);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawMV(canvas);
    }

    @Override
    public void setPresenter(Presenter presenter) {
    }

    @Override
    public void resetSize(int offsetX, int offsetY, float scaleRatio) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        mScaleRatio = scaleRatio;
    }

    @Override
    public synchronized void setScene(Scene scene) {
        mCurScene = scene;
    }

}
