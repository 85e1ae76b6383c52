/*
 * Base of the shade's states, holding the shared shade; start and stop log that they are
 * unsupported and return false unless a subclass overrides them.
 */
package app.volume.control;

import app.util2.Logger2;

/**
 * 音量渐变器的抽象状态，默认实现只记录日志并返回false。
 */
public abstract class ShadeState {
	protected VolumeShade shade = null;
	private final String tag = ShadeState.class.getName();

	public abstract String getStateName();

	public ShadeState(VolumeShade handler) {
		shade = handler;
	}

	public boolean start() {
		Logger2.debug(tag, "VolumeShadeState  " + getStateName() + ": unsupport start");
		return false;
	}

	public boolean stop() {
		Logger2.debug(tag, "VolumeShadeState  " + getStateName() + ": unsupport stop");
		return false;
	}

}
