/*
 * Manages one process-wide connection to the OSD service. getService starts and binds it on
 * demand, optionally waits for the connection, and runs its init with a caller-supplied Bundle
 * before handing it out. The ServiceConnection and a binder death recipient reset the shared
 * fields service, binding and initialized; getService, onServiceConnected and the death recipient
 * hold the holder's monitor while doing so. Connection events also start or stop the media
 * timestamp poller and notify the registered ServiceListener. setParamsProvider must be called
 * before a waiting getService, or initialization is skipped.
 */
package h.j.r.tvprovider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.pelmezo.ktv.tvinterface.ITVService;

import device.chip.ChipClient;
import app.util2.AppInstance;
import app.util2.Logger2;

public class TVServiceHolder {
    /**
     * Volatile so the double-checked getInstance sees a fully built holder.
     */
    public static volatile TVServiceHolder instance;
    public ITVService service;
    public Context context;
    public ServiceParamsProvider paramsProvider;
    public ServiceListener callback;
    /**
     * True from the moment a start and bind is attempted until the connection arrives, fails or
     * drops, so concurrent callers do not bind twice.
     */
    public boolean binding;
    /**
     * Set only after service.init succeeds, and reset on every connect and disconnect so init runs
     * again for each new binder.
     */
    public boolean initialized;
    
    public TVServiceHolder(Context context) {
        this.context = context;
    }
    
    public static TVServiceHolder getInstance(Context context) {
        // Only the first caller's context is kept; later contexts are ignored.
        if (instance == null) {
            synchronized (TVServiceHolder.class) {
                if (instance == null) {
                    instance = new TVServiceHolder(context);
                }
            }
        }
        return instance;
    }

    public MediaPtsSyncThread acquirer;

    public ITVService getService(boolean needWait) {
        // On an unknown chip no binding is attempted at all.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            return null;
        }
        synchronized (this) {
            Logger2.debug("TVServiceHolder", "getService, mService = " + service
                + ",  mBinding = " + binding);
            if (service == null) {
                // 判断 ITVService 是否正在绑定
                if (!binding) {
                    binding = true;
                    Intent intent = new Intent();
                    intent.setClassName(context, "com.pelmezo.ktv.tvservice.TVOSDService");
                    // The service is started before binding because bindService with flags 0 does
                    // not create it; a null ComponentName means the service could not be started
                    // and resets binding.
                    ComponentName result = context.startService(intent);
                    if (result == null) {
                        binding = false;
                        Logger2.error("TVServiceHolder", "start service failed mBinding is false ");
                        return null;
                    }
                    Intent intentSup = new Intent("com.pelmezo.ktv.tvservice.TVOSDService");
                    intentSup.setClassName(context, "com.pelmezo.ktv.tvservice.TVOSDService");
                    //开始绑定
                    boolean res = context.bindService(intentSup, connection, 0);
                    if (!res) {
                        binding = false;
                        Logger2.error("TVServiceHolder", "bind service error!!  mBinding is false");
                        return null;
                    }
                }
                // 参数不等待，则直接返回null
                if (!needWait) {
                    Logger2.error("TVServiceHolder", "service not ready, caller wont wait");
                    return null;
                }
            }
            if (service == null) {
                try {
                    Logger2.info("TVServiceHolder", " wait before  ");

                    // wait releases the monitor so onServiceConnected can set service and call
                    // notifyAll; the caller blocks at most 1000 ms.
                    wait(1000);
                    Logger2.info("TVServiceHolder", " wait after  ");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // 超时后，service 还是 null，直接返回 null
            if (service == null) {
                Logger2.error("TVServiceHolder", "after waiting for 1000ms, "
                    + "service not ready, don't wait");
                return null;
            }
            Logger2.debug("TVServiceHolder", "TVOSDService gotten"
                + ", mInitialized = " + initialized);
            if (!initialized) {
                // A connected but uninitialized service is not returned to non-waiting callers,
                // because init is a remote call that may block.
                if (!needWait) {
                    Logger2.error("TVServiceHolder", "getService: service initial  cost time, "
                        + "this thread is ui thread, skip!");
                    return null;
                }
                if (paramsProvider == null) {
                    Logger2.error("TVServiceHolder", "must call TVServiceParamsProvider");
                    return null;
                }
                try {
                    // A false result or a RemoteException returns null and leaves initialized
                    // false, so the next waiting call retries init.
                    if (service.init(paramsProvider.getParams())) {
                        initialized = true;
                        return service;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return null;
            }
            return service;
        }
    }
    /**
     * Registered with bindService; its callbacks run on the main thread and update the shared
     * connection fields.
     */
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (TVServiceHolder.this) {
                service = ITVService.Stub.asInterface(binder);
                Logger2.debug("TVServiceHolder",
                    "serviceConnected: " + name + " mService " + service);
                //添加死亡监听器
                try {
                    // The death recipient clears the same state as onServiceDisconnected and stops
                    // polling, so a crashed service is bound again on the next getService.
                    binder.linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            synchronized (TVServiceHolder.this) {
                                Logger2.error("TVServiceHolder",
                                    "binderDied: ITVService died!!!!!!!!!!");
                                service = null;
                                binding = false;
                                initialized = false;
                                onOsdDisconnected();
                            }
                        }
                    }, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Waiters in getService wake only after this block releases the monitor, so they
                // also see initialized and binding reset below.
                TVServiceHolder.this.notifyAll();
                // A fresh binder needs its own init, so initialized is cleared even if the
                // previous binder had been initialized.
                initialized = false;
                binding = false;
                onOsdConnected();
                if (callback != null) {
                    callback.onConnected();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.debug("TVServiceHolder", "onServiceDisconnected: " + name + " mService " + service);
            service = null;
            // 必须把mInitialized当标志：当服务断开后，而getService没有及时感应到时，此参数已经为true
            // 然后在 getService 里 还继续 getParams， 会造成 初始化判断已经初始化，而实际 service 未能连接上
            binding = false;
            initialized = false;
            onOsdDisconnected();
            if (callback != null) {
                callback.onDisconnected();
            }
        }
    };

    /**
     * Polling runs only in the main process; the poller is created once and reused across calls
     * until a disconnect discards it.
     */
    public final synchronized void onOsdConnected() {

        if (!AppInstance.isMainProcess()) {
            Logger2.info("TVServiceHolder", " isMainProcess is false ");
            return;
        }
        Logger2.debug("TVServiceHolder", "onOSDServiceConnected ,will startAcquire");
        if (acquirer == null) {
            acquirer = new MediaPtsSyncThread();
        }
        acquirer.start();

    }


    public final synchronized void onOsdDisconnected() {
        Logger2.debug("TVServiceHolder", "onOSDServiceDisconnected ,will stopAcquire");
        if (acquirer != null) {
            acquirer.stop();
            acquirer = null;
        }

    }

    public void setParamsProvider(ServiceParamsProvider provider) {
        paramsProvider = provider;
    }
    
    public void setCallback(ServiceListener callback) {
        this.callback = callback;
    }
    
    public interface ServiceParamsProvider {
        Bundle getParams();
    }
    
    public interface ServiceListener {
        void onConnected();
        void onDisconnected();
    }
}
