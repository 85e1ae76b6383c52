package app.keyboard;

import com.pelmezo.lib_keyboard.input.CustomKeyboardView;

/**
 * Shows, hides and releases a keyboard, sets its action and screen text, and attaches a
 * CustomKeyboardView listener.
 */
public interface KeyboardController {

     void show();

     void hide();

     void release();

     void setActionText(String actionText);

     void setScreenText(CharSequence screenText);

     void setCustomKeyBoardListener(CustomKeyboardView.CustomKeyboardListener listener);
}
