/*
 * Callbacks through which startup items report actions, start, completion and progress.
 */
package app.startup;

public interface StartupListener {
    void onAction(StartupItem item, InitActionInfo actionInfo);

    void onStopped(StartupItem item);

    void onStarted(StartupItem item);

    void onProgress(StartupItem item, int percent, String msg);
}
