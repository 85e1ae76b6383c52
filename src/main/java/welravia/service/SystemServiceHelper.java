/*
 * Binds the app to the platform system service and turns the returned binder into a board-specific
 * SystemApi. bindService() only requests the bind; the ServiceConnection callback then builds the
 * api through SystemApiFactory, records a version string in a secure setting, and notifies the
 * legacy listener before the new one. On disconnect both listeners are told first and the api
 * field is cleared afterwards, so they can still read it. Listeners should be set before
 * bindService(), because a connection that arrives earlier is not replayed to them.
 */
package welravia.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import welravia.service.api.SystemApi;
import welravia.service.api.SystemApiFactory;
import app.player4.util.SystemProps;

public class SystemServiceHelper {
    /**
     * Shared helper created by getInstance; the Context of the first caller is the one kept.
     */
    public static SystemServiceHelper instance;
    public Context appContext;
    public ConnectListener listener;
    public LegacyConnectListener legacyListener;
    public SystemApi api = null;
    public Object lock = new Object();
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            setConnected(true);
            Log.d("WelraViaServiceHelper", "onServiceConnected: call by " + appContext.getPackageName() + "," + "system_api_version" + ":" + "2.0.19");
            api = createSystemApi(service);
            // Stores the version plus the caller's uid, e.g. uid 10050 gives "2.0.19-uid:10050".
            api.setSecureSetting("ts_system_api.version", "2.0.19" + "-uid:" + appContext.getApplicationInfo().uid);
            Log.d("WelraViaServiceHelper", "itsSystemApi2:" + api.getSystemInfo());
            // The legacy listener runs first, and its ApiInitializer touches every api part before
            // either listener sees it.
            if (legacyListener != null) {
                legacyListener.onConnected(new ApiInitializer(api));
            }
            if (listener != null) {
                listener.onConnected(api);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            setConnected(false);
            Log.d("WelraViaServiceHelper", "onServiceDisconnected: call by " + appContext.getPackageName());
            if (legacyListener != null) {
                legacyListener.onDisconnected();
            }
            if (listener != null) {
                listener.onDisconnected();
            }
            // Cleared only after both listeners were notified, so they can still use api inside
            // onDisconnected.
            api = null;
        }
    };

    public SystemServiceHelper(Context context) {
        appContext = context;
    }

    /**
     * Synchronized so that concurrent first calls create a single helper; later calls ignore their
     * context argument.
     */
    public static synchronized SystemServiceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SystemServiceHelper(context);
        }
        return instance;
    }

    public boolean bindService() {
        Log.d("WelraViaServiceHelper", "bindService: call by " + appContext.getPackageName());
        Intent intent = new Intent();
        intent.setAction(SystemProps.getWelraviaServiceName());
        intent.setPackage(SystemProps.getWelraviaPackageName());

        // BIND_AUTO_CREATE starts the service if needed; true means the bind was requested, and
        // the api arrives later through the connection callback.
        return appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }


    public void setOnConnectListener(ConnectListener conlisten) {
        Log.d("WelraViaServiceHelper", "setOnConnectListener: call by " + appContext.getPackageName());
        this.listener = conlisten;
    }

    public final void setConnected(boolean isConnected) {
        // Only takes the lock; the connection state itself is not stored
        synchronized (lock) {
            return;
        }
    }


    /**
     * Passes the application context rather than the caller's context, leaving the choice of
     * implementation to the factory.
     */
    public final SystemApi createSystemApi(IBinder service) {
        return SystemApiFactory.create(appContext.getApplicationContext(), service);
    }
}
