/*
 * Accepts or rejects a player's frame by its width and height.
 */
package app.player4;

public interface FrameFilter {
    public boolean accept(AbstractPlayer player, int width, int height);
}
