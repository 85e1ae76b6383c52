/*
 * Scene for the lyric drawable with blending turned off, registering one LyricGLObject that shares
 * the scene's drawable.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.glview;

import com.pelmezo.ktv.tvcomponent.util.gl.GLScene;

public class LyricGLScene extends GLScene<LyricGLDrawable> {

    public LyricGLScene(LyricGLDrawable drawable) {
        super(drawable);
        this.openBlend = false;
    }

    @Override
    public void registerObjects() {
        addObject(new LyricGLObject(drawable));
    }
}
