package app.player4;

public interface SeekCompleteListener {

    /**
     * Called once a seek of the player has finished.
     */
    void onSeekComplete(PlayerApi player);

}
