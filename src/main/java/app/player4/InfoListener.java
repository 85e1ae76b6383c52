package app.player4;

public interface InfoListener {

    /**
     * Called with an info code of the player; url is the source it concerns.
     */
    void onInfo(PlayerApi player, int what, int extra, String url);

}
