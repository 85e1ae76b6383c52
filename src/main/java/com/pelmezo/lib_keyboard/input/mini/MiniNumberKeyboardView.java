/*
 * Builds the mini number keyboard's keys. In portrait it uses the parent's layout. Otherwise it
 * creates one horizontal row per CandidateGroup from KeyboardLayouts.getPinyin(), and fills each
 * row with TextView keys sized from dimension resources. Each key carries its CandidateWord as a
 * tag, reports clicks to this view, and the key whose type is -13 becomes enterKeyView.
 */
package com.pelmezo.lib_keyboard.input.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.NumberKeyboardView;

import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.layout2.KeyboardLayouts;
import device.display.ScreenUtil;

import java.util.List;

public class MiniNumberKeyboardView extends NumberKeyboardView {
    public MiniNumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniNumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MiniNumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void buildKeys() {
        if (ScreenUtil.isPortraitMode()) {
            super.buildKeys();
            return;
        }
        // Rows are added straight to this view.
        rootLayout = this;
        List<CandidateGroup> keys = KeyboardLayouts.getPinyin().groups;
        int rowYSpace = getResources().getDimensionPixelOffset(R.dimen.res_dp_6);
        int num_item_width = getResources().getDimensionPixelOffset(R.dimen.res_dp_339);
        int num_item_height = getResources().getDimensionPixelOffset(R.dimen.res_dp_234);
        for (int k = 0; k < keys.size(); k++) {
            CandidateGroup cg = keys.get(k);
            int k_len = cg.words.size();
            // The default key width splits the row width evenly after gaps: if the resources
            // resolve to 339 and 6 px, a 10-key row gives (339 - 9*6) / 10 = 28.5, truncated to 28
            // below.
            float line_item_width = (num_item_width - ((k_len - 1) * rowYSpace) * 1.0f) / k_len;
            // startOffset scales the full key-area height; for example, 0.25 of 234 px is 58.5,
            // rounded to 59.
            int line_item_height = Math.round(num_item_height * cg.startOffset);
            LinearLayout line = new LinearLayout(getContext());
            LinearLayout.LayoutParams line_params = new LinearLayout.LayoutParams(num_item_width, line_item_height);
            // Every row but the last gets a bottom gap, so no spacing is left under the final row.
            if (k < keys.size() - 1) {
                line_params.bottomMargin = rowYSpace;
            }
            line.setLayoutParams(line_params);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < k_len; i++) {
                CandidateWord candidate = cg.words.get(i);
                String word = candidate.text;
                int width;
                // A positive startWidth is a fraction of the row width (0.2 of 339 px gives 68),
                // -1 means fill the parent, and any other value falls back to the even share.
                if (candidate.startWidth > 0) {
                    width = Math.round(candidate.startWidth * num_item_width);
                } else if (candidate.startWidth == -1) {
                    width = LinearLayout.LayoutParams.MATCH_PARENT;
                } else {
                    width = (int) line_item_width;
                }
                LinearLayout.LayoutParams item_params = new LinearLayout.LayoutParams(width, line_item_height);
                // Gaps go between keys only, matching the (k_len - 1) gaps subtracted in the
                // even-share width.
                if (i < k_len - 1) {
                    item_params.rightMargin = rowYSpace;
                }
                TextView tv_item = new TextView(getContext());
                tv_item.setLayoutParams(item_params);
                tv_item.setBackgroundResource(R.drawable.keyboard_key_bg);
                tv_item.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
                tv_item.setText(word);
                tv_item.setPadding(0, 0, 0, 0);
                tv_item.setGravity(Gravity.CENTER);
                tv_item.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                // The CandidateWord is stored on the view so this view's click handler can
                // identify the key.
                tv_item.setTag(candidate);
                line.addView(tv_item);
                tv_item.setOnClickListener(this);

                // -13 marks the enter key
                if (candidate.type == -13) {
                    // If several words in the layout carry this type, the last one built wins.
                    enterKeyView = tv_item;
                }
            }
            rootLayout.addView(line);
        }
    }


}
