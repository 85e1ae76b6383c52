/*
 * Receives keyboard events: text changes, deletes, commits with an extra string, and key previews.
 */
package app.keyboard;

public interface KeyboardInputListener {

    void onScreenTextChanged(CharSequence text);

    void onDelete();

    void onActionTextChanged(CharSequence actionText);

    void onCommit(String extra);

    void onPreview(String keyStr);
}
