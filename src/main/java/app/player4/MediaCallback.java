/*
 * Callback that receives an event from the player that raised it.
 */
package app.player4;

public interface MediaCallback {
    void onEvent(AbstractPlayer player);
}
