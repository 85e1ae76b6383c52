package app.player4;

/**
 * Player type 1: the engine facade without looping.
 */
public class SimplePlayer extends DefaultPlayer {

    public SimplePlayer() {
        super(false, false);
    }
}
