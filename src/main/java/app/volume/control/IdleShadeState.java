/*
 * Runs a volume fade when the shade is idle. It first switches the shade to running, then starts a
 * worker thread that moves the volume linearly from the start value to the end value over the
 * given time. The worker keeps going only while the shade's state stays running, so a stop that
 * changes the state ends it. When it finishes, it forces the end value, fires the completion
 * listener and puts the shade back to idle.
 */
package app.volume.control;

import app.util2.Logger2;

import java.math.BigDecimal;

/**
 * 音量渐变器未工作状态时对应的动作
 */
public class IdleShadeState extends ShadeState {
	private final String stateName = "Idle";

	public String getStateName() {
		return stateName;
	}

	private final String tag = IdleShadeState.class.getName();

	public IdleShadeState(VolumeShade handler) {
		super(handler);
	}

	@Override
	public boolean start() {
		// Set before the worker starts because the worker loop runs only while the state is
		// running; the rejected path below restores idle.
		shade.setState(shade.getRunningState());
		if ((shade.getVolumeSetter() != null) && (shade.startVol != shade.endVol) && (shade.time_ms != 0)) {
			Thread mythread = createThread(shade.startVol, shade.endVol, shade.time_ms);
			shade.setWorker(mythread);
			mythread.start();
			if (shade.is_waitcomplete)
				try {
					// Waits at most twice the fade time, so a caller that asked to wait is never
					// blocked longer than that.
					mythread.join(shade.time_ms * 2);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			return true;
		}
		Logger2.info(tag, "volumeShade.getSetVol() == null || startvol == endvol || time_ms == 0");
		// A rejected start is reported to the step listener as a step from 0 to -1.
		if( shade.getShadeListener() != null) shade.getShadeListener().onStep(0, -1);
		shade.setState(shade.getIdleState());
		return false;
	}

	protected Thread createThread(final int startVol, final int endVol, final int timeMs) {
		return new Thread(new Runnable() {
			public void run() {
				// 启动一个线程来执行渐变动作
				int oldvolume = 0;
				long stime = System.currentTimeMillis();
				while (shade.getState() == shade.getRunningState()) {
					long ctime = System.currentTimeMillis() - stime;
					// Linear interpolation, e.g. start 10, end 50, 1000 ms: at 250 ms this gives
					// 10 + 40 * 250 / 1000 = 20.
					float newvolume = startVol + (((float)endVol - startVol) * ctime) / timeMs;
					if( startVol > endVol ){
						if( newvolume < endVol) newvolume = endVol;
					}else if( startVol < endVol ){
						if( newvolume > endVol) newvolume = endVol;
					}
					BigDecimal volume = new BigDecimal((double) newvolume).setScale(0, BigDecimal.ROUND_HALF_UP);
					// The setter is called only when the rounded level changes; because the last
					// level starts at 0, a first rounded value of 0 is not sent.
					if (oldvolume != volume.intValue()) {
						oldvolume = volume.intValue();
						// 设置音量
						shade.getVolumeSetter().setVolume(volume.intValue(), true);
					}

					boolean currentstop = false;
					if ((System.currentTimeMillis() - stime >= timeMs) || (volume.intValue() == endVol)) {
						currentstop = true;
					}

					if (currentstop == true) {
						Logger2.info(IdleShadeState.this.tag, "volume.intValue() : endvol   " + volume.intValue() + "    " + endVol);
						if (volume.intValue() != endVol)
							shade.getVolumeSetter().setVolume(endVol, true);
						// 渐变器已经完成渐变的工作
						if (shade.getCompletionListener() != null) {
							shade.getCompletionListener().onComplete();
						}
						shade.setState(shade.getIdleState());
						Logger2.info(IdleShadeState.this.tag, "Complete");
						break;
					}
				}
			}
		});
	}

}
