/*
 * Callback reporting a status change as a start-or-stop flag.
 */
package app.party.listener;

/**
 *   状态改变监听
 */
public interface StatusChangeListener {

    void onChangeStatus(boolean start);
}
