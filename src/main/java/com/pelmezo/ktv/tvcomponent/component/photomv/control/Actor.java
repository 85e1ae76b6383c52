/*
 * Base for anything drawn in a photo MV scene. The scene hands each actor the elapsed time; the
 * actor finds the position, alpha and scale motions active at that time in its script, reads their
 * values and passes them to the subclass's update to draw. Per-track cursors remember the last
 * matched motion so each lookup resumes from there.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.control;

import android.graphics.Canvas;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.photomv.model.ActorScript;

/**
 * Actor
 */
public abstract class Actor {
    public final ActorScript script;
    /**
     * One-element arrays act as mutable cursors that pickMotion writes back into; the search
     * starts at the cursor, so offsets are expected not to move back before it.
     */
    public int[] mPositionIndex = new int[1];
    public int[] mAlphaIndex = new int[1];
    public int[] mScaleIndex = new int[1];

    public Actor(ActorScript script) {
        this.script = script;
    }

    abstract public void update(Canvas canvas, int x, int y, int alpha, int scale);

    private ActorScript.Motion pickMotion(int timeOffset, ActorScript.Motion motions[], int motionIndex[]) {
        // A motion covers startTime inclusive to endTime exclusive: with motions 0–500 and
        // 500–5000, offset 500 picks the second.
        for (int k = motionIndex[0]; k < motions.length; k++) {
            ActorScript.Motion motion = motions[k];
            if (motion.startTime <= timeOffset && motion.endTime > timeOffset) {
                motionIndex[0] = k;
                return motion;
            }
        }
        BaseLogger.error("no motion picked, timeOffset = " + timeOffset);
        return null;
    }

    public void refresh(Canvas canvas, int timeOffset) {
        if (script == null
                || timeOffset < script.enterTime
                || timeOffset >= script.exitTime)
            return;
        // If any of the three tracks has no motion at this time, the actor draws nothing this
        // frame.
        ActorScript.Motion positionMotion = pickMotion(timeOffset, script.position, mPositionIndex);
        if (positionMotion == null)
            return;
        ActorScript.Motion alphaMotion = pickMotion(timeOffset, script.alpha, mAlphaIndex);
        if (alphaMotion == null)
            return;
        ActorScript.Motion scaleMotion = pickMotion(timeOffset, script.scale, mScaleIndex);
        if (scaleMotion == null)
            return;
        // Index 0 and 1 select components of the motion value; position carries x then y, while
        // alpha and scale carry one value.
        int x = positionMotion.getValue(timeOffset, 0);
        int y = positionMotion.getValue(timeOffset, 1);
        int alpha = alphaMotion.getValue(timeOffset, 0);
        int scale = scaleMotion.getValue(timeOffset, 0);
        update(canvas, x, y, alpha, scale);
    }
}
