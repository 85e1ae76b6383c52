/*
 * Gives per-key mutual exclusion between threads. lock waits on this object's monitor until it can
 * claim the key with its thread id. unlock frees the key only when the owning thread calls it,
 * then wakes all waiters so each retries its claim.
 */
package app.handler.shared;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 按 key 互斥的锁，记录持有该 key 的线程 id。
 */
public class KeyedLock {

    private ConcurrentHashMap<String, Long> owners = new ConcurrentHashMap<>();

    public void lock(@NonNull String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        long myId = Thread.currentThread().getId();
        synchronized (this) {
            while (owners.putIfAbsent(key, myId) != null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public void unlock(String key) {
        long myId = Thread.currentThread().getId();
        synchronized (this) {
            // A thread that does not own the key leaves it held and wakes nobody; a second lock by
            // the owner waits like any other thread.
            if (owners.remove(key, myId)) {
                notifyAll();
            }
        }
    }

}
