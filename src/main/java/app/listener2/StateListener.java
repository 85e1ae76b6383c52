/*
 * Two no-argument callbacks, one for a start event and one for a stop event.
 */
package app.listener2;

public interface StateListener {
    void onStart();

    void onStop();

}
