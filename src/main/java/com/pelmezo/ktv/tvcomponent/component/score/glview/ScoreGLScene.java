/*
 * Scene for the score view that registers three objects, all sharing one drawable, in this order:
 * background quad, bars, then seat foregrounds.
 */
package com.pelmezo.ktv.tvcomponent.component.score.glview;

import com.pelmezo.ktv.tvcomponent.util.gl.GLScene;

public class ScoreGLScene extends GLScene<ScoreGLDrawable> {
    public ScoreGLScene(ScoreGLDrawable drawable) {
        super(drawable);
    }

    @Override
    public void registerObjects() {
        addObject(new ScoreBGObject(drawable));
        addObject(new ScoreBarObject(drawable));
        addObject(new ScoreFGObject(drawable));
    }
}
