/*
 * Scale animator that wraps an Android ScaleAnimation. It is built from start and end X/Y scale
 * factors and a pivot point, and each pivot coordinate has its own type. The full constructor
 * builds the animation at once with the given pivot types. An instance made by the no-arg
 * constructor, as in deserialization, builds it lazily in getAnimation instead.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimatorScale extends AnimatorBase<ScaleAnimation> {

    public float mFromX; // FromX 开始时宽度比例
    public float mToX;   // ToX 结束时宽度比例
    public float mFromY;    // FromY 开始时高度比例
    public float mToY;  // ToY 结束时高度比例
    public float mPivotX = 0;  // PivotX 变换的中心点在X轴方向位置 比例值
    /**
     * Holds one of the AnimatorBase ABSOLUTE, RELATIVE_TO_SELF or RELATIVE_TO_PARENT codes for how
     * mPivotX is read.
     */
    public int mPivotXType = ABSOLUTE;
    public float mPivotY = 0;  // PivotY 变换的中心点在Y轴方向位置 比例值
    public int mPivotYType = ABSOLUTE;

    @Override
    public Animation getAnimation() {
        if (animation == null) {
            // This lazy path always reads both pivots as fractions of the view's own size and does
            // not consult mPivotXType or mPivotYType.
            animation = new ScaleAnimation(mFromX, mToX, mFromY, mToY, Animation.RELATIVE_TO_SELF, mPivotX, Animation.RELATIVE_TO_SELF, mPivotY);
        }
        return animation;
    }

    public AnimatorScale(float fromX, float toX, float fromY, float toY) {
        // A pivot of (0, 0) in absolute pixels scales the view from its top-left corner.
        this(fromX, toX, fromY, toY, 0f, 0f);
    }

    public AnimatorScale(float fromX, float toX, float fromY, float toY, float pivotX, float pivotY) {
        this(fromX, toX, fromY, toY, ABSOLUTE, pivotX, ABSOLUTE, pivotY);
    }

    @SuppressWarnings("WeakerAccess")
    public AnimatorScale(float fromX, float toX, float fromY, float toY,
            int pivotXType, float pivotX,
            int pivotYType, float pivotY) {
        this.mFromX = fromX;
        this.mToX = toX;
        this.mFromY = fromY;
        this.mToY = toY;
        this.mPivotX = pivotX;
        this.mPivotXType = pivotXType;
        this.mPivotY = pivotY;
        this.mPivotYType = pivotYType;
        // Built eagerly, so getAnimation returns this instance. For example, pivot types
        // RELATIVE_TO_SELF with pivots 0.5 scale the view around its centre.
        this.animation = new ScaleAnimation(fromX, toX, fromY, toY,
                this.mPivotXType, this.mPivotX, this.mPivotYType, this.mPivotY);
    }

    public AnimatorScale() {

    }
}
