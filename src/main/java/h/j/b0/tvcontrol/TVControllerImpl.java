/*
 * Serving side of ITVController: Stub.onTransact decodes each incoming call and lands in one of
 * these methods. All methods except isConnected forward to the FactoryMediaPlayer singleton,
 * looked up anew on every call, and return its result unchanged. isConnected answers by itself
 * without asking the player.
 */
package h.j.b0.tvcontrol;

import android.os.RemoteException;

import com.pelmezo.ktv.player.mediaplayer.video.FactoryMediaPlayer;

public class TVControllerImpl extends ITVController.Stub {


    @Override
    public boolean isConnected() throws RemoteException {
        // Always true, so any caller that reaches this object counts as connected.
        return true;
    }

    @Override
    public void showDreamLand2(String resource) throws RemoteException {
        FactoryMediaPlayer.getInstance().showDreamLand(resource);
    }

    @Override
    public void hideDreamLand2() throws RemoteException {
        FactoryMediaPlayer.getInstance().hideDreamLand();
    }

    @Override
    public void startScreenCastTVToVga2() throws RemoteException {
        FactoryMediaPlayer.getInstance().startScreenCastTVToVga();
    }

    @Override
    public void stopScreenCastTVToVga2() throws RemoteException {
        FactoryMediaPlayer.getInstance().stopScreenCastTVToVga();
    }

    @Override
    public void startScreenCast2() throws RemoteException {
        FactoryMediaPlayer.getInstance().startScreenCast();
    }

    @Override
    public void stopScreenCast2() throws RemoteException {
        FactoryMediaPlayer.getInstance().stopScreenCast();
    }

    @Override
    public long getBitrate2(String path) throws RemoteException {
        return FactoryMediaPlayer.getInstance().getBitrate(path);
    }

    @Override
    public void setHdmiMuted(boolean flag) throws RemoteException {
        // The player takes an int, so true becomes 1 and false becomes 0.
        FactoryMediaPlayer.getInstance().setHDMIMuted(flag ? 1 : 0);
    }

    @Override
    public long getTotalTime2(int playTime) throws RemoteException {
        // Passes playTime straight through and returns the player's long.
        return FactoryMediaPlayer.getInstance().getTotalTime(playTime);
    }
}
