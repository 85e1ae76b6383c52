/*
 * Builds a keypad in code from the groups of KeyboardLayouts.pinyinLayout, one horizontal
 * LinearLayout per group with one TextView per word. Each key is tagged with its CandidateWord. A
 * click on a key of type -13 fires the change listener; any other key sends its text to the
 * NumberKeyListener. The last key of type -13 is kept so that setNumberKeyVisibility can show or
 * hide it.
 */
package com.pelmezo.lib_keyboard.input;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelmezo.lib_keyboard.R;

import device.display.ScreenUtil;
import app.keyboard.KeyboardChangeListener;
import app.keyboard.KeyboardLayouts;
import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.util2.DensityUtils;

import java.util.List;

public class NumberKeyboardView extends LinearLayout implements View.OnClickListener {

    public LinearLayout rootLayout;
    public NumberKeyListener numberKeyListener;
    public KeyboardChangeListener changeListener;
    public TextView enterKeyView;

    public NumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildKeys();
    }

    /**
     * Landscape uses the 380 and 224 dimens with gaps of 10dp horizontal and 8dp vertical.
     * Portrait widens to the 490 dimen, switches to the vertical key background and sets the
     * horizontal gap to the vertical one.
     */
    public void buildKeys() {
        rootLayout = this;
        List<CandidateGroup> rows = KeyboardLayouts.pinyinLayout.groups;
        int hGap = DensityUtils.dpToPx(getContext(), 10.0F);
        int vGap = DensityUtils.dpToPx(getContext(), 8.0F);
        int width = getResources().getDimensionPixelOffset(R.dimen.res_dp_380);
        int height = getResources().getDimensionPixelOffset(R.dimen.res_dp_224);
        boolean isPortrait = ScreenUtil.isPortraitMode();
        int bgResId = R.drawable.keyboard_key_bg;
        if (isPortrait) {
            width = getResources().getDimensionPixelOffset(R.dimen.res_dp_490);
            bgResId = R.drawable.keyboard_key_bg_vertical;
            hGap = vGap;
        }

        for (int i = 0; i < rows.size(); i++) {
            List<CandidateWord> row = rows.get(i).words;
            int rowCount = row.size();
            // Equal share after the gaps: a width of 380 with 4 keys and gaps of 10 gives (380 -
            // 30) / 4 = 87.5, cast to 87 below.
            float keyWidth = (width - (rowCount - 1) * hGap * 1.f) / rowCount;//按照行计算出按钮的宽度
            // startOffset is a fraction of the total height: 224 × 0.25 gives a row 56 high.
            int rowHeight = Math.round(height * rows.get(i).startOffset);
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, rowHeight);
            // The last row gets no bottom margin, so the gaps add only between rows.
            if (i < rows.size() - 1) {
                lp.bottomMargin = vGap;
            }
            linearLayout.setLayoutParams(lp);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int j = 0; j < rowCount; j++) {
                CandidateWord item = row.get(j);
                String text = item.text;
                int itemWidth;
                // A positive startWidth is a fraction of the row width (0.5 × 380 = 190), -1 fills
                // the rest of the row, and anything else takes the equal share.
                if (item.startWidth > 0) {
                    //百分比计算
                    itemWidth = Math.round(item.startWidth * width);
                } else if (item.startWidth == -1) {
                    itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    itemWidth = (int) keyWidth;
                }
                LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(itemWidth, rowHeight);
                // Only keys before the last get a right margin, matching the (rowCount - 1) gaps
                // in keyWidth.
                if (j < rowCount - 1) {
                    keyParams.rightMargin = hGap;
                }
                // 构建按键并设置 onClick
                TextView keyValue = new TextView(getContext());
                keyValue.setLayoutParams(keyParams);
                keyValue.setBackgroundResource(bgResId);
                keyValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
                keyValue.setText(text);
                keyValue.setPadding(0, 0, 0, 0);
                keyValue.setGravity(Gravity.CENTER);
                keyValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                // The tag carries the CandidateWord that onClick reads back.
                keyValue.setTag(item);
                linearLayout.addView(keyValue);
                keyValue.setOnClickListener(this);
                // If more than one key has type -13, the last one built wins.
                if (item.type == -13) {
                    enterKeyView = keyValue;
                }
            }
            rootLayout.addView(linearLayout);
        }
    }

    @Override
    public void onClick(View v) {
        // Views without a CandidateWord tag are ignored.
        if (v.getTag() instanceof CandidateWord) {
            CandidateWord item = (CandidateWord) v.getTag();
            if (item.type == -13) {
                if (changeListener != null) {
                    changeListener.onChange();
                }
                return;
            }
            if (numberKeyListener != null) {
                numberKeyListener.onNumberKey(item.text);
            }
        }
    }

    public void setKeyboardChangeListener(KeyboardChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    //设置确认键的显示
    public void setNumberKeyVisibility(int visibility) {
        if (enterKeyView != null) {
            enterKeyView.setVisibility(visibility);
        }
    }

    /**
     * 按钮点击  外部设置，，回调给外部
     */
    public void setNumberOnKeyListener(NumberKeyListener listener) {
        this.numberKeyListener = listener;
    }

    public interface NumberKeyListener {
        /**
         * 按键响应
         */
        void onNumberKey(String text);
    }

}
