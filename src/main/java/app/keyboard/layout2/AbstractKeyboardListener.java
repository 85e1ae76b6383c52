/*
 * Feeds keyboard events into an InputBuffer and reports the resulting text to a subclass through
 * two abstract callbacks. Each handler first updates either the composing part or the pending part
 * of the buffer, then builds a combined string and logs it before calling back. Commit and
 * screen-text events go to onHintTextChanged, while preview and action events go to onTextChanged.
 */
package app.keyboard.layout2;

import app.util2.Logger2;
import app.keyboard.KeyboardInputListener;
import app.keyboard.InputBuffer;

public abstract class AbstractKeyboardListener implements KeyboardInputListener {

    /**
     * Every handler goes through this getter, so they all act on whatever buffer
     * getSecondaryInstance returns.
     */
    public final InputBuffer getInputManager(){
        return InputBuffer.getSecondaryInstance();
    }

    @Override
    public void onCommit(String text) {
        getInputManager().appendPending(text);
        // Composing text comes first, followed by pending text.
        String sequence= getInputManager().getComposing().toString()+ getInputManager().getPending();
        Logger2.info("ScreenKeyBoardListener-onAddHintText",sequence);
        onHintTextChanged(sequence);
    }

    @Override
    public void onPreview(String text) {
        getInputManager().appendComposing(text);
        CharSequence sequence= getInputManager().getComposing().toString()+getInputManager().getPending();
        Logger2.info("ScreenKeyBoardListener-onAddFinalText",sequence.toString());
        onTextChanged(sequence);
    }

    @Override
    public void onScreenTextChanged(CharSequence text) {
        getInputManager().replacePending(text);
        // Uses the new text directly instead of reading pending back from the buffer.
        CharSequence sequence= getInputManager().getComposing().toString()+text;
        Logger2.info("ScreenKeyBoardListener-onHintText",sequence.toString());
        onHintTextChanged(sequence);
    }

    @Override
    public void onActionTextChanged(CharSequence text) {
        getInputManager().replaceComposing(text);
        // Only composing is reported here; pending is left out, unlike in the other handlers.
        CharSequence sequence= getInputManager().getComposing();
        Logger2.info("ScreenKeyBoardListener-onText",sequence.toString());
        onTextChanged(sequence);
    }

    public abstract void onHintTextChanged(CharSequence text);

    public abstract void onTextChanged(CharSequence text);
}
