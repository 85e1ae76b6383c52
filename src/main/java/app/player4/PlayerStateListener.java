package app.player4;

/**
 * Callback for a player whose state has changed.
 */
public interface PlayerStateListener {

    void onStateChanged(PlayerApi controller);

}
