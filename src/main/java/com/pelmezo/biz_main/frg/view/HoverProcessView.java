package com.pelmezo.biz_main.frg.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A veil over a third-app tile while the app downloads and installs: it covers the part of the tile
 * that the progress (0 to 100) has not reached yet.
 */
public class HoverProcessView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int lastProgress;
    public int progress;

    public HoverProcessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
    }

    /**
     * The value a smooth update starts from.
     */
    public void setLastProgress(int lastProgress) {
        this.lastProgress = lastProgress;
    }

    /**
     * Shows the progress at once, or with smooth set, runs up to it from the last value.
     */
    public void updateProgress(int progress, boolean smooth) {
        if (smooth) {
            ValueAnimator animator = ValueAnimator.ofInt(lastProgress, progress);
            animator.addUpdateListener(a -> {
                this.progress = (int) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            this.progress = progress;
            invalidate();
        }
        lastProgress = progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int covered = getHeight() * (100 - Math.max(0, Math.min(100, progress))) / 100;
        canvas.drawRect(0, 0, getWidth(), covered, paint);
    }
}
