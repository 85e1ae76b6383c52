/*
 * Android service that exposes an IKtvTVManager binder for driving two display managers: the main
 * "DISPLAY_TV" one and a "DISPLAY_THIRD" one. onCreate injects a map and picks both managers out
 * of it; onBind then parses a display config from the intent and initializes the managers before
 * it returns the binder. Binder calls route commands and show/hide requests to a manager by
 * display flag. Draw events from the managers come back through callbacks and are broadcast to
 * every client registered in the static CallbackManager.
 */
package com.pelmezo.ktv.thundertvservice.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelmezo.android.stb.tvutil.aidl.CallbackManager;
import com.pelmezo.android.stb.tvutil.aidl.OnBroadcastListener;
import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVCallback;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;
import com.pelmezo.ktv.thundertvservice.dagger.component.DaggerTVServiceComponent;
import com.pelmezo.ktv.tvdisplay.dagger.component.BaseApplicationComponent;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;
import com.pelmezo.ktv.tvdisplay.utils.CommandUtil;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.DisplayLayersInfo;

import java.util.Map;

import javax.inject.Inject;

public class KtvTVService extends Service {
    /**
     * Main-display manager, looked up under "DISPLAY_TV"; it is null until daggerInit runs, and
     * stays null if the map has no such key.
     */
    public BusinessManager businessManager;
    /**
     * Third-display manager, looked up under "DISPLAY_THIRD"; it is null when the map lacks that
     * key.
     */
    public BusinessManager businessManagerThird;

    @Inject
    public Map<String, BusinessManager> businessManagerMap;

    /**
     * Static, so every instance of this service shares one set of registered callbacks.
     */
    public static final CallbackManager<IKtvTVCallback> mCallbackManager = new CallbackManager<>();

    public KtvTVService() {
        BaseLogger.debug("curr java mac :" + this.toString());
    }

    /**
     * Must run before any manager is used: it fills businessManagerMap through the component and
     * then copies out both entries. onCreate calls it, and Android runs onCreate before onBind.
     */
    private void daggerInit() {
        BaseApplicationComponent baseApplicationComponent = TVApplication.get().getBaseApplicationComponent();
        DaggerTVServiceComponent.builder()
                .baseApplicationComponent(baseApplicationComponent)
                .build().inject(this);
        businessManager = businessManagerMap.get("DISPLAY_TV");
        businessManagerThird = businessManagerMap.get("DISPLAY_THIRD");
        BaseLogger.debug("tvservice, businessManager:" + businessManager + ", businessManagerThird:" + businessManagerThird + ", businessManagerMap:" + businessManagerMap);
    }


    public IKtvTVManager.Stub aidlManager = new IKtvTVManager.Stub() {
        @Override
        public boolean initDisplayUI(String displayConfig) throws RemoteException {
            // Passes false, so an empty or unparsable config returns false instead of forcing the
            // main display to initialize.
            return initBusinessManagers(displayConfig, false);
        }

        @Override
        public void controlPresentation(int mode) throws RemoteException {
            // Mode 0 dismisses and mode 1 shows the main presentation; any other value does
            // nothing.
            ThreadUtil.runOnUIThreadSync(() -> {
                switch (mode) {
                    case 0:
                        businessManager.dismissPresentation();
                        break;
                    case 1:
                        businessManager.showPresentation();
                        break;
                }
            });
        }

        @Override
        public void mainVideoResume() throws RemoteException {
            // Unlike showPresentation, these player calls do not check isInit first.
            businessManager.getPlayer().resume();
        }

        @Override
        public void mainVideoPause() throws RemoteException {
            businessManager.getPlayer().pause();
        }

        @Override
        public void mainVideoStop() {
            businessManager.getPlayer().stop();
        }

        @Override
        public void setParam(String key, String value) throws RemoteException {
            if (key != null) {
                switch (key) {
                    case "store_name":
                    default:
                        break;
                }
            }
        }

        @Override
        public void doCommand(String command) throws RemoteException {
            try {
                // A null or empty displayFlag defaults to "DISPLAY_TV", and unknown flags are only
                // logged. Any exception from parsing or dispatch is caught and printed, so it
                // never reaches the binder caller.
                BaseCommandInfo info = CommandUtil.parseCommand(command);
                info.displayFlag = TextUtils.isEmpty(info.displayFlag) ? "DISPLAY_TV" : info.displayFlag;
                switch (info.displayFlag) {
                    case "DISPLAY_TV":
                        businessManager.doCommand(info);
                        break;
                    case "DISPLAY_THIRD":
                        businessManagerThird.doCommand(info);
                        break;
                    default:
                        BaseLogger.error("Do not support displayFlag:" + info.displayFlag);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void registerCallback(IKtvTVCallback iKtvTVCallback) throws RemoteException {
            if (iKtvTVCallback != null) {
                try {
                    BaseLogger.info("registerCallback:");
                    mCallbackManager.register(iKtvTVCallback, "KtvTVServiceCallback");
                    // Right after registering, a fixed MARQUEE message is broadcast to every
                    // registered client, not only the new one.
                    sendDefaultMessageBack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void unregisterCallback(IKtvTVCallback iKtvTVCallback) throws RemoteException {
            if (iKtvTVCallback != null) {
                try {
                    BaseLogger.error("unregisterCallback:");
                    mCallbackManager.unregister(iKtvTVCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public boolean showPresentation(String displayFlag) throws RemoteException {
            // Any flag other than "DISPLAY_THIRD" shares the default label and goes to the main
            // display. The method returns true only if the chosen manager was already initialized;
            // otherwise nothing is shown.
            switch (displayFlag) {
                case "DISPLAY_TV":
                default:
                    if (businessManager.isInit()) {
                        businessManager.showPresentation();
                        return true;
                    }
                    break;
                case "DISPLAY_THIRD":
                    if (businessManagerThird.isInit()) {
                        businessManagerThird.showPresentation();
                        return true;
                    }
                    break;
            }
            return false;
        }

        @Override
        public boolean hidePresentation(String displayFlag) throws RemoteException {
            // Routes the same way as showPresentation, and returns false when the chosen manager
            // is not initialized yet.
            switch (displayFlag) {
                case "DISPLAY_TV":
                default:
                    if (businessManager.isInit()) {
                        businessManager.dismissPresentation();
                        return true;
                    }
                    break;
                case "DISPLAY_THIRD":
                    if (businessManagerThird.isInit()) {
                        businessManagerThird.dismissPresentation();
                        return true;
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * An empty config skips parsing and leaves displayLayersInfo null. With needFirstInit true
     * (from onBind), a missing or unparsable config still initializes the main display with null
     * info and returns true. With false (from initDisplayUI), the same case returns false.
     */
    private boolean initBusinessManagers(String displayConfig, boolean needFirstInit) {
        try {
            DisplayLayersInfo displayLayersInfo = null;
            if (!TextUtils.isEmpty(displayConfig)) {
                displayLayersInfo = UIComponentRegister.parseDisplayInfo(displayConfig);
            }
            if (displayLayersInfo == null || displayLayersInfo.displayMap == null) {
                BaseLogger.warn("initDisplayUI displayLayerInfo parse error!");
                if (needFirstInit) {
                    initTVBusinessManager(displayLayersInfo);
                    return true;
                }
                return false;
            }

            // The main display is set up when forced or when the config has a "DISPLAY_TV" entry.
            // initTVBusinessManager skips a manager that is already initialized, so repeated calls
            // do not init it twice.
            if (needFirstInit || displayLayersInfo.displayMap.get("DISPLAY_TV") != null) {
                initTVBusinessManager(displayLayersInfo);
            }

            // The third display is initialized only once, and only when the config names it. Its
            // events are broadcast tagged "DISPLAY_THIRD" only; they do not go through the
            // untagged onCommonDrawCallback.
            if (displayLayersInfo.displayMap.get("DISPLAY_THIRD") != null && !businessManagerThird.isInit()) {
                businessManagerThird.init(displayLayersInfo);
                businessManagerThird.setCommonDrawCallback((commandFlag, command, arriveTime, deviceId, param) -> onCommonDrawCallbackWithDisplay("DISPLAY_THIRD", commandFlag, command, arriveTime, deviceId, param));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseLogger.error("initDisplayUI failed!");
        return false;
    }

    /**
     * 初始化主屏 businessManager(已初始化则跳过)
     */
    private void initTVBusinessManager(DisplayLayersInfo displayLayersInfo) {
        if (businessManager.isInit()) {
            return;
        }
        businessManager.init(displayLayersInfo);
        // The callback is set after init. Each main-display draw event is broadcast twice: once
        // untagged, and once tagged "DISPLAY_TV".
        businessManager.setCommonDrawCallback((commandFlag, command, arriveTime, deviceId, param) -> {
            onCommonDrawCallback(commandFlag, command, arriveTime, deviceId, param);
            onCommonDrawCallbackWithDisplay("DISPLAY_TV", commandFlag, command, arriveTime, deviceId, param);
        });
    }

    private void onCommonDrawCallback(String commandFlag, String command, long arriveTime, String deviceId, String param) {
        BaseLogger.info("cutSongCallback:");
        BaseLogger.debug(commandFlag + "xxxx:" + mCallbackManager.toString());
        // Exceptions from one client are caught inside the listener, so they do not escape
        // broadcast.
        mCallbackManager.broadcast((OnBroadcastListener<IKtvTVCallback>) iKtvTVCallback -> {
            try {
                iKtvTVCallback.onCommonDrawCallback(commandFlag, command, arriveTime, deviceId, param);
            } catch (RemoteException re) {
                BaseLogger.error("callback RemoteException:" + re.toString());
            } catch (Exception e) {
                BaseLogger.error("callback Exception:" + e.toString());
            }
        });
    }

    private void onCommonDrawCallbackWithDisplay(String displayFlag, String commandFlag, String command, long arriveTime, String deviceId, String param) {
        BaseLogger.debug("DisplayFlag:" + displayFlag + ", layer:" + commandFlag + ", " + mCallbackManager.toString());
        // This is the same broadcast as onCommonDrawCallback, but it adds the displayFlag so
        // clients can tell which display the event came from.
        mCallbackManager.broadcast((OnBroadcastListener<IKtvTVCallback>) iKtvTVCallback -> {
            try {
                iKtvTVCallback.onCommonDrawCallbackWithDisplay(displayFlag, commandFlag, command, arriveTime, deviceId, param);
            } catch (RemoteException re) {
                BaseLogger.error("callback RemoteException:" + re.toString());
            } catch (Exception e) {
                BaseLogger.error("callback Exception:" + e.toString());
            }
        });

    }


    private void sendDefaultMessageBack() {
        // Fixed values: arrival time -1 and an empty param.
        onCommonDrawCallback("MARQUEE", "MarqueeBack", -1L, "MARQUEEEND", "");
        BaseLogger.debug("send a defult message to marqueekit to sure cricle");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        BaseLogger.debug("curr java mac :" + mCallbackManager.toString());
        // Passes true, so main-display init is attempted even when the "DisplayConfig" extra is
        // missing or cannot be parsed. The result is ignored, and the binder is returned either
        // way.
        initBusinessManagers(intent.getStringExtra("DisplayConfig"), true);
        return aidlManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        daggerInit();
        Notification serviceNotification = new Notification();
        // Moves the service to the foreground with notification id 1 once the managers have been
        // picked.
        startForeground(1, serviceNotification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        BaseLogger.debug("onReBind");
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        BaseLogger.debug("onUnbind");
        // Both managers are told of the unbind. Returning true makes Android call onRebind rather
        // than onBind when a client binds again, so initBusinessManagers does not rerun then.
        businessManager.onUnbind();
        businessManagerThird.onUnbind();
        return true;

    }
}
