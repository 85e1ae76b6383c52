/*
 * Builds the number keyboard's keys in code. A task posted from the constructor reads the digit
 * layout from KeyboardLayoutFactory and adds one horizontal LinearLayout row per group, with one
 * TextView per word. Key sizes come straight from the view's own LayoutParams width and height,
 * used as pixel values, with an 8dp gap in portrait and 6dp otherwise. Each key carries its
 * CandidateWord as tag and this view as click listener, and the key whose type is -13 is kept as
 * enterKeyView.
 */
package com.pelmezo.lib_keyboard.input.multiple;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.number.KeyboardLayoutFactory;
import device.display.ScreenUtil;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.NumberKeyboardView;

import java.util.List;

/**
 * 多语言数字键盘
 */
public class MultipleNumberBoardView extends NumberKeyboardView {

    public MultipleNumberBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleNumberBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MultipleNumberBoardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // LayoutParams are read inside buildKeyRows, so it is posted to run after the view has
        // been attached.
        post(this::buildKeyRows);
    }

    public final void buildKeyRows() {
        boolean isPortrait = ScreenUtil.isPortraitMode();
        rootLayout = this;

        List<CandidateGroup> digitLayouts = KeyboardLayoutFactory.getDigitLayout().groups;
        int keyboardWidth,keyboardHeight;
        int margin = isPortrait? getResources().getDimensionPixelOffset(R.dimen.res_dp_8) : getResources().getDimensionPixelOffset(R.dimen.res_dp_6);
        keyboardWidth = getLayoutParams().width;
        keyboardHeight = getLayoutParams().height;
        int rows = digitLayouts.size();
        // Gaps sit only between rows, e.g. height 400, margin 8 and 4 rows give (400 - 24) / 4 =
        // 94 pixels per row.
        int keyHeight = (int)(1.0F * (keyboardHeight - (float)margin * (rows - 1)) / rows);

        for (int index = 0; index < digitLayouts.size(); ++index) {
            CandidateGroup candidateGroup = digitLayouts.get(index);
            int columns = candidateGroup.words.size();
            // Example: width 1000, margin 8 and 3 columns give (1000 - 16) / 3 = 328 pixels per
            // key.
            float defaultColumnWidth =1.0F * (keyboardWidth - (float)margin * (columns - 1)) / columns;
            LinearLayout rowLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(keyboardWidth, keyHeight);
            if (index < rows - 1) {
                // The last row gets no bottom margin, matching the rows - 1 gaps counted in
                // keyHeight.
                rowLayoutParams.bottomMargin = margin;
            }
            rowLayout.setLayoutParams(rowLayoutParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int column = 0; column < columns; ++column) {
                int columnWidth = 0;
                CandidateWord word = candidateGroup.words.get(column);
                String key = word.text;

                float weight = word.startWidth;
                // A positive startWidth is a fraction of the keyboard width, e.g. 0.25 of 1000
                // gives 250 pixels; -1 fills the rest of the row; any other value takes the even
                // share.
                if(weight > 0){
                    columnWidth = Math.round(weight * keyboardWidth);
                }else {
                    if (weight == -1) {
                        columnWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        columnWidth = (int) defaultColumnWidth;
                    }
                }

                LinearLayout.LayoutParams columnLayoutParams = new LinearLayout.LayoutParams(columnWidth, keyHeight);
                // The last key in a row gets no right margin, matching the columns - 1 gaps
                // counted in the default width.
                if (column < columns - 1) {
                    columnLayoutParams.rightMargin = margin;
                }

                TextView keyView = new TextView(getContext());
                keyView.setLayoutParams(columnLayoutParams);
                keyView.setBackgroundResource(R.drawable.keyboard_key_bg);
                keyView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
                keyView.setText(key);
                keyView.setPadding(0, 0, 0, 0);
                keyView.setGravity(Gravity.CENTER);
                // The dimension is already in pixels, so it is applied with the PX unit to avoid
                // scaling it twice.
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                keyView.setTag(word);

                rowLayout.addView(keyView);
                keyView.setOnClickListener(this);

                if (word.type == -13) {
                    enterKeyView = keyView;
                }
            }
            rootLayout.addView(rowLayout);
        }
    }

    @Override
    public void buildKeys() {
    }
}
