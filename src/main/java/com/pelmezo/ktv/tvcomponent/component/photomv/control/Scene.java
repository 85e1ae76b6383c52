/*
 * Holds one timed set of actors and the clock they share. start records an uptime base; each
 * refresh computes elapsed milliseconds, draws every actor at that offset, and hands itself to the
 * director once the duration has passed. pause banks the elapsed time and resume rebases the
 * clock, so paused time is not counted.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.control;

import android.graphics.Canvas;
import android.os.SystemClock;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.photomv.view.IPhotoMVView;

/**
 * Scene
 */
public class Scene {
    public final int duration;
    public final int serial;

    public final IPhotoMVView stage;
    public final Actor[] actors;
    public long mStartTime;
    public final Director director;

    public boolean mPaused;
    public int mStartOffset;

    public Scene(Director director, Actor[] actors, IPhotoMVView stage, int serial, int duration) {
        this.director = director;
        this.actors = actors;
        this.stage = stage;
        this.serial = serial;
        this.duration = duration;
    }

    public void pause() {
        // A zero start time means start was never called, so there is nothing to bank.
        if (mStartTime == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Banks the time run since the last start or resume: started at 1000 and paused at 3500,
        // the offset grows by 2500.
        mStartOffset += (int) (now - mStartTime);
        BaseLogger.error("paused, offset = " + mStartOffset + "/" + duration);
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
        mStartTime = SystemClock.uptimeMillis();
        stage.start();
    }

    public void start() {
        if (mStartTime != 0) {
            return;
        }
        mStartTime = SystemClock.uptimeMillis();
        stage.start();
    }

    public boolean refresh(Canvas canvas) {
        if (mStartTime == 0)
            return false;
        int timeOffset;
        if (mPaused) {
            timeOffset = mStartOffset;
            // While paused the offset is frozen and clamped, so a paused scene never completes.
            if (timeOffset > duration)
                timeOffset = duration;
        } else {
            long now = SystemClock.uptimeMillis();
            timeOffset = mStartOffset + (int) (now - mStartTime);
            // Past the duration the scene ends without drawing this frame and returns true.
            if (timeOffset > duration) {
                director.onSceneComplete(this);
                return true;
            }
        }
        for (Actor actor : actors) {
            actor.refresh(canvas, timeOffset);
        }
        // False while paused, true while the clock runs.
        return !mPaused;
    }
}
