package app.player4;

public interface CompletionListener {

    /**
     * Called when the player has played to the end.
     */
    void onCompletion(PlayerApi player);

}
