/*
 * A FrameLayout that combines a key-click pad and a number pad in its XML children and toggles
 * between them by flipping their visibility. Setup is posted rather than run in the constructor,
 * so the handlers stay null until that posted runnable runs; show, hide, setActionText and
 * setScreenText need it to have run first. setupKeyboards passes the listener field to the
 * handlers at the moment it runs. The number-key lambda, however, reads the field on every key
 * press.
 */
package com.pelmezo.lib_keyboard.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.multiple.MultipleNumberBoardView;

import app.keyboard.KeyboardChangeListener;
import app.keyboard.KeyboardController;
import app.keyboard.layout.BaseKeyboardBuilder;
import app.keyboard.number.KeyClickHandler;
import app.keyboard.input.handwriting.NumberKeyboardController;
import app.keyboard.layout.NumberKeyboardLayout;
import app.keyboard.number.KeyboardRowBuilder;

/**
 * Multiple merge keyboard
 */
public class MultipleKeyBoardView extends FrameLayout implements KeyboardController {

    public CustomKeyboardView.CustomKeyboardListener customKeyBoardListener;

    public KeyClickHandler keyClickHandler;
    //数字键盘
    public NumberKeyboardController keyHandler;

    public MultipleKeyBoardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleKeyBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MultipleKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Posting defers setupKeyboards until after construction, when the child views it looks up
        // can be found.
        post(this::setupKeyboards);
    }

    @Override
    public void show() {
        BaseKeyboardBuilder builder = null;
        if (keyClickHandler.isVisible()) {
            builder = keyClickHandler.getSessionHolder();
        } else {
            builder = keyHandler.getViewHost();
        }
        if (builder != null) {
            builder.resetSearchKey();
        }
    }

    @Override
    public void hide() {
        if (keyClickHandler.isVisible()) {
            keyClickHandler.onKeyboardShown();
        } else {
            keyHandler.refreshConfirm();
        }
    }

    public final void setupKeyboards() {
        // 设置 keyClickHandler
        keyClickHandler = new KeyClickHandler();
        keyClickHandler.setSessionHolder(new KeyboardRowBuilder());
        final View handwriting = findViewById(R.id.ll_keyboard);
        final View number = findViewById(R.id.ll_keyboard_number);
        keyClickHandler.attachView(handwriting);
        // One listener toggles the two views directly and is shared by the key-click handler, the
        // number controller and the number board view.
        KeyboardChangeListener changeListener = () -> {
            if (handwriting.getVisibility() == View.VISIBLE) {
                handwriting.setVisibility(View.GONE);
                number.setVisibility(View.VISIBLE);
            } else {
                handwriting.setVisibility(View.VISIBLE);
                number.setVisibility(View.GONE);
            }
        };
        keyClickHandler.setChangeListener(changeListener);
        keyClickHandler.setCallback(customKeyBoardListener);

        // 设置 keyHandler
        keyHandler = new NumberKeyboardController();
        keyHandler.setViewHost(new NumberKeyboardLayout());
        keyHandler.bindView(number);
        keyHandler.setChangeListener(changeListener);

        // Commits each number key as is, with no pending buffer involved, and then refreshes the
        // visible pad through hide().
        NumberKeyboardView.NumberKeyListener numberKeyListener = text -> {
            if (customKeyBoardListener != null) {
                customKeyBoardListener.onTextCommitted(text);
            }
            MultipleKeyBoardView.this.hide();
        };
        keyHandler.setNumberKeyListener(numberKeyListener);
        keyHandler.setKeyCallback(customKeyBoardListener);

        // MultipleNumberBoardView is assigned to a NumberKeyboardView, so it receives the same
        // switch and key listeners as the controller.
        NumberKeyboardView numberKeyboardView = (MultipleNumberBoardView) findViewById(R.id.keyboard_number_boardView);
        numberKeyboardView.setKeyboardChangeListener(changeListener);
        numberKeyboardView.setNumberOnKeyListener(numberKeyListener);
    }

    /**
     * Guarded because release may run before the posted setup has created the handlers.
     */
    @Override
    public void release() {
        // 如果对象还存在，才进行清理
        if (keyClickHandler != null) {
            keyClickHandler.onDestroy();
            keyHandler.onDestroy();
        }
    }

    @Override
    public void setActionText(String text) {
        keyClickHandler.onTextCommitted(text);
        keyHandler.setHint(text);
    }

    @Override
    public void setCustomKeyBoardListener(CustomKeyboardView.CustomKeyboardListener listener) {
        // Only stores the listener; the handlers get it when setupKeyboards runs.
        this.customKeyBoardListener = listener;
    }

    @Override
    public void setScreenText(CharSequence text) {
        // Text updates are dropped while the number pad is showing.
        if (keyClickHandler.isVisible()) {
            keyClickHandler.onInputChanged(text);
        }
    }
}
