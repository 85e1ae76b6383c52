/*
 * Runs an Android bound service that gives out one ITVService binder, and only when the bind
 * intent's action equals this class's fully qualified name. Through that binder, a client calls
 * init with a Bundle of resource paths, which configures the overlay singletons once, and calls
 * createTVOSD to get a shared TvOsdService. Every bind also installs this service as the
 * process-wide default uncaught exception handler, and that handler only logs.
 */
package com.pelmezo.ktv.tvservice;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.pelmezo.ktv.tvinterface.ITVOSD;
import com.pelmezo.ktv.tvinterface.ITVService;

import app.marquee.PartyPromptManager;
import app.marquee.TvOsdService;
import app.overlay.CornerViewManager;
import app.overlay.HummingSongList;
import app.overlay.OsdManager;
import app.util2.Logger2;
import task.executor.TaskHub;

public class TVOSDService extends Service implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "TVOSDService";

    public ITVService mITVServiceBinder;

    public TvOsdService mOSDClient;

   public boolean mNeedMonitorMem = true;
   /**
    * Counts onStartCommand calls; it is used only in the start log line.
    */
   public long mStartCount = 0;

    /**
     * Set after the first bundle is applied; once true, later init calls skip the bundle entirely.
     */
    public boolean mInitialized;

    public TVOSDService() {
    }

    /**
     * Before the first init, a null bundle makes this return false. After the first init, it
     * returns true for any bundle, null included, without reading it. The "xiaoai_res" path goes
     * to the three overlay singletons, while the corner view is shown with "osd_res_root" plus
     * "/playctrl" and then reset by a task on the IO executor.
     */
    private boolean doInit(Bundle bundle) {
        if (!mInitialized) {
            if (bundle == null) {
                return false;
            }
            String osdResPath = bundle.getString("xiaoai_res");
            String osdResRoot = bundle.getString("osd_res_root");
            final CornerViewManager cornerView = CornerViewManager.getInstance();
            cornerView.showText(osdResRoot + "/playctrl");
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    cornerView.reset();
                }
            });

            OsdManager.getInstance().setOsdPath(osdResPath);
            HummingSongList.getInstance().setImageDir(osdResPath);
            PartyPromptManager.getInstance().setTitle(osdResPath);
            mInitialized = true;
        }
        return true;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Replaces the default handler for every thread in the process, and repeats this on each
        // bind.
        Thread.setDefaultUncaughtExceptionHandler(TVOSDService.this);
        String action = intent.getAction();
        if (action != null) {
            Logger2.debug(TAG, "onBind, action = " + action);
            if (action.equals(TVOSDService.class.getName())) {
                Logger2.debug(TAG, "TVOSDService requested");
                // Locks the service so that binds running at the same time still build only one
                // stub.
                synchronized (TVOSDService.this) {
                    if (mITVServiceBinder == null) {
                        Logger2.debug(TAG, "construct a new instance of TVOSDService");
                        initITVService();
                    }
                }
                return mITVServiceBinder.asBinder();
            }
        }
        // A null action or any other action ends up here, so such binds fail with an exception
        // instead of returning null.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    private void initITVService() {
       mITVServiceBinder = new ITVService.Stub() {
            @Override
            public ITVOSD createTVOSD() {
                // Locks on the anonymous Stub, not the service, and keeps one TvOsdService for all
                // callers of this binder.
                synchronized (this) {
                    if (mOSDClient == null) {
                        mOSDClient = new TvOsdService();
                    }
                    return mOSDClient;
                }
            }


            @Override
            public boolean init(Bundle bundle) throws RemoteException {
                return doInit(bundle);
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mStartCount ++;
        Logger2.debug(TAG, "service started, start Times = " + mStartCount);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The exception is printed and logged only; it is not passed on to any earlier default
        // handler.
        e.printStackTrace();
        Logger2.error(TAG, "uncaughtException: thread: " + t + " exception: " + e);
    }
}
