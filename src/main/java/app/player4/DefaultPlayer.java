package app.player4;

/**
 * Player type 0, 4 and the default: the engine facade, optionally with its GL renderer.
 */
public class DefaultPlayer extends ThunderPlayer {

    public DefaultPlayer() {
        this(false, false);
    }

    public DefaultPlayer(boolean glEnabled, boolean loopPlay) {
        super(glEnabled, false);
        loop = loopPlay;
    }

    public boolean loop;

    @Override
    public void prepareAsync() {
        super.prepareAsync();
        setLoopPlay(loop);
    }
}
