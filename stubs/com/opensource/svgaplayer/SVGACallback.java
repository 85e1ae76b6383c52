// Stands in for SVGAPlayer's com.opensource.svgaplayer.SVGACallback (not served): playback events of an
// SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
