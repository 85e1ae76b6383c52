/*
 * Draws one bitmap centred on the script's position, sized and faded by percentage scale and
 * alpha, and averages each frame's rectangle with the previous one to smooth motion.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.control;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.pelmezo.ktv.tvcomponent.component.photomv.model.ActorScript;

/**
 * Bitmap actor.
 */
public class BitmapActor extends Actor {
    public final Bitmap bmp;
    public Paint mPaint;
    public int mWidth;
    public int mHeight;
    public Rect mCurRect;
    public Rect mDstRect;
    public Rect mLastRect;

    public BitmapActor(ActorScript script,
                       Bitmap bmp) {
        super(script);
        this.bmp = bmp;
        mWidth = bmp.getWidth();
        mHeight = bmp.getHeight();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mCurRect = new Rect();
        mDstRect = new Rect();
    }

    @Override
    public void update(Canvas canvas, int x, int y, int alpha, int scale) {
        // Alpha arrives as 0–100 and is mapped to Paint's 0–255 range: 60 gives 153.
        mPaint.setAlpha(alpha * 255 / 100);
        int finalWidth = mWidth * scale / 100;
        int finalHeight = mHeight * scale / 100;
        // Half sizes are integer-divided, so an odd width loses a pixel: width 101 at scale 100
        // spans x−50 to x+50.
        mCurRect.set(x - finalWidth / 2, y - finalHeight / 2, x + finalWidth / 2, y + finalHeight / 2);
        if (mLastRect == null) {
            mLastRect = new Rect(mCurRect);
            mDstRect.set(mCurRect);
        } else {
            // The drawn rectangle is the midpoint of this frame's and last frame's: left 100 then
            // 120 draws at 110.
            mDstRect.set((mCurRect.left + mLastRect.left) / 2, (mCurRect.top + mLastRect.top) / 2,
                    (mCurRect.right + mLastRect.right) / 2, (mCurRect.bottom + mLastRect.bottom) / 2);
            mLastRect.set(mCurRect);
        }
        canvas.drawBitmap(bmp, null, mDstRect, mPaint);
    }
}
