package app.player4;

/**
 * Player type 8: the engine facade, looping when asked.
 */
public class AuxiliaryPlayer extends DefaultPlayer {

    public AuxiliaryPlayer(boolean loopPlay) {
        super(false, loopPlay);
    }
}
