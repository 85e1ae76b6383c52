/*
 * Adds to the playback operations a way to register another IPlayerOperation and to push a
 * timestamp through setPts.
 */
package com.pelmezo.ktv.tvcomponent.interfaces;

public interface IPlayerRegister extends IPlayerOperation {

	void register(IPlayerOperation holder);

	void setPts(long mCurPts);
}
