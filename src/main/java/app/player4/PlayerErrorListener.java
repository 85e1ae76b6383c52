package app.player4;

/**
 * Callback for a player that has reported an error.
 */
public interface PlayerErrorListener {

    void onError(PlayerApi player);

}
