/*
 * Start, stop and destroy hooks shared by the keyboard handlers.
 */
package app.keyboard.input.handwriting;

public interface KeyboardLifecycle {
    void onDestroy();

    void start();

    void stop();
}
