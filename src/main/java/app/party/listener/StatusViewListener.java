/*
 * Callbacks for a status view: stopped, restored, and status SVG handling.
 */
package app.party.listener;

public interface StatusViewListener {
    void onStopped();

    void onRestored();

    /**
     * 处理状态SVG
     */
    void dealStatusSvg();
}
