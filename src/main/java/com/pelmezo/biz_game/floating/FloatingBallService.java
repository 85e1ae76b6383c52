/*
 * Runs as a foreground service that owns a single FloatingBallBinder and hands it to bound
 * clients. It does this through a CommonServiceProvider whose getProvider returns that binder.
 * createBallImpl creates the binder lazily in two cases: on a client's getProvider call, or when
 * onStartCommand restores a floating ball that FloatingStatusHelper reports as still showing.
 * Restoring reuses the saved package, status and volume. START_STICKY asks the system to restart
 * the service, and a restart with a null intent also runs the recovery check.
 */
package com.pelmezo.biz_game.floating;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import game.remote.CommonServiceProvider;
import game.remote.ThirdAppService;
import app.floating.FloatingStatusHelper;
import app.service.floating.FloatingBallBinder;
import app.util2.Logger2;

public class FloatingBallService extends Service {
    public static final String TAG = "FloatingBallService";
    public boolean isStart;
    public FloatingBallBinder mThirdAppBinderImpl;
    public CommonServiceProvider mCommonServiceProvider;


    /**
     * 悬浮球恢复
     */
    private void checkRecoverFloatingBall() {

        boolean isShowing = FloatingStatusHelper.isShowing();
        Logger2.info(TAG, "checkRecoverFloatingBall: " + mThirdAppBinderImpl + "..." + isShowing);
        // Recovery runs only while no binder exists; once a client or an earlier start has created
        // one, the saved state is not applied again.
        if (mThirdAppBinderImpl == null && isShowing) {
            createBallImpl();
            String pgn = FloatingStatusHelper.getSavedPgn();
            int savedVolume = FloatingStatusHelper.getSavedVolume();
            String status = FloatingStatusHelper.getSavedStatus();
            try {
                mThirdAppBinderImpl.showFloatingBall(isShowing, pgn,status, savedVolume);
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
        }
    }



    private void createBallImpl() {
        // Locking on the service makes the null check and the creation one step, so binder-thread
        // and main-thread calls cannot build two binders.
        synchronized (this) {
            if (mThirdAppBinderImpl == null) {
                mThirdAppBinderImpl = new FloatingBallBinder(getBaseContext());
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new provider stub is built on each onBind call, but every stub returns the same shared
        // binder.
        mCommonServiceProvider = new CommonServiceProvider.Stub() {
            @Override
            public ThirdAppService getProvider() throws RemoteException {
                createBallImpl();
                return mThirdAppBinderImpl;
            }
        };
        return mCommonServiceProvider.asBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!isStart){
            isStart = true;
            // startForeground needs a notification, and 100 is the notification id passed with it.
            Notification notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle("ktv is running in background...")
                    .build();
            startForeground(100,notification);
        }
        Logger2.info(TAG, "onCreate: " );
    }

    @Override
    public void onDestroy() {
        Logger2.info(TAG, "onDestroy: ");
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, or a missing CHECK_RECOVER extra both lead to
        // running the recovery.
        boolean isCheckRecover = intent == null || intent.getBooleanExtra("CHECK_RECOVER", true);
        Logger2.info(TAG, "onStartCommand: checkRecover " +isCheckRecover +"...intent = "+intent);
        if (isCheckRecover) {
            checkRecoverFloatingBall();
        }
        return Service.START_STICKY;
    }
}
