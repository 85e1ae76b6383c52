package app.player4;

/**
 * Player type 2: the engine facade, looping when asked.
 */
public class AlternatePlayer extends DefaultPlayer {

    public AlternatePlayer(boolean loopPlay) {
        super(false, loopPlay);
    }
}
