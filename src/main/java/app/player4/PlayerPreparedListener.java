package app.player4;

/**
 * Callback for a player that has finished preparing.
 */
public interface PlayerPreparedListener {

    void onPrepared(PlayerApi player);

}
