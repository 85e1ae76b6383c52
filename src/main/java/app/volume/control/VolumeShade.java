/*
 * Holds the shade's fade settings, listeners and worker thread, and delegates start and stop to
 * the current state object. The idle, running and stop states are created once with this shade;
 * the shade begins idle, and the states move it among themselves through setState.
 */
package app.volume.control;

/**
 * 音量渐变器，启动一个线程将音量从指定的起始音量渐变到目标音量，主线程可以选择等待渐变完成,也可以根据自己的状态来主动停止渐变。<br/>
 * 1、创建实例，构造的时候传入VolumeSetter，以便在渐变的过程中及时设置音量值<br/>
 * 2、调用startShade,启动一个线程来执行具体的渐变动作，调用方可以仅启动线程，而后选择是否等待渐变的结果(interrupt或join)；<br/>
 * 3、调用stopShade停止渐变，线程退出<br/>
 * 4、实例可销毁<br/>
 * 状态的转换流程如下：<br/>
 * <center>
 * Idle(当前状态)。。。start。。。、(STOP状态进来时，切换成Idle)<br/>
 * Idle(当前状态)。。。stop。。。无动作<br/>
 * Running(当前状态)。。。start。。。无动作<br/>
 * Running(当前状态)。。。stop。。。Stop状态(停止线程由子类实现)<br/>
 * Stop(当前状态)。。。start。。。无动作<br/>
 * Stop(当前状态)。。。stop。。。无动作<br/>
 * </center>
 * 
 */
public class VolumeShade {
	private final String tag = VolumeShade.class.getName();

	private RunningShadeState runningState;
	private IdleShadeState idleState;
	private StopShadeState StopState;
	private ShadeState state;
	private VolumeSetter volumeSetter;
	private CompletionListener scl;
	private ShadeListener shadeListener;
	private Thread workthread;

	int startVol, endVol, time_ms;
	public boolean is_waitcomplete;

	public abstract interface CompletionListener {
		public void onComplete();
	}

	public abstract interface ShadeListener {
		public boolean onStep(int from, int to);
	}

	public VolumeShade(VolumeSetter setVol) {
		workthread = null;
		// A null setter leaves the field null, and the idle state then rejects every start.
		volumeSetter = null;
		state = null;
		idleState = null;
		runningState = null;
		StopState = null;
		scl = null;
		shadeListener = null;

		if (setVol != null) {
			volumeSetter = setVol;
		}

		idleState = new IdleShadeState(this);
		runningState = new RunningShadeState(this);
		StopState = new StopShadeState(this);
		state = idleState;
	}

	protected CompletionListener getCompletionListener() {
		return scl;
	}

	protected ShadeListener getShadeListener() {
		return shadeListener;
	}

	protected VolumeSetter getVolumeSetter() {
		return volumeSetter;
	}

	protected Thread getWorker() {
		return workthread;
	}

	protected ShadeState getState() {
		return state;
	}

	protected IdleShadeState getIdleState() {
		return idleState;
	}

	protected RunningShadeState getRunningState() {
		return runningState;
	}

	protected StopShadeState getStopState() {
		return StopState;
	}
	
	public boolean isIdle(){
		return state == runningState;
	}

	public void setShadeListener(ShadeListener listener) {
		shadeListener = listener;
	}

	protected void setWorker(Thread t) {
		workthread = t;
	}

	protected synchronized void setState(ShadeState state) {
		this.state = state;
	}

	public boolean startShade(int startvol, int endvol, int time_ms, boolean is_waitcomplete) {
		boolean rlt = false;
		// Parameters are copied only while idle; in any other state start() just logs and returns
		// false, and the running fade keeps its values.
		if (state == idleState) {
			this.startVol = startvol;
			this.endVol = endvol;
			this.time_ms = time_ms;
			this.is_waitcomplete = is_waitcomplete;
		}
		rlt = state.start();
		return rlt;
	}

	public boolean stopShade() {
		return state.stop();
	}

}
