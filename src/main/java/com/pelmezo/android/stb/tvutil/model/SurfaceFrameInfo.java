package com.pelmezo.android.stb.tvutil.model;

import android.view.Surface;

/** One extra surface the player also draws the video frames on. */
public class SurfaceFrameInfo {
    public Surface surface;

    public SurfaceFrameInfo(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface() {
        return surface;
    }
}
