/*
 * Keeps one process-wide client connection to the remote player service. getService starts and
 * binds the service, waits on this object's monitor until the connection callback stores the
 * interface and calls notifyAll, and then initializes it once with the bundle from the params
 * provider. The connection and death callbacks reset the service, binding and initialized fields
 * under the same monitor, so the next getService starts over, and a binder death triggers an
 * immediate rebind. The listener is told about each connection and each death.
 */
package app.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.util2.Logger2;

public class MediaPlayerServiceHolder {

    private static final String TAG = "MediaPlayerServiceHolder";

    public interface ServiceListener {
        public void onConnected();

        public void onDied();
    }

    public interface InitParamsProvider {
        public Bundle getInitParams();
    }

    /**
     * Created on the first getInstance call; the context passed then is kept, and contexts from
     * later calls are ignored.
     */
    private static MediaPlayerServiceHolder instance;

    public synchronized static MediaPlayerServiceHolder getInstance(Context context) {
        if (instance == null) {
            instance = new MediaPlayerServiceHolder(context);
        }

        return instance;
    }

    private InitParamsProvider paramsProvider;
    private ServiceListener listener;
    private ServiceConnection serviceConnection;
    private MediaPlayerService service;

    /**
     * True while a start and bind request is outstanding, so repeated getService calls do not bind
     * twice; it is cleared on connect, on failure and on disconnect.
     */
    private boolean binding;

    private Context context;

    /**
     * Tracks whether init succeeded on the current connection; each new connection, or loss of
     * one, resets it to false.
     */
    private boolean initialized;

    public MediaPlayerServiceHolder(Context context) {

        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                synchronized (MediaPlayerServiceHolder.this) {
                    Logger2.debug(TAG, "serviceConnected: " + name);
                    // The parameter shadows the field, so the assignment has to name the holder
                    // explicitly.
                    MediaPlayerServiceHolder.this.service = MediaPlayerService.MediaPlayerServiceStub.asInterface(service);
                    try {
                        // On death the holder clears its state, tells the listener, and calls
                        // getService(true), which blocks this thread until a new connection has
                        // been made and initialized.
                        service.linkToDeath(new IBinder.DeathRecipient() {
                            @Override
                            public void binderDied() {
                                synchronized (MediaPlayerServiceHolder.this) {
                                    Logger2.error(TAG, "binderDied: Player died!!!!!!!!!!");
                                    MediaPlayerServiceHolder.this.service = null;
                                    binding = false;
                                    initialized = false;
                                    if (listener != null) {
                                        listener.onDied();
                                    }
                                    getService(true);
                                }
                            }
                        }, 0);
                    } catch (RemoteException e) {
                        // If the binder is already dead, the state is cleared and a new bind is
                        // requested without waiting.
                        e.printStackTrace();
                        MediaPlayerServiceHolder.this.service = null;
                        binding = false;
                        initialized = false;
                        getService(false);
                        return;
                    }
                    initialized = false;
                    binding = false;
                    // Wakes threads parked in getService's wait loop; initialized is reset first
                    // so that they run init against the new connection.
                    MediaPlayerServiceHolder.this.notifyAll();
                    if (listener != null) {
                        listener.onConnected();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (MediaPlayerServiceHolder.this) {
                    Logger2.error(TAG, "onServiceDisconnected");
                    // Unlike binderDied, this neither rebinds nor notifies; the next getService
                    // call binds again.
                    service = null;
                    binding = false;
                    initialized = false;
                }
            }
        };

        this.context = context;
    }

    public void setParamsProvider(InitParamsProvider provider) {
        this.paramsProvider = provider;
    }

    public void setListener(ServiceListener listener) {
        this.listener = listener;
    }

    /**
     * With async true the caller blocks until the service is connected and initialized, and gets
     * it, or null on failure or interruption; with async false it only starts binding and returns
     * the service only when it is already connected and initialized, otherwise null.
     */
    public MediaPlayerService getService(boolean async) {
        synchronized (this) {
            Logger2.debug(TAG, "getService, mService = " + service + ",  mBinding = " + binding);

            if (service == null) {
                if (!binding) {
                    binding = true;

                    Intent intent = new Intent();
                    intent.setClassName(context, "com.pelmezo.player.PlayerRemoteService");
                    ComponentName name = context.startService(intent);
                    if (name == null) {
                        binding = false;
                        Logger2.error(TAG, "start service failed");
                        return null;
                    }

                    Intent intent2 = new Intent(MediaPlayerService.class.getName());
                    intent2.setClassName(context, "com.pelmezo.player.PlayerRemoteService");
                    // Flags of 0 leave out BIND_AUTO_CREATE, so the binding connects to the
                    // service started just above.
                    boolean isSuccess = context.bindService(intent2, serviceConnection, 0);
                    if (!isSuccess) {
                        binding = false;
                        Logger2.error(TAG, "bind service error!!");
                        return null;
                    }
                }
                if (!async) {
                    Logger2.error(TAG, "service not ready, caller wont wait");
                    return null;
                }
            }

            while (service == null) {
                try {
                    // wait releases the monitor so that onServiceConnected can enter, set the
                    // service and call notifyAll; the loop rechecks after every wakeup.
                    wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // The interrupt flag is restored before giving up.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            Logger2.debug(TAG, "MediaPlayerService gotten, mInitialized = " + initialized);

            if (!initialized) {

                if (async) {
                    if (paramsProvider != null) {
                        try {
                            // The remote init runs under this object's lock, so other getService
                            // callers and the connection callbacks wait until it returns;
                            // initialized is set only on success, so a failed init is tried again
                            // on the next call.
                            if (service.init(paramsProvider.getInitParams())) {
                                Logger2.error(TAG, "IMediaPlayerService init success");
                                initialized = true;
                                return service;
                            } else {
                                Logger2.error(TAG, "IMediaPlayerService init failed");
                                return null;
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return null;
                        }
                    } else {
                        Logger2.error(TAG, "must call setPlayerInitializeParamsProvider");
                    }
                    return null;
                } else {
                    Logger2.error(TAG,
                            "getService: service initial  cost time, this thread is ui thread, skip!");
                    return null;
                }
            } else {
                return service;
            }
        }
    }

}
