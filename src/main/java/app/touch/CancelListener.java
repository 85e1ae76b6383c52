/*
 * Callback contract with a single no-argument cancel notification.
 */
package app.touch;

public interface CancelListener {

    void onCancel();
}
