/*
 * Keeps two text buffers, composing and pending, plus an integer mode, in exactly two shared
 * instances reached through getInstance and getSecondaryInstance. The StringBuilders are public,
 * and the getters return the fields themselves. A caller that edits them therefore changes the
 * state seen by every other user of that instance.
 */
package app.keyboard;

public class InputBuffer {
    public StringBuilder composingText;
    public StringBuilder pendingText;

    /**
     * Starts at 0, and setMode accepts any int. Only the value 1 makes isModeOne return true.
     */
    public int mode;

    /**
     * Private, so the two holder instances are the only ones that exist.
     */
    private InputBuffer() {
        composingText = new StringBuilder();
        pendingText = new StringBuilder();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isModeOne() {
        return mode == 1;
    }

    public static InputBuffer getInstance() {
        return InputBufferHolder.getPrimary();
    }

    public static InputBuffer getSecondaryInstance() {
        return InputBufferHolder.getSecondary();
    }

    public StringBuilder getComposing() {
        return composingText;
    }

    public StringBuilder getPending() {
        return pendingText;
    }

    public void appendComposing(CharSequence text) {
        composingText.append(text);
    }

    public void appendPending(CharSequence text) {
        pendingText.append(text);
    }

    public void clear() {
        pendingText.setLength(0);
        composingText.setLength(0);
    }


    /**
     * Removes the last char. An empty buffer is left unchanged, so deleteCharAt never receives -1.
     */
    public void deleteComposingChar() {
        if (composingText.length() > 0) {
            composingText.deleteCharAt(composingText.length() - 1);
        }
    }

    public void deletePendingChar() {
        if (pendingText.length() > 0) {
            pendingText.deleteCharAt(pendingText.length() - 1);
        }
    }


    public boolean hasComposing() {
        return composingText.length() > 0;
    }

    public boolean hasAnyText() {
        boolean hasComposing = composingText.length() > 0;
        boolean hasPending = pendingText.length() > 0;
        return hasComposing || hasPending;
    }

    public boolean hasPending() {
        return pendingText.length() > 0;
    }


    /**
     * Empties pending but appends to composing, so earlier composing text stays: composing "ab"
     * with text "c" becomes "abc".
     */
    public void replaceComposing(CharSequence text) {
        this.pendingText.setLength(0);
        this.composingText.append(text);
    }

    /**
     * Overwrites pending: "ab" replaced with "c" leaves "c".
     */
    public void replacePending(CharSequence text) {
        this.pendingText.setLength(0);
        this.pendingText.append(text);
    }

    /**
     * Both buffers are created together when this nested class is initialized, so the first call
     * to either getter builds both.
     */
    public static class InputBufferHolder {
        public static final InputBuffer primaryBuffer = new InputBuffer();
        public static final InputBuffer secondaryBuffer = new InputBuffer();

        public static InputBuffer getPrimary() {
            return primaryBuffer;
        }

        public static InputBuffer getSecondary() {
            return secondaryBuffer;
        }
    }


}
