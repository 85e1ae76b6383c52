/*
 * Receives a player's new surface left, top, width and height when its rectangle changes.
 */
package app.player4;

public interface RectChangeListener {
    public void onRectChanged(AbstractPlayer player,
                              int surfaceLeft,
                              int surfaceTop,
                              int surfaceWidth,
                              int surfaceHeight);
}
