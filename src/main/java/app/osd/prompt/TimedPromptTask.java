/*
 * Plays a sequence of draw commands as play prompts, each for its own duration in milliseconds, on
 * a Handler borrowed from a static pool; each pooled handler runs on a new HandlerThread. onStart
 * resets the index and posts PROMPT_START. Each PROMPT_START shows the command at the index,
 * advances the index and re-posts itself after that command's duration. Once the index passes the
 * end, the task cancels itself through the scheduler saved by onAdded and notifies the finish
 * listener. onStop removes this task's pending messages and posts PROMPT_STOP, which clears the
 * play prompt and drops the handler.
 */
package app.osd.prompt;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.handler.shared.SharedHandlerHolder;
import h.j.r.tvprovider.DisplayConfig;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 临时提示任务（定时播放）。
 * <p>
 * • 支持一组“时长 + 指令”序列按顺序播放；
 * • 使用静态共享 Handler 池驱动时序（基于自定义 Handler.what）；
 * • onAdded/onRemoved 保存/清理 TaskScheduler 引用；
 * • 支持播放完成回调与循环次数配置。
 * <p>
 * onStop 中移除 Handler 的待处理消息，避免在任务停止后仍继续调度。
 */
public class TimedPromptTask extends LayerTask
{
    /**
     * Static, so every constructor overwrites it with its serial number; onStart and each
     * re-posted PROMPT_START carry it in arg1, which the end-of-sequence path passes to
     * cancelBySerial.
     */
    public static int sessionId;

    /**
     * 播放完成回调。
     */
    public interface FinishListener
    {
        /** 整个指令序列播放完成时回调。 */
        void onFinished(TimedPromptTask task);
    }

    /* ===================== 共享 Handler 池（静态） ===================== */

    /**
     * 共享 Handler 池，每次创建时启动一个新的后台线程承载 Handler。
     */
    public static SharedHandlerHolder<Handler> handlerPool = new SharedHandlerHolder<Handler>(30000L) {
        // Numbers the thread names; each createHandler call starts a fresh HandlerThread whose
        // Looper backs the returned PromptHandler.
        public final AtomicInteger count = new AtomicInteger();

        @Override
        public Handler createHandler() {
            HandlerThread t = new HandlerThread("transient-prompt#" + count.getAndIncrement());
            t.start();
            return new PromptHandler(t.getLooper());
        }
    };

    /**
     * 驱动提示任务时序的 Handler。
     */
    public static class PromptHandler extends Handler
    {
        public PromptHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PROMPT_START: {
                    TimedPromptTask obj = (TimedPromptTask) msg.obj;
                    // A task whose running flag is off ends the chain here, because the message is
                    // dropped and nothing is re-posted.
                    if(!obj.running){
                        return;
                    }
                    int index = obj.getIndex();
                    // With two commands, indexes 0 and 1 show and re-post; the third message sees
                    // index 2, equal to the length, and ends the sequence.
                    if(index < 0 || index >= obj.getShowCommands().length) {
                        // 播放结束，通知外部清理
                        TaskScheduler session = obj.getSession();
                        // With no scheduler attached, the sequence ends with no cancel and no
                        // finish callback.
                        if(session != null){
                            try {
                                // The session closes after cancelling and notifying; any
                                // exception, including one from the listener, is printed and goes
                                // no further.
                                try(TaskScheduler.Session s = (session.openSession())) {
                                    s.cancelBySerial(msg.arg1, obj.serialNumber);
                                    obj.notifyFinished(obj);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                    GeneralDrawCommand command = obj.getShowCommands()[index];
                    DisplayConfig.applyScaleAndOffset(command);

                    PromptController.getInstance().showPlayPrompt(obj.serialNumber, command);
                    obj.incrementIndex();

                    // This task travels as obj, so removeCallbacksAndMessages(this) can cancel the
                    // next step. The delay belongs to the command just shown: durations {3000,
                    // 5000} keeps the first command for 3 s and the second for 5 s before the end
                    // check.
                    sendMessageDelayed(obtainMessage(PROMPT_START, TimedPromptTask.getSessionId(), 0, obj), obj.getDurations()[index]);
                }
                break;
                case PROMPT_STOP:{
                    TimedPromptTask obj = (TimedPromptTask) msg.obj;
                    // 任务停止时清理播放层
                    PromptController.getInstance().clearPlayPrompt(obj.serialNumber);
                    // Afterwards the handler is null, so later onStart or onStop calls return at
                    // once and the task cannot be replayed.
                    obj.releaseHandler();
                }
                break;
                default:
                    break;
            }
        }
    }

    /* ===================== 实例字段 ===================== */

    /** 每个时长对应的绘制指令（与 durations 等长）。 */
    public final GeneralDrawCommand[] showCommands;
    /** 每个绘制指令的播放时长，单位毫秒（与 showCmds 等长）。 */
    public final long[] durations;

    /** 当前播放到的序列索引。 */
    public int index;
    /** 循环播放次数。 */
    public int loopCount = 2;
    /** 从共享池获取的 Handler。 */
    public Handler handler = handlerPool.acquire();
    /** 播放完成回调。 */
    public FinishListener finishListener;

    /**
     * 通知播放完成回调（若已设置）。
     *
     * @param task 当前播放结束的定时播放任务
     */
    public final void notifyFinished(TimedPromptTask task) {
        // Called from the handler thread inside the scheduler session, just after this task is
        // cancelled by serial.
        if (finishListener != null) finishListener.onFinished(task);
    }





    /* ===================== 构造器 ===================== */

    /**
     * 单指令包装构造。
     *
     * @param duration 持续时间（毫秒）
     * @param cmd      要显示的指令
     */
    public TimedPromptTask(int serialNumber, long duration, GeneralDrawCommand cmd) {
        // Wraps one duration and one command as one-element arrays for the sequence constructor.
        this(serialNumber, new long[]{duration}, new GeneralDrawCommand[]{cmd});
        sessionId = serialNumber;
    }

    /**
     * 多指令序列构造。
     *
     * @param durations  时长数组（毫秒）
     * @param showCmds   绘制指令数组，需与 durations 等长
     */
    public TimedPromptTask(int serialNumber, long[] durations, GeneralDrawCommand[] showCmds) {
        super(serialNumber);
        // Unequal lengths would let the index run past the shorter array. The handler taken at
        // field initialization is handed back before throwing, since the object never reaches the
        // caller.
        if (durations.length != showCmds.length) {
            releaseHandler();
            throw new IllegalArgumentException("durations and showCmds must be equilong");
        }
        this.durations = durations;
        this.showCommands = showCmds;
        sessionId = serialNumber;
    }

    /**
     * 设置播放完成回调。
     *
     * @param l 回调实现
     */
    public void setFinishListener(FinishListener l) {
        this.finishListener = l;
    }

    /**
     * 设置循环播放次数（返回当前实例，便于链式调用）。
     *
     * @param count 次数
     */
    public TimedPromptTask setLoopCount(int count) {
        loopCount = count;
        return this;
    }

    /* ===================== 生命周期 ===================== */

    /**
     * 任务从调度器移除时触发：清除对 {@link TaskScheduler} 的引用。
     *
     * @param scheduler 任务被移除的调度器实例
     */
    @Override
    public void onRemoved(TaskScheduler scheduler) {
        // Once cleared, a later end of sequence skips both the cancel and the finish callback.
        this.session = null;
    }

    /**
     * 任务添加到调度器时触发：保存 {@link TaskScheduler} 引用，供播放结束后清理使用。
     * 该引用会在 {@link #onRemoved(TaskScheduler)} 中释放。
     *
     * @param scheduler 任务被添加到的调度器实例
     */
    @Override
    public void onAdded(TaskScheduler scheduler) {
        this.session = scheduler;
    }

    /**
     * 临时提示任务始终返回 true。
     * */
    @Override
    public boolean isPreemptive() {
        return true;
    }

    /**
     * 启动序列播放：重置索引，清除残留消息并发送开始消息。
     */
    @Override
    public void onStart(){
        index = 0;
        // A null handler means PROMPT_STOP has already released it.
        if (handler == null) return;
        // 防止重复调度
        handler.removeCallbacksAndMessages(this);
        Message msg = handler.obtainMessage(PROMPT_START, this);
        // arg1 is the current static sessionId, which is the serial number of the most recently
        // constructed task and not necessarily this one.
        msg.arg1 = sessionId;
        handler.sendMessage(msg);
    }

    /**
     * 停止序列播放：移除 Handler 中本任务的所有待处理消息，并发送停止消息。
     */
    @Override
    public void onStop(){
        if (handler == null) return;
        // Clearing first drops any pending PROMPT_START, so no further command is shown once the
        // stop is queued.
        handler.removeCallbacksAndMessages(this);
        handler.sendMessage(handler.obtainMessage(PROMPT_STOP, this));
    }

    /** 获取下一个要显示的索引。 */
    private int getIndex() {
        return index;
    }

    /** 索引加一。 */
    private void incrementIndex() {
        ++index;
    }

    /** 持续时长数组。 */
    private long[] getDurations() {
        return durations;
    }

    public final void releaseHandler(){
        // The null check means the pool release happens at most once per task, even if this is
        // reached more than once.
        if(handler != null){
            handler = null;
            handlerPool.release();
        }
    }

    /** 绘制指令数组。 */
    private GeneralDrawCommand[] getShowCommands() {
        return showCommands;
    }

    /** 缓存的调度器引用（onAdded 中赋值，onRemoved 清空）。 */
    public TaskScheduler session;

    /** 当前绑定的调度器，可能为 null。 */
    private TaskScheduler getSession() {
        return session;
    }

    /** Handler 消息类型。 */
    private static final int PROMPT_START = 1;
    private static final int PROMPT_STOP = 2;

    /** 最近一次构造任务时记录的序号。 */
    private static int getSessionId() {
        // Returns the shared static value, not a per-task field.
        return sessionId;
    }
}
