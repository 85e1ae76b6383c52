/*
 * Android bound service that hands out one lazily created ThirdScreenServiceImpl binder, and only
 * to intents whose action equals the IPC interface's class name. Each bind also installs this
 * service as the default uncaught-exception handler, which only logs. Start commands are counted
 * for logging; the other lifecycle callbacks log and defer to Service.
 */
package com.pelmezo.thirdscreen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.thirdscreen.service.ThirdScreenServiceImpl;
import app.util2.Logger2;

import org.jetbrains.annotations.NotNull;

public class ThirdScreenService extends Service implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "ThirdScreenService";

    public ThirdScreenServiceImpl mThirdScreenServiceBinder;
    public long mStartCount = 0;

    @Override
    public @Nullable
    IBinder onBind(Intent intent) {
        // Set on every bind, this replaces any earlier default handler, so uncaught exceptions on
        // threads without their own handler are only logged.
        Thread.setDefaultUncaughtExceptionHandler(this);

        String action = intent.getAction();

        if (action != null) {
            Logger2.debug(TAG, "onBind, action = " + action);
            // Only an intent whose action is the IPC interface's class name gets a binder. A
            // missing or different action gets null.
            if (action.equals(app.screen.ipc.ThirdScreenService.class.getName())) {
                Logger2.debug(TAG, "IThirdScreenService requested");

                /**
                 *  使用同步代码,保证在多线程下 只能创建1个实例
                 */
                synchronized (this) {
                    // The field is never cleared here, so every later matching bind, even after
                    // onUnbind, returns this same binder.
                    if (mThirdScreenServiceBinder == null) {
                        Logger2.debug(TAG, "construct a new instance of ThirdScreenServiceImpl");
                        mThirdScreenServiceBinder = new ThirdScreenServiceImpl(this);
                    }
                }


                mThirdScreenServiceBinder.asBinder();

                return mThirdScreenServiceBinder;
            }
        }

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.debug(TAG, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only start commands increment this; binding leaves it unchanged.
        mStartCount++;

        Logger2.debug(TAG, "service started, start Times = " + mStartCount);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger2.debug(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void uncaughtException(@NonNull @NotNull Thread t, @NonNull @NotNull Throwable e) {

        Logger2.error(TAG, "uncaughtException: thread: " + t + " exception: " + e);

    }
}
