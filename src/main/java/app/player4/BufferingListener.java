package app.player4;

public interface BufferingListener {

    /**
     * Called with the buffered percentage of the player's source.
     */
    void onBufferingUpdate(PlayerApi player, int percent);

}
