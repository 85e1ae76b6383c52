/*
 * Keeps a list of remote binder callbacks and delivers events to them on one private background
 * thread. Callers register or unregister interfaces, then call broadcast with a listener that does
 * the work for each callback. kill drops every callback and stops the thread.
 */
package com.pelmezo.android.stb.tvutil.aidl;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteCallbackList;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

public class CallbackManager<E extends IInterface> {
    public static final String TAG = CallbackManager.class.getSimpleName();

    /**
     * Started in the constructor. Every broadcast runs on this single thread, so beginBroadcast
     * calls never overlap, which RemoteCallbackList does not allow.
     */
    public HandlerThread handlerThread = new HandlerThread(CallbackManager.class.getSimpleName());
    public Handler mHandler;
    public final RemoteCallbackList<E> mCallbacks;

    public CallbackManager() {
        mCallbacks = new RemoteCallbackList<>();
        handlerThread.start();
        BaseLogger.debug("new callbackmanager");
        mHandler = new Handler(handlerThread.getLooper());
    }

    public void broadcast(final OnBroadcastListener broadcastListener) {
        BaseLogger.error(TAG,"start broadcast");
        if (broadcastListener == null) {
            return;
        }
        try {
            // broadcast returns at once; delivery happens later on the handler thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    final int N = mCallbacks.beginBroadcast();
                    for (int i = 0; i < N; i++) {
                        // Each callback is guarded on its own, so one that throws does not stop
                        // delivery to the rest.
                        try {
                            broadcastListener.onBroadcast(mCallbacks.getBroadcastItem(i));
                        } catch (Exception e1) {
                            BaseLogger.error(TAG,"callback Exception:"+e1.toString());
                        }
                    }
                    // Must pair with beginBroadcast even when callbacks fail, or the next
                    // broadcast cannot begin.
                    mCallbacks.finishBroadcast();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void kill() {
        mCallbacks.kill();
        handlerThread.quit();
    }

    public boolean register(E callback) {
        return mCallbacks.register(callback);
    }

    public boolean unregister(E callback) {
        return mCallbacks.unregister(callback);
    }

    public boolean register(E callback,Object cookie){
        BaseLogger.error("register callback "+cookie);
        return mCallbacks.register(callback,cookie);
    }
}
