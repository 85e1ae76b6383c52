// Stands in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (not served): an ImageView that runs the
// SVGADrawable it holds; the stand-in keeps the playing state and reports a stop to its callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        animating = getDrawable() instanceof SVGADrawable;
    }

    public void stopAnimation() {
        boolean wasAnimating = animating;
        animating = false;
        if (wasAnimating && callback != null) {
            callback.onPause();
        }
    }

    public void clear() {
        stopAnimation();
        setImageDrawable(null);
    }
}
