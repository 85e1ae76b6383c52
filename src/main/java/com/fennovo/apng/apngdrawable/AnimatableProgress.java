/*
 * Declares progress listeners alongside Animatable2: callers register, unregister or clear
 * callbacks whose onAnimationProgress hook does nothing unless overridden.
 */
package com.fennovo.apng.apngdrawable;

import androidx.annotation.NonNull;

public interface AnimatableProgress {
    public abstract class AnimationProgressCallback {
        public void onAnimationProgress(int frame) {
        }
    }

    void clearAnimationProgressCallbacks();

    void registerAnimationProgressCallback(@NonNull AnimationProgressCallback callback);

    boolean unregisterAnimationProgressCallback(@NonNull AnimationProgressCallback callback);
}
