/*
 * Gives drawables a shared running flag and an optional state callback, leaving only draw to
 * subclasses. The other lifecycle hooks do nothing by default.
 */
package com.pelmezo.ktv.tvcomponent.base;

import android.graphics.Canvas;

import com.pelmezo.ktv.tvcomponent.interfaces.DrawStateCallback;
import com.pelmezo.ktv.tvcomponent.interfaces.IDrawable;

public abstract class BaseDrawable implements IDrawable {
    /**
     * Public and written only by start and stop here, which isRunning() reads back.
     */
    public boolean isRunning = false;
    public DrawStateCallback drawStateCallback = null;
    /**
     * The callback may stay null, in which case start and stop just toggle the flag.
     */
    public void setDrawStateCallback(DrawStateCallback callback){
        drawStateCallback = callback;
    }

    @Override
    public void start() {
        // The flag is set before notifying, so the callback already sees isRunning() as true.
        isRunning = true;
        if(drawStateCallback!=null){
            drawStateCallback.onStart(this);
        }
    }

    @Override
    public void stop() {
        isRunning = false;
        if(drawStateCallback!=null){
            drawStateCallback.onStart(this);
        }
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Empty default: subclasses that ignore the play position need not override it.
     */
    @Override
    public void setPts(long playPts) {

    }

    @Override
    public void initDrawable() {

    }

    @Override
    public abstract void draw(Canvas canvas);

    @Override
    public void clearDrawable() {

    }

}
