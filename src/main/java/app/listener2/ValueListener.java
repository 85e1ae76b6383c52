/*
 * Receives one int per call; CallbackDispatcher invokes onValue for each dispatched value.
 */
package app.listener2;

public interface ValueListener {

    void onValue(int value);
}
