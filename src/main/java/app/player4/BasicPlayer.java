package app.player4;

/**
 * Player type 3: the engine facade without looping.
 */
public class BasicPlayer extends DefaultPlayer {

    public BasicPlayer() {
        super(false, false);
    }
}
