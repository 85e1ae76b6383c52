/*
 * A demo screen that hosts a MiniSoftKeyboard and mirrors its output into an edit text. Hint text
 * and typed text are shown in two different colour resources.
 */
package com.pelmezo.lib_keyboard.input;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.mini.MiniSoftKeyboard;

import app.keyboard.layout2.AbstractKeyboardListener;

public class InputTestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_test);

        AppCompatEditText editText = findViewById(R.id.test_edit);
        MiniSoftKeyboard miniSoftKeyboard = findViewById(R.id.soft_keyboard);
        // Each callback replaces the whole field rather than appending to it, and the empty
        // onDelete leaves the field unchanged on delete.
        miniSoftKeyboard.setMiniKeyboardListener(new AbstractKeyboardListener() {
            @Override
            public void onHintTextChanged(final CharSequence text) {
                editText.setText(text);
                editText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ui_score_result_left_yellow));
            }

            @Override
            public void onTextChanged(CharSequence text) {
                editText.setText(text);
                editText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FFFFFF));
            }

            @Override
            public void onDelete() {

            }
        });
    }
}
