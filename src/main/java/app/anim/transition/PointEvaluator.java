/*
 * Evaluates a quadratic Bézier curve, (1−t)²·start + 2t(1−t)·control + t²·end, and truncates each
 * coordinate to int.
 */
package app.anim.transition;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/**
 * @Description 定义一个PointEvaluator计算点
 **/
public class PointEvaluator implements TypeEvaluator<Point> {

    public Point control;

    public PointEvaluator(Point control) {
        this.control = control;
    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        Point point = new Point();
        /**计算公式*/
        int x = (int) (startValue.x * ((1 - t) * (1 - t)) + control.x * (2 * t * (1 - t)) + endValue.x * (t * t));
        // With start (100, 800), control (320, 400) and end (540, 200), t = 0.5 gives (320, 450).
        int y = (int) (startValue.y * ((1 - t) * (1 - t)) + control.y * (2 * t * (1 - t)) + endValue.y * (t * t));
        point.set(x, y);
        return point;
    }

}
