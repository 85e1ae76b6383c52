/*
 * Display and playback state queries for a screen, plus a reset action.
 */
package app.renlevio;

public interface ScreenState {

    boolean isShowing();

    boolean isFullScreen();

    void reset();

    boolean isPlaying();
}
