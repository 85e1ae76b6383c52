/*
 * Plays a one-shot entry effect on a view: the view is added to a root ViewGroup, moved from a
 * fixed point toward a caller-chosen y while scaling from half to full size, and then removed.
 * startAnimation builds the two ValueAnimators with the private helpers and runs them together in
 * one AnimatorSet. It schedules the removal from the set's end callback. One shared instance is
 * reached through getInstance.
 */
package com.pelmezo.android.stb.tvutil.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

public class AnimationHelpter {

    public final String TAG = AnimationHelpter.class.getSimpleName();

    /**
     * INSTANCE is created when Holder is first used, which happens on the first getInstance call,
     * with no explicit locking.
     */
    public static class Holder {
        public static final AnimationHelpter INSTANCE = new AnimationHelpter();
    }

    public static AnimationHelpter getInstance() {
        return Holder.INSTANCE;
    }

    private AnimationHelpter() {

    }

    /**
     * Animates scaleX and scaleY together, and on every frame passes pivotX and pivotY straight to
     * setPivotX/setPivotY, which take pixel offsets within the view.
     */
    private ValueAnimator getScaleAnimator(final View animationView, float startX, float endX, final float pivotX, float startY, float endY, final float pivotY) {

        PropertyValuesHolder aniX = PropertyValuesHolder.ofFloat("scaleX", startX, endX);
        PropertyValuesHolder aniY = PropertyValuesHolder.ofFloat("scaleY", startY, endY);

        ValueAnimator scaleValueAnimator = ValueAnimator.ofPropertyValuesHolder(aniX, aniY);
        scaleValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                try {
                    float scalex = (float)valueAnimator.getAnimatedValue("scaleX");
                    float scaley = (float)valueAnimator.getAnimatedValue("scaleY");
                    if(animationView != null) {
                        animationView.setPivotX(pivotX);
                        animationView.setPivotY(pivotY);
                       animationView.invalidate();
                       animationView.setScaleX(scalex);
                        animationView.setScaleY(scaley);
                    }
                }catch (Exception e){
                    BaseLogger.info("Animation","scalealueAnimator onAnimationUpdate error :\n"+e.toString());
                }
            }
        });
        // A null interpolator makes the ValueAnimator progress linearly.
        scaleValueAnimator.setInterpolator(null);

        return scaleValueAnimator;
    }

    private ValueAnimator getTranslationAnimator(final View animationView, final int dstY) {
        // The start is fixed at x 570, y 368, and x stays 570, so only y changes; setX/setY place
        // the view's left and top edges within its parent.
        final int[] startPoint = {570, 368};
        final int[] endPoint = {570,dstY};

        Point startP = new Point(startPoint[0], startPoint[1]);
        Point endP = new Point(endPoint[0], endPoint[1]);

        ValueAnimator pointAnimator = ValueAnimator.ofObject(new LineEvaluator(), startP, endP);
        pointAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Point point = (Point) valueAnimator.getAnimatedValue();
                try {
                    if(animationView != null) {
                        animationView.setX(point.x);
                        animationView.setY(point.y);
                    }
                }catch (Exception e){
                    BaseLogger.info("Animation","translationValueAnimator onAnimationUpdate error :\n"+e.toString());
                }
            }
        });
        return pointAnimator;
    }

    public void startAnimation(final ViewGroup rootView, final View animationView, final int dstY) {

        if (rootView == null || animationView == null) {
            return;
        }
        // The view is attached before animating and detached only in the end callback; addView
        // throws if the view already has a parent.
        rootView.addView(animationView);

        ValueAnimator mValueAnimation = getTranslationAnimator(animationView, dstY);
        final ValueAnimator scaleValueAnimator = getScaleAnimator(animationView, 0.5f, 1f, 0.5f, 0.5f, 1f, 0.5f);

        AnimatorSet animattorSet = new AnimatorSet();
        // The 500 ms duration on the set overrides both children, so translation and scale finish
        // together; for example, with dstY 100 the halfway frame has y 234 and scale 0.75.
        animattorSet.setDuration(500);
        animattorSet.play(mValueAnimation)
               .with(scaleValueAnimator);
        animattorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    // Removal runs 120 ms after the set ends, so the final frame stays on screen
                    // briefly.
                    rootView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rootView.removeView(animationView);
                        }
                    }, 120);
                }catch (Exception e){
                    BaseLogger.info("Animation","AnimatorSet onAnimationEnd error :\n"+e.toString());
                }
            }
        });

        animattorSet.start();

    }
}
