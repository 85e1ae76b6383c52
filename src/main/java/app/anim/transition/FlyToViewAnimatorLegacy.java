/*
 * Animates a bitmap copy of a source view flying onto a target view. The copy sits in a temporary
 * ImageView added to the activity's decor view, follows a quadratic curve from PointEvaluator
 * while scaling to zero, and is removed when the animation set ends. The target comes from the
 * singleton's endView, which must be set and attached before startFlyAnimation; it stays set until
 * setEndView replaces it.
 */
package app.anim.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class FlyToViewAnimatorLegacy {
    /**
     * Volatile so that the check outside the lock in getInstance sees a fully constructed
     * instance.
     */
    public static volatile FlyToViewAnimatorLegacy instance;
    /**
     * Shared by all callers through the singleton. Null or detached makes startFlyAnimation throw.
     */
    public View endView;

    public static FlyToViewAnimatorLegacy getInstance() {
        if (instance == null) {
            synchronized (FlyToViewAnimatorLegacy.class) {
                if (instance == null) {
                    return instance = new FlyToViewAnimatorLegacy();
                }
            }
        }
        return instance;
    }

    /**
     * The cache is turned off again after copying, so the returned bitmap is a separate copy. It
     * is null when the view yields no cache.
     */
    public final Bitmap captureBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap cache = view.getDrawingCache();
        Bitmap newBitmap = cache == null ? null : Bitmap.createBitmap(cache);
        view.setDrawingCacheEnabled(false);
        return newBitmap;
    }

    /**
     * Scale runs from (fromX, fromY) to (toX, toY) about the given pivot. Failures inside an
     * update are ignored.
     */
    public final ValueAnimator createScaleAnimator(final ImageView imageView, float fromX, float toX, final float pivotX, float fromY, float toY, final float pivotY) {
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("scaleX", fromX, toX),
                PropertyValuesHolder.ofFloat("scaleY", fromY, toY));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    float x = (float) animation.getAnimatedValue("scaleX");
                    float y = (float) animation.getAnimatedValue("scaleY");
                    if (imageView != null) {
                        imageView.setPivotX(pivotX);
                        imageView.setPivotY(pivotY);
                        imageView.setScaleX(x);
                        imageView.setScaleY(y);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        return valueAnimator;
    }

    public final ValueAnimator createMoveAnimator(final ImageView imageView, View startView, View endView) {
        int[] mStartLocation = new int[2];//一个整型数组，用来存储按钮的在屏幕的X、Y坐标
        startView.getLocationOnScreen(mStartLocation);//获取自身位置
        int[] mEndLocation = new int[2];
        endView.getLocationOnScreen(mEndLocation);
        final Point startPoint = new Point(mStartLocation[0], mStartLocation[1]);
        // The end point is the middle of the target's top edge. The start point is the source's
        // top-left corner.
        Point endPoint = new Point(mEndLocation[0] + endView.getWidth() / 2, mEndLocation[1]);
        int pointX = (startPoint.x + endPoint.x) / 2;
        // For start (0, 600) and end (400, 100), the control point is (200, 250), 100 px higher
        // than the straight midpoint (200, 350).
        int pointY = (startPoint.y + endPoint.y) / 2 - 100;/*减去的值是中间控制点的控制高度，可自行调节*/
        Point controlPoint = new Point(pointX, pointY);//抛物线控制点
        final ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointEvaluator(controlPoint), startPoint, endPoint);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point point = (Point) animation.getAnimatedValue();
                try {
                    if (imageView != null) {
                        // Positions from getLocationOnScreen are used as is for x and y within the
                        // decor view.
                        imageView.setX(point.x);
                        imageView.setY(point.y);
                    }
                } catch (Exception ignored) {

                }
            }
        });
        return valueAnimator;
    }

    public void setEndView(View endView) {
        this.endView = endView;
    }

    public void startFlyAnimation(View startView) {
        // The target is required and throws if missing; a missing or detached source just returns.
        if (endView == null || !endView.isAttachedToWindow()) {
            throw new IllegalArgumentException("EndView status~!");
        }
        if (startView == null || !startView.isAttachedToWindow()) {
            return;
        }
        ImageView moveTempView = new ImageView(startView.getContext());
        Bitmap bitmap = captureBitmap(startView);
        if (bitmap == null) {
            return;
        }
        moveTempView.setImageBitmap(bitmap);
        moveTempView.setScaleType(ImageView.ScaleType.MATRIX);
        // A non-Activity context gives no window to attach to, so the animation is skipped.
        if (startView.getContext() instanceof Activity) {
            Activity activity = (Activity) startView.getContext();
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(moveTempView);

            ValueAnimator moveAnim = createMoveAnimator(moveTempView, startView, endView);
            // Both scales go from 1 to 0 with pivot (0, 0), collapsing the copy toward its
            // top-left corner.
            ValueAnimator scaleAnim = createScaleAnimator(moveTempView, 1, 0, 0, 1, 0, 0);
            final AnimatorSet animatorSet = new AnimatorSet();
            // Both child animators take this 500 ms, so the flight and the shrink stay in step.
            animatorSet.setDuration(500);
            animatorSet.play(moveAnim).with(scaleAnim);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    try {
                        // Runs on end and also on cancel, so the temporary view is removed in both
                        // cases.
                        decorView.removeView(moveTempView);
                    } catch (Exception ignored) {

                    }
                }
            });
            animatorSet.start();
        }
    }
}
