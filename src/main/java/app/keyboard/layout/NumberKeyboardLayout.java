/*
 * Builds the key views for the nine-grid number keyboard in code, filling two vertical columns.
 * One column comes from KeyboardLayouts.pinyinSearchLayout into the T9 function area, the other
 * from KeyboardLayouts.searchLayout into the pinyin function area. Every view is tagged with its
 * CandidateWord and stored in keyViews, so a controller can attach click listeners and read the
 * key type on click. In each column, the key of type -10 is wrapped in a WordHolder and exposed
 * through the two getters as a search key.
 */
package app.keyboard.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmezo.lib_keyboard.R;

import app.keyboard.KeyboardLayouts;
import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import app.util2.DensityUtils;
import device.display.ScreenUtil;

import java.util.List;

//9宫格的数字键盘
public class NumberKeyboardLayout extends BaseKeyboardBuilder {
    /**
     * Search key of the T9 column; it stays null if that layout has no key of type -10.
     */
    public WordHolder primarySearchState;
    /**
     * Search key of the pinyin column, with the same null rule as primarySearchState.
     */
    public WordHolder secondarySearchState;


    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        // boardView is used only for its context and for density conversion.
        View boardView = this.rootView.findViewById(R.id.keyboard_number_boardView);
        LinearLayout pinyinFunction = this.rootView.findViewById(R.id.keyboard_pinyin_number_function);
        LinearLayout t9Function = this.rootView.findViewById(R.id.keyboard_t9_number_function);

        int keyW, keyH, keyCommonMargin;
        int keyBgId = R.drawable.keyboard_key_bg;
        int keyMainColor = R.color.color_FFFFFF;
        int keyEnableFontColorId = R.color.keyboard_search_color_selector;
        int keyEnableBgId = R.drawable.keyboard_search_key_selector;

        // Portrait uses a different key background and the res_dp_158 width; landscape uses
        // res_dp_120. Height is the same in both.
        if (ScreenUtil.isPortraitMode()) {
            keyBgId = R.drawable.keyboard_key_bg_vertical;
            keyW = t9Function.getResources().getDimensionPixelOffset(R.dimen.res_dp_158);
        } else {
            keyW = t9Function.getResources().getDimensionPixelOffset(R.dimen.res_dp_120);
        }
        keyH = t9Function.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);
        keyCommonMargin = DensityUtils.dpToPx(boardView.getContext(), 10);

        Context context = boardView.getContext();


        {
            List<CandidateGroup> t9Layout = KeyboardLayouts.pinyinSearchLayout.groups;
            for (int p = 0; p < t9Layout.size(); p++) {
                CandidateGroup group = t9Layout.get(p);
                int count = group.words.size();
                for (int n = 0; n < group.words.size(); n++) {
                    CandidateWord key = group.words.get(n);

                    // The key's margin value scales the height. For example, with keyH at 224 px
                    // and margin 0.5, h = 112.
                    int h = Math.round(keyH * key.margin);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(keyW,h);
                    // Every key but the last in its group gets a 10 dp gap below it.
                    if (n < count - 1) {
                        params.bottomMargin = keyCommonMargin;
                    }

                    // 删除键
                    if (key.type == -5) {
                        ImageView deleteButton = new ImageView(context);
                        deleteButton.setLayoutParams(params);
                        deleteButton.setBackgroundResource(keyBgId);
                        deleteButton.setPadding(0, 0, 0, 0);
                        deleteButton.setScaleType(ImageView.ScaleType.CENTER);
                        deleteButton.setImageResource(R.drawable.keyboard_delete);
                        deleteButton.setTag(key);
                        t9Function.addView(deleteButton);
                        keyViews.put(key, deleteButton);
                    } else {
                        TextView button = new TextView(context);
                        button.setLayoutParams(params);
                        // 搜索键
                        if (key.type == -10) {
                            // Uses a color state list with a selector background, so the disabled
                            // starting state looks different until the controller enables the key.
                            button.setTextColor(ContextCompat.getColorStateList(context, keyEnableFontColorId));
                            button.setBackgroundResource(keyEnableBgId);
                            primarySearchState = new WordHolder(key);
                            button.setEnabled(false);
                            primarySearchState.setView(button);
                        } else {
                            button.setBackgroundResource(keyBgId);
                            button.setTextColor(ContextCompat.getColor(context, keyMainColor));
                        }
                        button.setText(key.text);

                        button.setPadding(0, 0, 0, 0);

                        button.setGravity(Gravity.CENTER);
                        // The pixel size from the dimension is passed as PX, so the text is not
                        // scaled a second time.
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, t9Function.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        button.setTag(key);
                        keyViews.put(key, button);
                        t9Function.addView(button);
                    }
                }
            }
        }


        {
            // Same construction as the T9 block, but it adds to pinyinFunction and records the
            // search key as secondarySearchState.
            List<CandidateGroup> candidateLayout = KeyboardLayouts.searchLayout.groups;

            for (int p = 0; p < candidateLayout.size(); p++) {
                CandidateGroup group = candidateLayout.get(p);
                int count = group.words.size();
                for (int n = 0; n < group.words.size(); n++) {
                    CandidateWord key = group.words.get(n);

                    int h = Math.round(keyH * key.margin);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(keyW,h);
                    if (n < count - 1) {
                        params.bottomMargin = keyCommonMargin;
                    }

                    // 删除键
                    if (key.type == -5) {
                        ImageView deleteButton = new ImageView(context);
                        deleteButton.setLayoutParams(params);
                        deleteButton.setBackgroundResource(keyBgId);
                        deleteButton.setPadding(0, 0, 0, 0);
                        deleteButton.setScaleType(ImageView.ScaleType.CENTER);
                        deleteButton.setImageResource(R.drawable.keyboard_delete);
                        deleteButton.setTag(key);
                        pinyinFunction.addView(deleteButton);
                        keyViews.put(key, deleteButton);
                    } else {
                        TextView button = new TextView(context);
                        button.setLayoutParams(params);
                        // 搜索键
                        if (key.type == -10) {
                            button.setTextColor(ContextCompat.getColorStateList(context, keyEnableFontColorId));
                            button.setBackgroundResource(keyEnableBgId);
                            secondarySearchState = new WordHolder(key);
                            secondarySearchState.setView(button);
                            button.setEnabled(false);
                        } else {
                            button.setBackgroundResource(keyBgId);
                            button.setTextColor(ContextCompat.getColor(context, keyMainColor));
                        }
                        button.setText(key.text);

                        button.setPadding(0, 0, 0, 0);

                        button.setGravity(Gravity.CENTER);
                        // Text size is read through t9Function's resources, which gives the same
                        // value as any view in this layout.
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, t9Function.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        button.setTag(key);
                        keyViews.put(key, button);
                        pinyinFunction.addView(button);
                    }
                }
            }
        }
    }


    public WordHolder getSecondarySearchState() {
        return secondarySearchState;
    }

    public WordHolder getPrimarySearchState() {
        return primarySearchState;
    }
}
