package app.player4;

public interface RunningListener {

    /**
     * Called once the player's video is running.
     */
    void onRunning(PlayerApi player);

}
