package app.player4;

/**
 * Callback for a player that has produced a frame.
 */
public interface FrameListener {
    public void onFrame(AbstractPlayer player);
}
