/*
 * Configures the compact variant of CustomKeyboardView: its own layout and page builders, a
 * SearchKeyboardController for handwriting, the secondary InputBuffer, and the mini data type. T9
 * candidates are placed in views found two parents up, and the T9 placeholder is kept hidden.
 * setKeyBoard stops the old keyboard, picks the new one, syncs the screen text, and then shows and
 * starts only the chosen keyboard.
 */
package com.pelmezo.lib_keyboard.input.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.CustomKeyboardView;
import com.pelmezo.lib_keyboard.input.KeyboardDataType;

import app.keyboard.InputBuffer;
import app.keyboard.input.handwriting.HandwritingKeyboard;
import app.keyboard.input.handwriting.T9KeyboardController;
import app.keyboard.layout.NumberKeyboardLayout;
import app.keyboard.layout.BaseKeyboardBuilder;
import app.keyboard.page.NumberKeyboardPage;
import app.keyboard.page.RowKeyboardPage;
import app.keyboard.page.T9KeyboardPage;
import keyboard.search.SearchKeyboardController;

public class MiniCustomKeyboardView extends CustomKeyboardView {
    public MiniCustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @LayoutRes
    public int getLayoutId() {
        return R.layout.layout_soft_mini_custom_keyboard;
    }

    @Override
    public BaseKeyboardBuilder getT9Adapter() {
        return new T9KeyboardPage();
    }

    @Override
    public BaseKeyboardBuilder getPinYinAdapter() {
        return new RowKeyboardPage();
    }

    @Override
    public NumberKeyboardLayout getNumberAdapter() {
        return new NumberKeyboardPage();
    }

    @Override
    public void initHandPad() {
        handKeyboard = new SearchKeyboardController();
        // The session holder is an empty anonymous BaseKeyboardBuilder subclass.
        handKeyboard.setSessionHolder(new BaseKeyboardBuilder() {
        });
        handKeyboard.attachView(keyboardLayout.findViewById(R.id.keyboard_hand));
        handKeyboard.setHandCallback(new HandwritingKeyboard.Callback2() {
            @Override
            public void onPadTouched() {
                // Touching the handwriting pad hides this keyboard.
                hide();
            }

            @Override
            public void onPadCleared() {

            }
        });
    }

    @Override
    public void updateT9Candidates() {
        t9Placeholder.setVisibility(GONE);
        // The candidate views live outside this view, so this requires the view to sit at least
        // two levels deep in a hierarchy containing those ids; otherwise the casts or lookups
        // fail.
        ViewGroup layout = (ViewGroup) getParent().getParent();
        layout.findViewById(R.id.keyboard_t9_key_candidate).setVisibility(VISIBLE);
        // INVISIBLE keeps the start line's space while hiding it.
        layout.findViewById(R.id.keyboard_t9_key_candidate_start_line).setVisibility(INVISIBLE);
        if (currentKeyboard instanceof T9KeyboardController) {
            ((T9KeyboardController) currentKeyboard).attachCandidateView(
                    (RecyclerView) layout.findViewById(R.id.keyboard_t9_key_candidate),
                    layout.findViewById(R.id.keyboard_t9_key_candidate_start_line)
            );
        }
    }

    @Override
    public void setT9placeholderVisibility(int visibility) {
        // Ignores the requested visibility, so the placeholder stays GONE in the mini layout.
        t9Placeholder.setVisibility(GONE);
    }

    @Override
    public InputBuffer getScreenHolder() {
        // Uses the secondary buffer, which keeps this keyboard's text apart from the getInstance
        // buffer.
        return InputBuffer.getSecondaryInstance();
    }

    @Override
    public void resetDataType() {
        dataType = KeyboardDataType.mini;
    }

    @Override
    public void setKeyBoard(KeyboardType type) {
        // Re-selecting the current type is a no-op.
        if (this.keyboardType != type) {
            this.keyboardType = type;
            //停止前一个切换的键盘
            currentKeyboard.stop();
            t9Placeholder.setVisibility(GONE);
            if (type == KeyboardType.pinyin) {
                currentKeyboard = pinYinKeyboard;
                // Pinyin and English share the pinYinKeyboard instance and differ only in the
                // input mode value set here.
                pinYinKeyboard.setInputMode(2);
            } else if (type == KeyboardType.t9) {
                currentKeyboard = t9Keyboard;
                updateT9Candidates();
            } else if (type == KeyboardType.english) {
                currentKeyboard = pinYinKeyboard;
                pinYinKeyboard.setInputMode(3);
            } else if (type == KeyboardType.hand) {
                currentKeyboard = handKeyboard;
            }
            //保证状态一致性
            sendScreenText();
            // Every keyboard is hidden first, then only currentKeyboard is shown and started, so
            // at most one is visible after a switch.
            handKeyboard.setVisible(false);
            numberKeyboard.setShown(false);
            pinYinKeyboard.setVisible(false);
            t9Keyboard.setVisible(false);
            currentKeyboard.setVisible(true);
            currentKeyboard.start();
        }
    }

}
