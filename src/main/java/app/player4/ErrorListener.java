package app.player4;

public interface ErrorListener {

    /**
     * Called with the player and the error; true when the error was handled.
     */
    boolean onError(PlayerApi player, int what, int extra);

}
