/*
 * Callback with a single no-argument method, onChange.
 */
package app.keyboard;

public interface KeyboardChangeListener {
    void onChange();
}
