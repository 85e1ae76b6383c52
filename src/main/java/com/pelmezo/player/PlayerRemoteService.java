/*
 * Runs as an Android Service that hands out one lazily built MediaPlayerService2 binder to clients
 * whose bind action equals the MediaPlayerService class name. Every other bind throws. Each bind
 * also installs this service as the process-wide default uncaught-exception handler, and that
 * handler only logs. Start commands are counted and logged, and unbind and destroy are logged
 * before deferring to Service.
 */
package com.pelmezo.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.util2.Logger2;
import app.player.MediaPlayerService;
import app.player.MediaPlayerService2;

/**
 * <p>描述：播放器 remote-servie
 */
public class PlayerRemoteService extends Service implements Thread.UncaughtExceptionHandler {

  public static final String TAG = "PlayerRemoteService";

  /**
   * Counts start commands; it is pre-incremented before logging, so the first start logs 1.
   */
  public long mStartCount = 0;

  public PlayerRemoteService() {

  }

  @Override
  public IBinder onBind(Intent intent) {
    // Runs on every bind, so from then on uncaught exceptions on any thread in the process are
    // only logged here.
    Thread.setDefaultUncaughtExceptionHandler(this);
    final String action = intent.getAction();
    if (action != null) {
      Logger2.debug(TAG, "onBind, action = " + action);
      if (action.equals(MediaPlayerService.class.getName())) {
        Logger2.debug(TAG, "IMediaPlayerService requested");
        // Locking on the service means concurrent binds create at most one binder, and later binds
        // return that same instance.
        synchronized (this) {
          if (mMPServiceBinder == null) {
            Logger2.debug(TAG, "construct a new instance of MediaPlayerService");
            mMPServiceBinder = new MediaPlayerService2(this);
          }
        }
        mMPServiceBinder.asBinder();
        return mMPServiceBinder;
      }
    }

    // A null action or any other action reaches this line.
    throw new UnsupportedOperationException("Not yet implemented");
  }

  public MediaPlayerService2 mMPServiceBinder;

  @Override
  public boolean onUnbind(Intent intent) {
    Logger2.debug(TAG, "onUnbind");
    return super.onUnbind(intent);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Logger2.debug(TAG, "onDestroy");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Logger2.debug(TAG, "service started, start Times = " + (++mStartCount));
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    Logger2.error(TAG, "uncaughtException: thread: " + thread + " exception: " + ex);
  }

}
