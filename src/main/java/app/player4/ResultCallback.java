/*
 * Callback invoked with the player once an operation yields a result.
 */
package app.player4;

public interface ResultCallback {
    public void onResult(AbstractPlayer player);
}
