/*
 * Stops a running fade: it sets the stop state so the worker loop exits, waits for the worker
 * thread to end, clears it and returns the shade to idle.
 */
package app.volume.control;

import app.util2.Logger2;

/**
 * 音量渐变器工作状态时对应的动作
 */
public class RunningShadeState extends ShadeState {
	public RunningShadeState(VolumeShade handler) {
		super(handler);
	}

	private final String stateName = "Runing";

	public String getStateName() {
		return stateName;
	}

	private final String tag = RunningShadeState.class.getName();

	public boolean stop() {
		shade.setState(shade.getStopState());
		// Locks on this state object, so concurrent stop calls join the worker one at a time.
		synchronized (this) {
			try {
				if (shade.getWorker() != null) {
					shade.getWorker().join();
				}
				shade.setWorker(null);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Logger2.debug(tag, "join over");
			shade.setWorker(null);
			shade.setState(shade.getIdleState());
		}
		return true;
	}

}
