/*
 * Gives each string key its own mutual-exclusion lock, recording the owning thread id in a map;
 * waiting threads sleep on this object and retry when any key is freed.
 */
package com.pelmezo.android.stb.tvutil.concurrent;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.ConcurrentHashMap;

public class StringLock {
    public ConcurrentHashMap<String, Long> mSemaphores = new ConcurrentHashMap<>();

    public void lock(@NonNull String str) {
        if(str==null){
            throw new NullPointerException();
        }
        long tid = Thread.currentThread().getId();
        synchronized (this) {
            // Not reentrant: the holding thread locking the same key again waits here. Interrupts
            // are logged and waiting continues.
            while (mSemaphores.putIfAbsent(str, tid) != null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void unlock(String str) {
        long tid = Thread.currentThread().getId();
        synchronized (this) {
            // Removes the key only if the current thread owns it, so unlock calls from other
            // threads do nothing.
            if (mSemaphores.remove(str, tid)) {
                this.notifyAll();
            }
        }
    }
}
