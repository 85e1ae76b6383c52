/*
 * Callback pair that receives an IDrawable when it starts and when it stops.
 */
package com.pelmezo.ktv.tvcomponent.interfaces;

public interface DrawStateCallback {
	void onStart(IDrawable idb);

	void onStop(IDrawable idb);
}
