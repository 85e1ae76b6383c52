/*
 * Base of the animator chain that Jackson deserializes by its "type" property into a scale or
 * alpha subclass. Each animator carries a duration, an optional next animator and a cached Android
 * animation. Subclasses must override getAnimation to build that animation. resolveSize converts a
 * value into pixels according to its ABSOLUTE, RELATIVE_TO_SELF or RELATIVE_TO_PARENT type.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import android.view.animation.Animation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = AnimatorScale.class, name = AnimatorBase.ANIMATOR_SCALE),
        @JsonSubTypes.Type(value = AnimatorAlpha.class, name = AnimatorBase.ANIMATOR_ALPHA)
})
public class AnimatorBase<T> {

    public AnimatorBase nextAnimator = null;

    // Excluded from JSON, so after deserialization this is null until a subclass's getAnimation
    // builds it.
    @JsonIgnore
    public T animation = null;

    public int duration = 0;

    public long startTime = Long.MAX_VALUE;

    // Calling this on a plain AnimatorBase always throws, so only the subclasses can supply an
    // animation.
    public Animation getAnimation() {
        throw new RuntimeException("Do not support this method, please implement!");
    }

    /**
     * @return animation duration
     */
    public int getDuration() {
        return duration;
    }

    /**
     * @return next animator
     */
    public AnimatorBase getNextAnimator() {
        return nextAnimator;
    }

    /**
     * @param duration animation duration
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * @param nextAnimator next animator
     */
    public void setNextAnimator(AnimatorBase nextAnimator) {
        this.nextAnimator = nextAnimator;
    }

    // For example, with value 0.5, RELATIVE_TO_SELF and startSize 200 give 100, while
    // RELATIVE_TO_PARENT and parentSize 1080 give 540. Any other type returns the value unchanged.
    public float resolveSize(int type, float value, int startSize,
            int parentSize) {
        switch (type) {
            case RELATIVE_TO_SELF:
                return startSize * value;
            case RELATIVE_TO_PARENT:
                return parentSize * value;
            case ABSOLUTE:
            default:
                return value;
        }
    }

    // These numbers equal Android's Animation.ABSOLUTE, RELATIVE_TO_SELF and RELATIVE_TO_PARENT,
    // which is why AnimatorScale can pass its pivot types straight to ScaleAnimation.
    public static final int ABSOLUTE = 0;

    public static final int RELATIVE_TO_SELF = 1;
    public static final int RELATIVE_TO_PARENT = 2;

    // These strings must match the names in @JsonSubTypes above, since the "type" value in JSON
    // selects the subclass by them.
    public static final String ANIMATOR_SCALE = "SCALE";
    public static final String ANIMATOR_ALPHA = "ALPHA";
}
