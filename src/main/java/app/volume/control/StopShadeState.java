/*
 * Stop state; it overrides nothing, so start and stop both log and return false.
 */
package app.volume.control;

/**
 * 音量渐变器停止状态
 */
public class StopShadeState extends ShadeState {
	private final String stateName = "Stop";

	public String getStateName() {
		return stateName;
	}

	private final String tag = StopShadeState.class.getName();

	public StopShadeState(VolumeShade handler) {
		super(handler);
	}
}
