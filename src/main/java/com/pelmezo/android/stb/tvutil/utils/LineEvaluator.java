/*
 * Interpolates a Point linearly between a start and an end point for a ValueAnimator, truncating
 * each coordinate to int; for example, fraction 0.25 from (570,368) to (570,100) gives (570,301).
 */
package com.pelmezo.android.stb.tvutil.utils;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class LineEvaluator implements TypeEvaluator<Point> {

    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
        int x = (int) (startValue.x * (1 - fraction) + endValue.x * fraction);
        int y = (int) (startValue.y * (1 - fraction) + endValue.y * fraction);
        Point point = new Point(x, y);

        return point;
    }
}
