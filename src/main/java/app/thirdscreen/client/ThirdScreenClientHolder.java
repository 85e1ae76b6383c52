/*
 * Connects this app to the third-screen service and keeps one process-wide holder for the link.
 * bindService first starts the service and then binds to it. On connect, the binder becomes a
 * ThirdScreenService proxy in a volatile field, a death recipient is linked that clears the proxy
 * and binds again, and a new ThirdScreenClientImpl is registered as the callback.
 * controlPresentation forwards show and hide requests to whichever proxy is current, and does
 * nothing while disconnected.
 */
package app.thirdscreen.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.screen.ipc.ThirdScreenService;
import app.thirdscreen.service.ThirdScreenClientImpl;
import app.util2.AppInstance;
import app.util2.Logger2;

public class ThirdScreenClientHolder {
    private static ThirdScreenClientHolder instance;

    /**
     * Creates the holder on the first call, and later calls return that same object.
     */
    public static ThirdScreenClientHolder getInstance() {
        if (instance == null) {
            instance = new ThirdScreenClientHolder();
        }
        return instance;
    }

    Context context;
    /**
     * Volatile so that controlPresentation, on any thread, reads the newest proxy or null without
     * taking the holder lock.
     */
    private volatile ThirdScreenService player;
    private ThirdScreenClientImpl client;

    public void bindService() {
        Intent intent = new Intent();
        intent.setClassName(context, "com.pelmezo.thirdscreen.service.ThirdScreenService");
        // The service is started as well as bound, because the bind below passes flags 0, and
        // without BIND_AUTO_CREATE a bind does not create a service that is not running.
        ComponentName componentName = context.startService(intent);
        if (componentName == null) {
            Logger2.error("ThirdScreenClientHolder", "start service failed");
        }
        Intent intent2 = new Intent(ThirdScreenService.class.getName());
        intent2.setClassName(context, "com.pelmezo.thirdscreen.service.ThirdScreenService");
        if (!context.bindService(intent2, connection, 0)) {
            Logger2.error("ThirdScreenClientHolder", "bind service error!!");
        }
    }

    {
        // Instance initializers run before the constructor body, so context is set before any
        // caller can reach bindService.
        context = AppInstance.getApplication();
    }

    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, final IBinder iBinder) {// 连上服务
            synchronized (ThirdScreenClientHolder.this) {
                Logger2.debug("ThirdScreenClientHolder", "serviceConnected: " + componentName);
                // asInterface returns the local object when the service is in-process; otherwise
                // it returns a proxy.
                player = ThirdScreenService.Stub.asInterface(iBinder);
                try {
                    // If the service process dies, the proxy is cleared and bindService runs
                    // again, which restarts and rebinds the service.
                    iBinder.linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            synchronized (ThirdScreenClientHolder.this) {
                                Logger2.error("ThirdScreenClientHolder", "binderDied: Player died!!!!!!!!!!");
                                player = null;
                                bindService();
                            }
                        }
                    }, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                try {
                    if (player != null) {
                        // Each connection creates a fresh client object, and getClient then
                        // returns that newest one.
                        client = new ThirdScreenClientImpl();
                        player.registerClient(client);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            synchronized (ThirdScreenClientHolder.this) {// 服务意外中断
                Logger2.error("ThirdScreenClientHolder", "onServiceDisconnected");
                // Only the proxy is cleared here, because Android keeps the binding and calls
                // onServiceConnected again when the service comes back.
                player = null;
            }
        }
    };

    public void controlPresentation(int showStatus) {
        Logger2.info("ThirdScreenClientHolder", player+" controlPresentation showStatus= " + showStatus);
        // The volatile field is read once, so the null check and the call use the same proxy even
        // if a callback clears the field in between.
        ThirdScreenService current = player;
        if (current != null) {
            try {
                current.controlPresentation(showStatus);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null until the first connection has registered a client.
     */
    public ThirdScreenClientImpl getClient() {
        return client;
    }
}
