/*
 * Wraps a MarqueeGLDrawable with openBlend set to false, registers one MarqueeObject for it, and
 * clear simply hides the scene.
 */
package com.pelmezo.ktv.tvcomponent.component.marguee.glview;

import com.pelmezo.ktv.tvcomponent.util.gl.GLScene;

/**
 * @DESCRIBE 跑马灯场景
 */
public class MarqueeGLScene extends GLScene<MarqueeGLDrawable>{

    public MarqueeGLScene(MarqueeGLDrawable drawable) {
        super(drawable);
        openBlend=false;
    }

    @Override
    public void registerObjects() {
        addObject(new MarqueeObject(drawable));
    }

    public void clear(){
        hide();
    }
}
