/*
 * Decides which prompt task is visible among a fixed number of slots, where the highest occupied
 * slot wins. All changes go through a Session, which takes the lock when opened and must be
 * closed, normally with try-with-resources. schedule and cancel calls only rearrange slots and
 * collect replaced tasks. close then starts the top task, stops replaced tasks and every task
 * below the top, and releases the lock.
 */
package app.osd.prompt;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 图层提示调度器
 * <p>
 * 用于管理 OSD 图层提示任务，维护多个图层提示任务的调度
 */
public class TaskScheduler {

    /**
     * Held from Session creation until close; because it is reentrant, the same thread may open a
     * nested session.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public final int capacity;

    /**
     * Highest occupied slot index, or -1 when every slot is empty.
     */
    public int currentIndex = -1;

    public final LayerTask[] slots;

    /**
     * Task to bring back once a preemptive task is cancelled by serial; scheduling a preemptive
     * task clears it.
     */
    public LayerTask current;

    public TaskScheduler(int capacity) {
        this.capacity = capacity;
        this.slots = new LayerTask[capacity];
    }


    public Session openSession() {
        return new Session();
    }

    public class Session implements AutoCloseable {
        public List<LayerTask> stoppedTasks;

        public Session() {
            lock.lock();
        }

        /**
         * 提示任务调度
         */
        public void schedule(@NonNull LayerTask task) {

            if (task == null) {
                return;
            }

            // A preemptive task discards the waiting task even if its own slot turns out to be out
            // of range.
            boolean preemptive = task.isPreemptive();
            if (preemptive) {
                current = null;
            }

            if (task.slot < 0 || task.slot >= capacity) {
                return;
            }

            LayerTask oldTask = slots[task.slot];
            // A non-preemptive task never displaces an occupant of its slot; the call is simply
            // dropped.
            if (oldTask != null && !preemptive) {
                return;
            }

            if (oldTask != null) {
                if (stoppedTasks == null) {
                    stoppedTasks = new ArrayList<>();
                }

                stoppedTasks.add(oldTask);

                // The old task is only told here that it was removed; its stop runs at close.
                oldTask.onRemoved(TaskScheduler.this);
            }

            slots[task.slot] = task;
            task.onAdded(TaskScheduler.this);

            // currentIndex only rises here: with slots 1 and 3 filled, scheduling into slot 2
            // leaves it at 3.
            if (task.slot >= currentIndex) {
                currentIndex = task.slot;
            }
        }

        public void schedulePriority(@NonNull TimedPromptTask task) {
            LayerTask oldTask = slots[task.slot];
            // If the slot holds a TimedPromptTask with a higher loopCount, the new task is not
            // placed. It is parked in current, to be scheduled if a preemptive task is later
            // cancelled by serial.
            if (oldTask instanceof TimedPromptTask && ((TimedPromptTask) oldTask).loopCount > task.loopCount) {
                current = task;
            } else {
                schedule(task);
            }
        }

        /**
         * Removes the slot's task only if its serial still matches, so a late cancel for a task
         * already replaced leaves the replacement alone.
         */
        public void cancelBySerial(int slot, long serialNumber) {

            if (slot < 0 || slot >= capacity) {
                return;
            }

            if (slots[slot] == null || slots[slot].serialNumber != serialNumber) {
                return;
            }

            boolean preemptive = slots[slot].isPreemptive();

            if (stoppedTasks == null) {
                stoppedTasks = new ArrayList<>();
            }

            stoppedTasks.add(slots[slot]);

            slots[slot].onRemoved(TaskScheduler.this);
            slots[slot] = null;

            if (slot == currentIndex) {
                // Walks down to the next occupied slot. With slots 0 and 2 filled, cancelling 2
                // tries 1, finds it empty, and stops at 0; with no slot left it ends at -1.
                while (--currentIndex >= 0) {
                    if (slots[currentIndex] != null) {
                        break;
                    }
                }
            }

            // schedule runs inside this same session, so the restored task is started at close.
            if (preemptive && current != null) {
                // 重新调度被抢占的任务
                schedule(current);
            }
        }

        /**
         * Like cancelBySerial but removes whatever task holds the slot; a waiting current is
         * dropped rather than rescheduled.
         */
        public void cancelSlot(int slot) {
            if (slot < 0 || slot >= capacity) {
                return;
            }
            if (slots[slot] == null) {
                return;
            }

            boolean preemptive = slots[slot].isPreemptive();

            if (stoppedTasks == null) {
                stoppedTasks = new ArrayList<>();
            }

            stoppedTasks.add(slots[slot]);
            slots[slot].onRemoved(TaskScheduler.this);
            slots[slot] = null;

            if (slot == currentIndex) {
                while (--currentIndex >= 0) {
                    if (slots[currentIndex] != null) {
                        break;
                    }
                }
            }

            if (preemptive && current != null) {
                current = null;
            }
        }

        @Override
        public void close() throws Exception {
            // Starting comes before stopping. The new top task shows first and takes ownership of
            // its PromptController channel, so a stopped task on that channel finds its serial
            // outdated and sends no hide.
            if (currentIndex >= 0) {
                slots[currentIndex].start();
            }

            if (stoppedTasks != null) {
                for (LayerTask task : stoppedTasks) {
                    task.stop();
                }
            }

            // Every slot below the top is stopped; slots above currentIndex are empty by its
            // invariant.
            for (int i = 0; i < currentIndex; ++i) {
                if (slots[i] != null) {
                    slots[i].stop();
                }
            }

            lock.unlock();
        }
    }
}
