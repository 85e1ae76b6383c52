package app.player4;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * One state of a PlayerController's machine. A call a state does not handle is ignored.
 */
public abstract class PlayerState2 {
    public final PlayerController controller;
    public final PlayerController playerController;
    public final ThunderMediaPlayer player;
    public final List<AudioTrackChannel> channels = new ArrayList<>();
    public final List<Object> entries = new ArrayList<>();
    public boolean released;

    public PlayerState2(PlayerController controller) {
        this.controller = controller;
        this.playerController = controller;
        this.player = controller.getPlayer();
    }

    public abstract String getTag();

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void refresh() {
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * True while another state is the controller's current one.
     */
    public boolean isInactive() {
        return controller.getState() != this;
    }
}
