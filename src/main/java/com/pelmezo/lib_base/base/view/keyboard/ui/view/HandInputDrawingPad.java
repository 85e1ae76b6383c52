/*
 * Turns touch gestures into handwriting strokes, draws them as a smoothed path, and buffers their
 * coordinates as a flat integer list of x,y pairs. beginStroke starts a stroke on touch down or on
 * re-entering the pad, extendStroke adds points while moving inside, and endStroke finishes the
 * stroke on lift or on leaving the bounds. endStroke appends the stroke plus a (-1, 0) separator
 * to allPoints and schedules commitRunnable 500 ms later, and a new stroke inside that delay
 * cancels it, so quick strokes form one batch. The commit appends (-1, -1), locks the pad and
 * hands allPoints to the callbacks; only reset() unlocks it and stamps a new session.
 */
package com.pelmezo.lib_base.base.view.keyboard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelmezo.lib_base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 接受用户触屏手势绘图并上报坐标的画板。
 */
public class HandInputDrawingPad extends View {

    /**
     * onStrokeStarted fires once per batch, on its first stroke; onPointsReady receives the
     * allPoints field itself.
     */
    public interface StrokeCallbacks {
        void onStrokeStarted();

        void onPointsReady(HandInputDrawingPad pad, List<Integer> pointsBuffer);
    }

    /**
     * Initial capacity in list entries, room for 5120 coordinate pairs before the list has to
     * grow.
     */
    private static final int FULL_POINT_BUFFER_INIT_CAPACITY = 10240;
    /**
     * Milliseconds, passed to postDelayed.
     */
    private static final int HAND_INPUT_STROKE_COMMIT_DELAY = 500;
    /**
     * Layout per stroke is x0, y0, x1, y1, …, -1, 0; after a commit the batch ends with -1, -1.
     */
    public List<Integer> allPoints = new ArrayList<>(FULL_POINT_BUFFER_INIT_CAPACITY);
    /**
     * ARGB default, replaced by the strokeColor attribute when it is set.
     */
    public int strokeColor = 0xFF495874;
    /**
     * Pixels; replaced by the strokeWidth attribute when it is set.
     */
    public int strokeWidth = 3;
    public StrokeCallbacks callbacks;
    /**
     * Points of the stroke in progress; a new list for each stroke, and null after reset.
     */
    public List<Integer> points;
    public Paint paint;
    public Path path;
    /**
     * True only between beginStroke and endStroke.
     */
    public boolean drawing;
    public float lastX, lastY;
    /**
     * True from the first stroke of a batch until commit or reset, and gates onStrokeStarted.
     */
    public boolean strokeStarted;
    /**
     * Set by a commit; blocks new strokes until reset().
     */
    public boolean locked;
    /**
     * SystemClock uptime of the last reset, and 0 before any reset; consumers compare it to drop
     * results from an older batch.
     */
    public long session;

    public Runnable commitRunnable = new Runnable() {
        @Override
        public void run() {
            // The ink is cleared first, so it disappears even when nothing is submitted.
            clearPath();
            // An empty buffer submits nothing and leaves the pad unlocked.
            if (allPoints.size() == 0) {
                return;
            }
            allPoints.add(-1);
            allPoints.add(-1);
            strokeStarted = false;
            // The pad stays locked after this until the receiver calls reset().
            locked = true;
            if (callbacks != null) {
                callbacks.onPointsReady(HandInputDrawingPad.this, allPoints);
            }
        }
    };

    public HandInputDrawingPad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandInputDrawingPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styled attributes are read before initPaint, because the paint takes its color and width
        // from these fields.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HandInputDrawingPad, defStyleAttr, 0);
        strokeColor = a.getColor(R.styleable.HandInputDrawingPad_strokeColor, strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.HandInputDrawingPad_strokeWidth, strokeWidth);
        a.recycle();
        initPaint();
    }

    public final void clearPath() {
        path.reset();
        invalidate();
    }

    public final void initPaint() {
        // Without this, onDraw would not be called for this View.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        path = new Path();
    }

    public long getSession() {
        return session;
    }

    /**
     * The bounds are strict, so x = 0 or x = getWidth() counts as outside.
     */
    public final boolean isInside(float x, float y) {
        return x > 0 && x < getWidth() && y > 0 && y < getHeight();
    }

    public final void endStroke(float x, float y) {
        drawing = false;
        points.add(Math.round(x));
        points.add(Math.round(y));
        // Returning here schedules no commit, and beginStroke has already cancelled any pending
        // one.
        if (points.size() == 4) {
            // 只有起点和终点，中间没有移动，不提交该笔画
            return;
        }

        points.add(-1);
        points.add(0);

        allPoints.addAll(points);
        // Each finished stroke restarts the full 500 ms wait.
        this.postDelayed(commitRunnable, HAND_INPUT_STROKE_COMMIT_DELAY);
    }

    /**
     * A segment is added only when x or y moved more than 4 px; it uses the last point as control
     * and the midpoint as end, e.g. last (10,10), new (20,14) gives quadTo(10,10,15,12). Points
     * are recorded on every move, even those below the threshold.
     */
    public final void extendStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);

        if (dx > 4 || dy > 4) {
            path.quadTo(lastX, lastY, (x + lastX) / 2.0f, (y + lastY) / 2.0f);
            lastX = x;
            lastY = y;
        }

        points.add(Math.round(x));
        points.add(Math.round(y));

        invalidate();
    }

    public final void beginStroke(float x, float y) {
        drawing = true;
        if (!strokeStarted && callbacks != null) {
            callbacks.onStrokeStarted();
        }
        strokeStarted = true;
        // Cancelling the pending commit is what lets this stroke join the current batch.
        removeCallbacks(commitRunnable);

        path.moveTo(x, y);
        lastX = x;
        lastY = y;
        // The stroke is kept apart from allPoints until endStroke, which copies it there.
        points = new ArrayList<>();
        points.add(Math.round(x));
        points.add(Math.round(y));

        invalidate();
    }

    public void reset() {
        locked = false;
        drawing = false;
        strokeStarted = false;
        allPoints.clear();
        points = null;
        clearPath();
        removeCallbacks(commitRunnable);
        // A new stamp makes any recognition still running for the old batch stale.
        session = SystemClock.uptimeMillis();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (path == null) return;
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Only down, move and up are handled; any other action changes nothing but is still
        // consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A locked pad swallows touches without starting a stroke.
                if (locked) {
                    return true;
                }
                if (isInside(x, y)) {
                    beginStroke(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isInside(x, y)) {
                    if (drawing) {
                        // The end point recorded here lies outside the pad, and can be negative.
                        endStroke(x, y);
                    }
                } else if (!drawing) {
                    // Re-entering the pad while moving starts a new stroke unless the pad is
                    // locked.
                    if (locked) {
                        return true;
                    }
                    beginStroke(x, y);
                } else {
                    extendStroke(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    endStroke(x, y);
                }
                break;
        }
        return true;
    }

    public void setCallbacks(StrokeCallbacks cbs) {
        this.callbacks = cbs;
    }
}
