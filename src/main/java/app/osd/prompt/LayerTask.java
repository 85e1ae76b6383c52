/*
 * Base for prompts placed by TaskScheduler. Each task owns a slot and a unique serial number.
 * start and stop wrap the abstract onStart and onStop with a running flag, so each hook runs once
 * per transition. onAdded and onRemoved are called while the scheduler holds its lock; the real
 * start and stop happen when the session closes.
 */
package app.osd.prompt;

import java.util.concurrent.atomic.AtomicLong;

import h.j.r.tvprovider.DisplayConfig;
import h.j.r.tvprovider.DisplayListener;

/**
 * 图层提示的基类(通过绘制命令显示图片或者文字等)
 */
public abstract class LayerTask {


    /**
     * 该提示图层的唯一序列号，在提示调度中使用
     */
    public final long serialNumber;

    /**
     * 该提示在调度器中的槽位
     */
    public final int slot;

    /**
     * 该提示图层是否在显示
     */
    public boolean running;

    /**
     * Shared by all tasks. The first serial is 1, so no task ever matches PromptController's -1
     * for no owner.
     */
    public static final AtomicLong ID_SOURCE = new AtomicLong();

    public LayerTask(int slot) {
        this.slot = slot;
        this.serialNumber = ID_SOURCE.incrementAndGet();
    }

    /**
     * 如果该提示不是抢占式的，那么如果原任务就是在该slot的正在显示的任务，那么会保持该任务
     */
    public boolean isPreemptive() {
        return false;
    }

    public void onAdded(TaskScheduler scheduler) {

    }

    public abstract void onStart();

    public void start() {

        // Repeated calls while running are ignored, which lets TaskScheduler call start on its top
        // slot at every session close.
        if (running) {
            return;
        }

        running = true;
        onStart();
    }

    public void onRemoved(TaskScheduler scheduler) {

    }

    public abstract void onStop();

    /**
     * 结束提示图层任务
     */
    public void stop() {
        if (!running) {
            return;
        }

        running = false;
        onStop();
    }

    /**
     * Registered with DisplayConfig once, when this class is first initialized.
     */
    public static DisplayListener DRAW_LISTENER;


    static {
        DisplayConfig.addListener(DRAW_LISTENER = new DisplayListener() {
        });
    }
}
