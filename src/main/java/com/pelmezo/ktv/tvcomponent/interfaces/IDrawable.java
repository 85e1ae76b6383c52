/*
 * Contract for an item that is initialised, started and stopped, drawn on a Canvas, cleared, and
 * given a play position through setPts.
 */
package com.pelmezo.ktv.tvcomponent.interfaces;

import android.graphics.Canvas;

public interface IDrawable {
	void initDrawable();

	void start();

	void stop();

	void draw(Canvas canvas);

	boolean isRunning();

	void clearDrawable();

	void setPts(long curPlayPosition);
}
