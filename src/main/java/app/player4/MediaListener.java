/*
 * Listener that receives an event from the player that raised it.
 */
package app.player4;

public interface MediaListener {
    void onEvent(AbstractPlayer player);
}
