/*
 * Starts and binds the app's own floating-ball service on demand and caches the
 * CommonServiceProvider binder it delivers, in one process-wide instance built on the application
 * context. Callers off the main thread block until the connection callback stores the provider and
 * calls notifyAll. Main-thread callers get whatever is cached, possibly null. The holder's monitor
 * guards the provider across obtainProvider, the connection callback and the death handler.
 */
package app.service.holder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import game.remote.CommonServiceProvider;

public class CommonServiceProviderHolder {
    public Context context;
    public CommonServiceProvider provider;

    /**
     * Double-checked locking: volatile makes a thread that sees a non-null instance also see it
     * fully constructed.
     */
    public static volatile CommonServiceProviderHolder instance;

    public static CommonServiceProviderHolder getInstance() {
        if (instance == null) {
            synchronized (CommonServiceProviderHolder.class) {
                if (instance == null) {
                    instance = new CommonServiceProviderHolder(AppInstance.getApplication());
                }
            }
        }
        return instance;
    }

    public CommonServiceProviderHolder(Context context) {
        this.context = context;
    }

    public CommonServiceProvider getCommonServiceProvider() {
        boolean isInMainThread = ThreadUtils.isMainThread();
        if(isInMainThread) {
            Logger2.warn("CommonServiceProviderHolder", "FloatingBallService not ready, but we are trying to get one on UI thread, it may fail, if CommonServiceProviderHolder is not ready either");
        }

        return obtainProvider(!isInMainThread);

    }

    /**
     * With needWait it returns only once provider is non-null. Without it, it returns the cached
     * value, or null right after binding starts. It returns null early if starting or binding
     * fails.
     */
    public final CommonServiceProvider obtainProvider(boolean needWait) {
        Logger2.debug("CommonServiceProviderHolder", "getCommonServiceProvider --- " + provider);
        synchronized (this) {
            if (provider == null) {
                Intent intent = new Intent("com.pelmezo.biz_game.floating.FloatingBallService");
                intent.putExtra("CHECK_RECOVER", false);
                intent.setPackage(context.getPackageName());

                // From API 26 onward the service is started with startForegroundService. A null
                // component means no matching service was found.
                ComponentName comp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? context.startForegroundService(intent) : context.startService(intent);

                if (comp == null) {
                    Logger2.debug("CommonServiceProviderHolder", "CommonServiceProviderHolder --- startService ");
                    //TODO 当前取服务的Provider失败，来查明原因
                    return null;
                }

                if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    Logger2.debug("CommonServiceProviderHolder", "CommonServiceProviderHolder --- bindService ");
                    //TODO 当前bindService失败，来查明原因
                    return null;
                }
            }

            if (!needWait) {
                return provider;
            }

            // Block until onServiceConnected delivers the provider
            while (provider == null) {
                try {
                    // wait releases the holder's monitor, letting onServiceConnected enter and set
                    // provider. The one-second timeout rechecks the field even without a notify.
                    wait(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            Logger2.debug("CommonServiceProviderHolder", "CommonServiceProviderHolder end--- " + provider);
            return provider;
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (CommonServiceProviderHolder.this) {
                provider = CommonServiceProvider.Stub.asInterface(service);
                try {
                    // On binder death the cache is cleared under the lock, then
                    // obtainProvider(false) starts and binds again without blocking the binder
                    // thread.
                    service.linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            synchronized (CommonServiceProviderHolder.this) {
                                provider = null;
                            }
                            obtainProvider(false);
                        }
                    }, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // notifyAll must run inside the synchronized block, because it requires owning the
                // monitor.
                CommonServiceProviderHolder.this.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.debug("CommonServiceProviderHolder", "onServiceDisconnected-->binder died" + provider);
        }
    };

}
