package app.player4;

public interface VideoStoppedListener {

    /**
     * Called when the player's video has stopped.
     */
    void onVideoStopped(PlayerApi player);

}
