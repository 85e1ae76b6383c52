package app.player4;

import android.media.MediaPlayer;

/**
 * Holds an Android MediaPlayer and its class, for vendor calls a platform's player may add.
 */
public abstract class MediaPlayerHolder {
    public final MediaPlayer mediaPlayer;
    public final Class<?> playerClass;
    public final int perf;

    public MediaPlayerHolder(MediaPlayer player, int perf) {
        this.mediaPlayer = player;
        this.playerClass = player.getClass();
        this.perf = perf;
    }

    public abstract void selectTrack(int trackIndex);

    public abstract void switchChannel(int mode);

    public abstract void setAudioKey(int audioKey);
}
