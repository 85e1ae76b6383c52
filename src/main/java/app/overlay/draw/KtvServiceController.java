/*
 * Keeps a binder connection to the KTV TV service and sends presentation, main-video and raw
 * commands over it. bind starts and binds the service, and the ServiceConnection then fills
 * ktvManager, sets bound, registers the draw callback and links the death recipient. Each command
 * method first calls ensureBound, because binding completes asynchronously: controlPresentation
 * may wait briefly, while the others return without sending if no connection has arrived.
 * Disconnection and binder death can both lead back to bind, and binder death is also passed to
 * the registered BinderDeathListeners. Draw events that come back from the service are forwarded
 * to CommonDrawDispatcher.
 */
package app.overlay.draw;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVCallback;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.overlay.CornerViewManager;
import device.chip.ChipClient;
import app.score.config.AddressManager;
import h.j.w.lyric.LyricController;
import app.osd.lyric.ThirdTvOsdController;

import java.util.ArrayList;
import java.util.List;

public class KtvServiceController {

    /**
     * Set true in onServiceConnected and false in onServiceDisconnected. ensureBound and
     * controlPresentation read it to decide whether ktvManager may be used.
     */
    public boolean bound = false;
    /**
     * Stored by bind so that reconnection after a disconnect or binder death can reuse it.
     */
    public Context context = null;
    public IKtvTVManager ktvManager = null;
    /**
     * Notified in insertion order when the service binder dies. addListener appends without
     * checking for duplicates, so a listener added twice is called twice.
     */
    public List<BinderDeathListener> listeners;

    public KtvServiceController() {
        listeners = new ArrayList<>();
    }

    public ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder serviceBinder) {
            ktvManager = IKtvTVManager.Stub.asInterface(serviceBinder);
            bound = true;
            //绑定成功后显示三方屏LOGO
            CornerViewManager.getInstance().displayLogo();
            Logger2.debug("TVController", "onServiceConnected -->binder TVController alive");
            if (ktvManager != null) {
                try {
                    // Registration and linkToDeath share one try, so if registerCallback throws,
                    // the death recipient is not linked and the failure is only printed.
                    ktvManager.registerCallback(callback);
                    serviceBinder.linkToDeath(deathRecipient, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void onServiceDisconnected(ComponentName className) {
            Logger2.debug("TVController", "onServiceDisconnected-->binder died");
            bound = false;
            try {
                if (ktvManager != null) {
                    ktvManager.unregisterCallback(callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared after unregistering so that later calls see no manager. bind then starts a
            // new connection with the stored context.
            ktvManager = null;
            bind(context); // TODO: 这里需不需要再bind与ktv建立连接？
        }
    };

    public IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.e("TVController", "enter Service binderDied ");

            // binderDied runs on a binder thread, so the listeners are called there, before the
            // rebind.
            if (listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onBinderDied();
                }
            }

            // Copied to a local so the null check and unlinkToDeath use the same reference even if
            // the field is cleared in the meantime.
            IKtvTVManager manager = ktvManager;
            if (manager != null) {
                manager.asBinder().unlinkToDeath(deathRecipient, 0);
                bind(context);
            }
        }
    };

    public IKtvTVCallback.Stub callback =new IKtvTVCallback.Stub() {

        @Override
        public void onCommonDrawCallback(String displayFlag, String position, long pts, String inputID,
                                         String json) throws RemoteException {
            // Runs on a binder thread. The dispatcher hands the event to whatever callback is
            // registered for displayFlag/position.
            CommonDrawDispatcher.getInstance().dispatchCommonDraw(displayFlag, position, pts, inputID, json);
        }

        @Override
        public void onCommonDrawCallbackWithDisplay(String displayFlag, String position,
                                                    String onlineDisplayType, long pts,
                                                    String inputID, String json) throws RemoteException {
        }

    };

    public void bind(Context context) {
        // When ChipClient reports an unknown chip, nothing is started, so while unbound every
        // command method returns early.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            return;
        }
        // A non-null argument replaces the stored context. Otherwise the stored context is used
        // or, if there is none, the application context.
        if (context != null) {
            this.context = context;
        }
        if (this.context == null) {
            this.context = AppInstance.getApplication().getApplicationContext();
        }
        // Skipped while already bound. Starting the service before binding keeps it started even
        // if this binding is later dropped.
        if (!bound && this.context != null) {
            Intent intent = new Intent("com.pelmezo.ktv.thundertvservice.service.ktvtvservice").setPackage("com.pelmezo.ktv");
            this.context.startService(intent);

            if (ChipClient.getChipInfo().isKnown()
                    && !AddressManager.getInstance().isScreenLandscape()
                    && LyricController.isLyricSettingOn()) {
                // 竖屏时，只有已知芯片且设置了屏显示歌词的情况下，才附加OSD信息
                ThirdTvOsdController.getInstance().attachOsdInfo(intent);
            }
            this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Polls every 100 ms for at most about 1000 ms. bound is set only on the main thread, so on
     * the main thread this does not wait and returns.
     */
    public void controlPresentation(int showstate) {
        Logger2.debug("TVController", "controlPresentation type: " + showstate);
        if (!ensureBound()) {
            Logger2.debug("TVController", "controlPresentation isServiceBounded false ,will recheck in 1s");
            long startTime = SystemClock.elapsedRealtime();
            while (Looper.myLooper() != Looper.getMainLooper()
                    && !bound && ((SystemClock.elapsedRealtime() - startTime) <= 1000)) {
                SystemClock.sleep(100);
            }
            // Reached when the wait ended without a connection, which happens at once on the main
            // thread. The presentation state is then dropped.
            if (!bound) {
                Logger2.debug("TVController", "controlPresentation isServiceBounded still false");
                return;
            }
        }
        try {
            ktvManager.controlPresentation(showstate);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void doCommand(String msg) {
        if (!ensureBound()) {
            return;
        }
        try {
            ktvManager.doCommand(msg);
            Logger2.logAppError(msg + "doCommanddoCommand");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * bind only starts an asynchronous connection, so right after a disconnect this usually still
     * returns false and the caller skips its command.
     */
    public boolean ensureBound() {
        if (!bound) {
            bind(context);
        }
        return bound;
    }

    public void pauseMainVideo() {
        if (!ensureBound()) {
            return;
        }
        try {
            ktvManager.mainVideoPause();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void resumeMainVideo() {
        if (!ensureBound()) {
            return;
        }
        try {
            ktvManager.mainVideoResume();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void stopMainVideo() {
        if (!ensureBound()) {
            return;
        }
        try {
            ktvManager.mainVideoStop();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void addListener(BinderDeathListener listener) {
        listeners.add(listener);
    }

    public interface BinderDeathListener {
        void onBinderDied();
    }

}
