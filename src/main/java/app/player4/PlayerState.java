package app.player4;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

/**
 * One state of a ThunderMediaPlayer. A call the state does not override goes on to the engine
 * player (iThunderPlayer); overrides change the state through the owning media player.
 */
public abstract class PlayerState extends AbstractPlayer {
    public final ThunderMediaPlayer mediaPlayer;
    public final ThunderMediaPlayer player;
    public final ThunderMediaPlayer thunderMediaPlayer;

    public PlayerState(ThunderMediaPlayer owner) {
        mediaPlayer = owner;
        player = owner;
        thunderMediaPlayer = owner;
        iThunderPlayer = owner.enginePlayer;
    }

    /**
     * Called when the owner switches to this state.
     */
    public void onEnter() {
        onStateEnter();
    }

    public void onStateEnter() {
    }
}
