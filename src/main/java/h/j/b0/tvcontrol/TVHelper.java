/*
 * Process-wide singleton that gets ITVController from MediaPlayerService and caches it. getService
 * uses a lock-free fast path and a locked slow path with a re-check, so only one thread fetches
 * and links a death recipient. When the fetch fails, nothing is cached and the next call tries
 * again. startScreenCast and stopScreenCast skip the call when no controller is available, and
 * only print a RemoteException's stack trace.
 */
package h.j.b0.tvcontrol;

import android.os.IBinder;
import android.os.RemoteException;

import app.player.MediaPlayerService;
import app.player.MediaPlayerServiceHolder;
import app.util2.AppInstance;
import app.util2.Logger2;

public class TVHelper {

    public static final TVHelper INSTANCE = new TVHelper();
    /**
     * Cache written under the instance lock but read without it on the fast path; the death
     * recipient resets it to null.
     */
    public ITVController service;

    public static TVHelper getInstance() {
        return INSTANCE;
    }

    // Fetches the remote TV controller once and forgets it when its binder dies.
    public final ITVController getService() {
        if (this.service != null) return service;
        synchronized ((this)) {
            // The re-check under the lock stops a second thread from fetching again once the first
            // has filled the cache.
            if (this.service != null) return service;
            MediaPlayerServiceHolder serviceHolder = MediaPlayerServiceHolder.getInstance(AppInstance.getApplication());
            final MediaPlayerService service = serviceHolder.getService(false);
            // Returns null without caching, so a later call retries once the service is connected.
            if (service == null) {
                Logger2.error("TVHelper", "remote service not connected");
                return null;
            }
            try {
                this.service = service.getPlayerControl();
                // Linking throws RemoteException if the binder is already dead, which lands in the
                // catch and clears the cache.
                this.service.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        synchronized (TVHelper.this) {
                            // Takes the same lock as the slow path, so a reset cannot interleave
                            // with a fetch in progress.
                            TVHelper.this.service = null;
                        }

                    }
                }, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
                this.service = null;
                return null;
            }
            return this.service;
        }

    }

    public void startScreenCast() {
        final ITVController service = getService();
        if (service != null) {
            try {
                // Runs outside the lock on the captured reference, so a binder dying mid-call
                // surfaces as a RemoteException here.
                service.startScreenCast2();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopScreenCast() {
        ITVController service = getService();
        if (service != null) {
            try {
                // Same handling as startScreenCast: no controller means no call, and a
                // RemoteException is only printed.
                service.stopScreenCast2();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

}
