/*
 * Fade animator that builds an Android AlphaAnimation from its from and to alpha values.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimatorAlpha extends AnimatorBase<AlphaAnimation> {

    public float mFromAlpha;
    public float mToAlpha;

    @Override
    public Animation getAnimation() {
        // The animation is created on the first call and cached, so changing the alpha fields
        // after that has no effect.
        if (animation == null) {
            animation = new AlphaAnimation(mFromAlpha, mToAlpha);
        }
        return animation;
    }

    public AnimatorAlpha(float fromAlpha, float toAlpha) {
        this.mFromAlpha = fromAlpha;
        this.mToAlpha = toAlpha;
    }

    public AnimatorAlpha() {

    }
}
