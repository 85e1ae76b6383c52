package app.player4;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;

import java.util.List;

/**
 * The calls a player engine makes on the Android MediaPlayer it plays with, for the ones that
 * differ by platform.
 */
public abstract class PlayerHelper {
    public final MediaPlayer player;
    public final int id;

    public PlayerHelper(MediaPlayer player, int id) {
        this.player = player;
        this.id = id;
    }

    public abstract void selectTrack(int index);

    public abstract void setSurface(Surface surface);

    public abstract void setDisplay(SurfaceHolder surfaceHolder);

    public abstract void setFramesSurfaces(List<SurfaceFrameInfo> surfaceFrames);

    public abstract void setAudioChannel(int channel);

    public abstract void setTone(int tone);
}
