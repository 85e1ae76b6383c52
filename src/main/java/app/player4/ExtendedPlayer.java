package app.player4;

/**
 * Player type 6: the engine facade, looping when asked.
 */
public class ExtendedPlayer extends DefaultPlayer {

    public ExtendedPlayer(boolean loopPlay) {
        super(false, loopPlay);
    }
}
