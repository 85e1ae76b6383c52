package app.player4;

/**
 * An engine backend that can swap the background video under the song.
 */
public class BasicThunderPlayer extends IjkPlayerWrapper {

    public BasicThunderPlayer() {
        super(false, ThunderPlayer.useMediaPlayer, ThunderPlayer.hardwareDecode, ThunderPlayer.highDb,
                ThunderPlayer.lowDb, ThunderPlayer.dynamicRatio);
    }
}
