/*
 * Callbacks that each select a status animation by resource id.
 */
package app.webp.view;

public interface StatusListener {

    void showLoading(int resId);

    void showStatus(int resId);

    void showSilentStatus(int resId);

    void showRadioStatus(int resId);
}
