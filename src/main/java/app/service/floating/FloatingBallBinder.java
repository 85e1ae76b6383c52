/*
 * Serves the remote ThirdAppService interface by forwarding floating-ball requests to the shared
 * FloatingBallHelper singleton. Showing the ball first makes sure the system-control client is
 * bound. It registers a listener that sets or clears the shared connected flag, then pushes mode,
 * volume, context and package into the helper before changing visibility. The flag is volatile, so
 * listener writes are seen by reads on binder threads.
 */
package app.service.floating;

import android.content.Context;
import android.os.RemoteException;

import com.pelmezo.system.SystemControlClientHelper;

import app.floating.FloatingBallHelper;
import game.remote.FloatingMenuCallback;
import game.remote.ThirdAppService;
import app.util2.Logger2;

public class FloatingBallBinder extends ThirdAppService.Stub {
    public Context context;
    /**
     * Written only by the connection listener registered in showFloatingBall.
     */
    public volatile boolean connected;
    public FloatingBallBinder(Context context) {
        this.context = context;
    }

    @Override
    public void addVol(boolean b) throws RemoteException {

    }

    @Override
    public void back() throws RemoteException {

    }

    @Override
    public void clearThirdAppCrl() throws RemoteException {
        FloatingBallHelper helper = FloatingBallHelper.getInstance();
        helper.setContext(context);
        helper.clearWindowInBackground();
    }

    @Override
    public void muteVol(boolean b, boolean b1) throws RemoteException {

    }

    @Override
    public void quit(String s) throws RemoteException {

    }

    @Override
    public void setFloatingMenuCallback(FloatingMenuCallback floatingMenuCallback) throws RemoteException {
        FloatingBallHelper helper = FloatingBallHelper.getInstance();
        // Stores the remote menu callback in the shared helper.
        helper.setService(floatingMenuCallback);
    }

    @Override
    public void showFloatingBall(boolean isShow, String pkgName, String mode, int musicVolume) throws RemoteException {
        // The listener and bind request are issued only while not connected. The log below reports
        // the flag as it stands, which is still false unless the listener has already fired.
        if (!connected) {
            SystemControlClientHelper.getInstance().setConnectionListener(new SystemControlClientHelper.ConnectionListener() {
                @Override
                public void onDisconnected() {
                    connected = false;
                }

                @Override
                public void isConnected() {
                    connected = true;
                }
            });
            SystemControlClientHelper.getInstance().bindService(context);
        }
        Logger2.info("showFloatingBall", "showFloatingBall isBind " + connected);

        // The helper is fully configured before setFloatBallVisible, so it already holds the
        // current mode, volume, context and package when visibility changes.
        FloatingBallHelper helper = FloatingBallHelper.getInstance();
        helper.setMode(mode);
        helper.setMusicVolume(musicVolume);
        helper.setContext(context);
        helper.setPackageName(pkgName);
        helper.setFloatBallVisible(isShow);
    }

    @Override
    public void subVol(boolean b) throws RemoteException {

    }
}
