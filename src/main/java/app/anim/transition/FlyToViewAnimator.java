/*
 * Flies a snapshot of one view to a fixed target view. The source is copied into a bitmap and
 * shown in a temporary ImageView on the activity's decor view. That view moves along a curved path
 * computed by PointEvaluator while shrinking to nothing, and is removed at the end. The target
 * lives in endView on the shared singleton, so setEndView must run before startFlyAnimation, and
 * release clears it for every caller.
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

/**
 * @Description 动画处理类
 **/
public class FlyToViewAnimator {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    public static volatile FlyToViewAnimator instance;
    /**
     * The target shared by every fly. If it is null or detached, startFlyAnimation throws.
     */
    public View endView;

    public static FlyToViewAnimator getInstance() {
        if (instance == null) {
            synchronized (FlyToViewAnimator.class) {
                if (instance == null) {
                    return instance = new FlyToViewAnimator();
                }
            }
        }
        return instance;
    }

    /**
     * Copies the drawing cache because turning the cache off again discards it. Returns null when
     * the view gives no cache.
     */
    public final Bitmap captureBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap cache = view.getDrawingCache();
        Bitmap newBitmap = cache == null ? null : Bitmap.createBitmap(cache);
        view.setDrawingCacheEnabled(false);
        return newBitmap;
    }

    /**
     * Scales from (fromX, fromY) to (toX, toY). The pivot is set again on every frame, and any
     * exception during an update is swallowed.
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
        // The path starts at the source's top-left corner and ends at the horizontal centre of the
        // target's top edge.
        Point endPoint = new Point(mEndLocation[0] + endView.getWidth() / 2, mEndLocation[1]);
        int pointX = (startPoint.x + endPoint.x) / 2;
        // Example: start (100, 800) and end (540, 200) give control (320, 400). The path therefore
        // arcs 100 px above the straight midpoint (320, 500).
        int pointY = (startPoint.y + endPoint.y) / 2 - 100;/*减去的值是中间控制点的控制高度，可自行调节*/
        Point controlPoint = new Point(pointX, pointY);//抛物线控制点
        final ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointEvaluator(controlPoint), startPoint, endPoint);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Point point = (Point) animation.getAnimatedValue();
                try {
                    if (imageView != null) {
                        // Screen coordinates are applied directly as the view's x and y inside the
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
        // A missing target is treated as a caller error, but a missing source only skips the
        // animation.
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
        // Without an Activity context there is no decor view to draw in, so nothing is shown.
        if (startView.getContext() instanceof Activity) {
            Activity activity = (Activity) startView.getContext();
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(moveTempView);

            ValueAnimator moveAnim = createMoveAnimator(moveTempView, startView, endView);
            // Shrinks both axes from 1 to 0 around the pivot (0, 0), the temporary view's top-left
            // corner.
            ValueAnimator scaleAnim = createScaleAnimator(moveTempView, 1, 0, 0, 1, 0, 0);
            final AnimatorSet animatorSet = new AnimatorSet();
            // The set passes this duration to both children, so the move and the shrink finish
            // together after 500 ms.
            animatorSet.setDuration(500);
            animatorSet.play(moveAnim).with(scaleAnim);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    try {
                        // AnimatorSet calls onAnimationEnd on both normal end and cancel, so the
                        // temporary view is taken down either way.
                        decorView.removeView(moveTempView);
                    } catch (Exception ignored) {

                    }
                }
            });
            animatorSet.start();
        }
    }

    public void release() {
        // After this, startFlyAnimation throws until setEndView is called again.
        if (endView != null) {
            endView = null;
        }
    }
}
