/*
 * Meant to run as a task on a thread or executor; every queue access goes through
 * SpeechEngineImpl.PendingQueue's static helpers.
 */
package com.xiaomi.ai;

/**
 * Processes pending entries while any remain, then clears the queue.
 */

public class PendingQueueDrainer implements Runnable {
    public final SpeechEngineImpl.PendingQueue pendingQueue;

    public PendingQueueDrainer(SpeechEngineImpl.PendingQueue queue) {
        this.pendingQueue = queue;
    }

    @Override
    public void run() {
        // Each processNext call must move hasPending toward false, or this loop never ends.
        while (SpeechEngineImpl.PendingQueue.hasPending(pendingQueue)) {
            SpeechEngineImpl.PendingQueue.processNext(pendingQueue);
        }

        SpeechEngineImpl.PendingQueue.getQueue(pendingQueue).clear();
    }
}
