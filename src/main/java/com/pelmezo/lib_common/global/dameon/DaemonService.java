/*
 * An Android started service that hosts pluggable components. onCreate connects the system
 * settings helper, builds each registered ServiceCallbacks class from its @ServiceComponent
 * annotation, registers one broadcast receiver for the actions that annotation declares, and then
 * starts every component. Start intents either switch foreground mode on or off, or are routed to
 * a component by the part of the action before the first dot. onDestroy unregisters the receivers,
 * destroys the components and clears both collections. HttpServerComponent is the one component
 * registered here.
 */
package com.pelmezo.lib_common.global.dameon;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.util2.Logger2;
import app.util2.StringUtils;
import device.display.DeviceType;
import app.core.service.HttpServerComponent;
import app.core.service.ServiceCallbacks;
import app.service.callback.SystemApiHelper;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaemonService extends Service {
    public static final String TAG = "DaemonService";
    public static final String ACTION_STOP_FOREGROUND = "com.pelmezo.ktv.DaemonService.STOP_FOREGROUND";
    public static final String ACTION_START_FOREGROUND = "com.pelmezo.ktv.DaemonService.START_FOREGROUND";
    public static final int NOTIFICATION_ID = 183;

    /**
     * Components are keyed by their annotation name(). Registering a second class with the same
     * name replaces the first one in the map, but the first one's receiver stays registered.
     */
    public Map<String, ServiceCallbacks> mComponents = new HashMap<>();
    public List<BroadcastReceiver> mReceivers = new ArrayList<>();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger2.info(TAG, "onBind");
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.info(TAG, "onCreate");
        // The listener is installed before initServer is called, so it is already in place when
        // the connection attempt starts.
        SystemApiHelper.getInstance().setConnectionListener(new SystemApiHelper.ConnectionListener() {
            @Override
            public void onDisconnected() {
                Logger2.error(TAG, " Binding system settings service failed");
            }

            @Override
            public void isConnected() {
                Logger2.info(TAG, " Binding system settings service success");
                // Device type detection runs on the IO executor rather than on the thread that
                // delivers the connection callback.
                TaskHub.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        DeviceType.detectType();
                    }
                });
            }
        });
        SystemApiHelper.getInstance().initServer(this);
        // Registration has to come before the start loop, because a component added later would
        // never receive onStart.
        registerComponent(HttpServerComponent.class);
        //start all components
        for (ServiceCallbacks callbacks : mComponents.values()) {
            callbacks.onStart(this);
        }
    }

    @Override
    public void onDestroy() {
        Logger2.info(TAG, "onDestroy");
        super.onDestroy();
        if (mReceivers != null) {
            // Receivers are removed before the components are destroyed, so no broadcast reaches a
            // component after its onDestroy.
            for (BroadcastReceiver receiver : mReceivers) {
                unregisterReceiver(receiver);
            }
            mReceivers.clear();
        }
        for (ServiceCallbacks component : mComponents.values()) {
            component.onDestroy(this);
        }
        mComponents.clear();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.info(TAG, "onStartCommand");

        // A null intent happens when the system restarts the service under the default sticky
        // mode. There is nothing to route in that case.
        if (null == intent) {
            return super.onStartCommand(intent, flags, startId);
        }
        // The two foreground actions are consumed here. Every other action goes to component
        // dispatch.
        if (!handleIntent(intent)) {
            //dispatch intent to other components
            dispatchIntent(intent.getAction(), intent.getExtras());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Both helpers only send an intent. The running instance then enters or leaves foreground mode
     * in handleIntent.
     */
    public static void bringToForeground(Context context) {
        Intent intent = new Intent(context, DaemonService.class);
        intent.setAction(ACTION_START_FOREGROUND);
        context.startService(intent);
    }

    public static void sendToBackground(Context context) {
        Intent intent = new Intent(context, DaemonService.class);
        intent.setAction(ACTION_STOP_FOREGROUND);
        context.startService(intent);
    }

    /**
     * Builds the "<component>.<command>" form that dispatchIntent parses, for example ("http",
     * "start") gives "http.start". A component name that itself contains a dot would be split at
     * that dot instead.
     */
    public static String constructActionStr(String component, String command) {
        return component + "." + command;
    }

    private boolean handleIntent(Intent intent) {
        String action = intent.getAction();
        Logger2.debug(TAG, "handle intent myself: " + action);
        if (ACTION_START_FOREGROUND.equals(action)) {
            Notification notifi = new Notification.Builder(getApplicationContext())
                    .setContentTitle("ktv is running in background...")
                    .build();
            startForeground(NOTIFICATION_ID, notifi);
            return true;
        }
        if (ACTION_STOP_FOREGROUND.equals(action)) {
            // Passing true also removes the notification posted with NOTIFICATION_ID.
            stopForeground(true);
            return true;
        }
        return false;
    }

    /**
     * One receiver covers all of a component's actions. It is kept in mReceivers so onDestroy can
     * unregister it.
     */
    private void handleSimpleBroadCastWith(String[] actions, ServiceCallbacks callbacks) {

        if (actions == null || actions.length == 0 || callbacks == null)
            return;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                callbacks.onIntent(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        registerReceiver(receiver, filter);
        mReceivers.add(receiver);
    }

    private void registerComponent(Class<? extends ServiceCallbacks> componentClass) {
        // A class without @ServiceComponent is skipped without any message.
        ServiceComponent annotation = componentClass.getAnnotation(ServiceComponent.class);
        if (annotation != null) {
            try {
                // newInstance needs an accessible no-argument constructor. If it fails, the stack
                // trace is printed and nothing is added to the map.
                ServiceCallbacks serviceCallbacks = componentClass.newInstance();
                mComponents.put(annotation.name(), serviceCallbacks);
                // handle broadcast actions
                String[] actions = annotation.broadcastActions();
                // broadcastActions defaults to an empty array. handleSimpleBroadCastWith returns
                // early on an empty array, so such a component gets no receiver.
                if (actions != null) {
                    handleSimpleBroadCastWith(actions, serviceCallbacks);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    // action format: "<component>.<command>", split at the first '.'
    private void dispatchIntent(String actionAndCommand, Bundle data) {
        if (StringUtils.isNotEmpty(actionAndCommand)) {
            int ext = actionAndCommand.indexOf('.');
            String service;
            String command;
            // Requiring ext > 0 means a leading dot is not treated as a separator: ".x" is looked
            // up whole as the service name. "http.start.now" gives service "http" and command
            // "start.now".
            if (ext > 0) {
                service = actionAndCommand.substring(0, ext);
                command = actionAndCommand.substring(ext + 1);
            } else {
                service = actionAndCommand;
                command = null;
            }
            // An unknown service prefix, such as "com" from a full package-style action, finds no
            // component and the intent is dropped.
            ServiceCallbacks serviceCallbacks = mComponents.get(service);
            if (serviceCallbacks != null) {
                // The command is null when the action had no dot after its first character.
                serviceCallbacks.onCommand(this, service, command, data);
            }
        }
    }
}
