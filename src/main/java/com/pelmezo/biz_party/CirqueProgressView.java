/*
 * A drag-to-set circular dial. The int progress is clamped to [min, max] and is the only value the
 * view keeps. onDraw turns it into an arc length with sweepOf. onTouchEvent does the reverse
 * through valueAt, stores the result with setProgress, and passes the arc, stroke width and
 * progress to the listener.
 */
package com.pelmezo.biz_party;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Round dial of the DJ screen (music and mic volume). It draws a 270° track and the arc of the
 * current value; dragging round the dial changes the value, reported by onTextChanged while
 * dragging and onTextFinish when the finger is lifted.
 */
public class CirqueProgressView extends View {

    public interface OnTextFinishListener {
        void onTextFinish(int arc, int strokeWidth, int progress);

        void onTextChanged(int arc, int strokeWidth, int progress);
    }

    /**
     * Canvas angles run clockwise from 3 o'clock. So the track starts at the lower left and spans
     * 270°, leaving a 90° gap centred at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int min = 0;
    private int max = 100;
    private int progress;
    private boolean anim = true;
    private int strokeWidth = 12;
    private OnTextFinishListener listener;

    public CirqueProgressView(Context context) {
        this(context, null);
    }

    public CirqueProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirqueProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#00D1FF"));
    }

    public void setRange(int min, int max) {
        this.min = min;
        // Keeps max at least min + 1, so the max - min divisors in sweepOf and valueAt never reach
        // zero. For example, setRange(10, 5) gives max 11. The current progress is then clamped
        // again into the new range.
        this.max = Math.max(min + 1, max);
        setProgress(progress);
    }

    public void setIsAnim(boolean anim) {
        this.anim = anim;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    private int sweepOf(int value) {
        // Float math before the cast. With min 0, max 100 and progress 50, this gives 270 * 50 /
        // 100 = 135°.
        return (int) (SWEEP_ANGLE * (value - min) / (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke so the stroke is not clipped at the padded edge. A 12
        // px stroke gives an inset of 6.
        float half = strokeWidth / 2f;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(oval, START_ANGLE, sweepOf(progress), false, arcPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Returning true for ACTION_DOWN is what makes the view receive the later MOVE and UP
            // events.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setProgress(valueAt(event.getX(), event.getY()));
                if (listener != null) {
                    listener.onTextChanged(sweepOf(progress), strokeWidth, progress);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setProgress(valueAt(event.getX(), event.getY()));
                if (listener != null) {
                    listener.onTextFinish(sweepOf(progress), strokeWidth, progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The value under a touch point: its angle from the dial's start, within the 270° track. */
    private int valueAt(float x, float y) {
        // The angle is measured around the view's centre, with y growing downward, like the canvas
        // angles. A touch straight to the right gives 0°.
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // Adding 720 keeps the left operand of % positive, because angle - 135 can be as low as
        // -315. For a touch at the top, angle is -90 and fromStart = 495 % 360 = 135.
        double fromStart = (angle - START_ANGLE + 720) % 360;
        if (fromStart > SWEEP_ANGLE) {
            // The gap at the bottom: the nearer end of the track.
            fromStart = fromStart - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2 ? SWEEP_ANGLE : 0;
        }
        // Continuing with min 0 and max 100, 135° gives 50. A touch at the right (225°) gives
        // round(83.33) = 83.
        return min + (int) Math.round((max - min) * fromStart / SWEEP_ANGLE);
    }
}
