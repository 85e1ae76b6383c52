/*
 * Callback contract reporting a start event and integer percent progress.
 */
package app.touch;

public interface SlideCallback {

    void onStarted();

    void onProgress(int percent);
}
