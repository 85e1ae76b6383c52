/*
 * Binder callback that the third-screen service calls into. Each method hands the request straight
 * on, either to LyricController for the surface or to the ThirdScreenPlayer singleton for
 * playback.
 */
package app.thirdscreen.service;

import android.os.RemoteException;
import android.view.Surface;

import h.j.w.lyric.LyricController;
import h.j.w.lyric.SurfaceCallback;
import app.screen.ipc.ScreenClient;
import app.thirdscreen.client.ThirdScreenPlayer;

public class ThirdScreenClientImpl extends ScreenClient.Stub {
    @Override
    public void setSurface(Surface surface) throws RemoteException {
        LyricController.setSurface(surface);
    }

    public void setListener(SurfaceCallback surfaceCreateListener) {
        ThirdScreenPlayer.getInstance().setPlayerListener(surfaceCreateListener);
    }

    public void releaseListener() {
        ThirdScreenPlayer.getInstance().release();
    }

    @Override
    public void startPlayUrl(String songPath) throws RemoteException {
        ThirdScreenPlayer.getInstance().start(songPath);
    }

    @Override
    public void stopPlayback() throws RemoteException {
        // Calls the no-argument start, so the player moves on to the carousel's next song.
        ThirdScreenPlayer.getInstance().start();
    }
}
