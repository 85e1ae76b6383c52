/*
 * Builds the T9 keypad into two child layouts of the root view, keyboard_t9_key and
 * keyboard_t9_function, when setRootView is called. Groups of KeyboardLayouts.t9Layout become
 * horizontal rows of TextViews sized the same way as the letter rows. The words of every
 * KeyboardLayouts.symbolLayout group become fixed-width function keys, added one after another,
 * whose height comes from each word's margin factor. Portrait and landscape differ only in row
 * width, function key width, the gap inside rows and the background drawable. Each view is tagged
 * with its CandidateWord and put in keyViews, and a type -10 function key becomes searchKey.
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
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.KeyboardLayouts;
import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import device.display.ScreenUtil;
import app.util2.DensityUtils;

import com.pelmezo.lib_keyboard.R;

import java.util.List;

public class T9KeyboardBuilder extends BaseKeyboardBuilder {

    public T9KeyboardBuilder() {

    }

    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        if (!ScreenUtil.isPortraitMode()) {
            // looked up in landscape, but not used further
            RecyclerView rlCandidate = rootView.findViewById(R.id.keyboard_t9_key_candidate);
        }
        // Both layouts must exist in rootView, because the loops below call addView on them
        // directly.
        LinearLayout linearLayoutT9Key = rootView.findViewById(R.id.keyboard_t9_key);
        LinearLayout linearLayoutFunction = rootView.findViewById(R.id.keyboard_t9_function);
        List<CandidateGroup> t9Keys = KeyboardLayouts.t9Layout.groups;
        Context context = rootView.getContext();
        int normalKeyPadding = DensityUtils.dpToPx(context, 10);//按键间距
        int smallKeyPadding;//中间键盘间距
        int rowWidth;// 每行宽度
        int normalRowHeight;// 每个按键尺寸
        int functionButtonWidth;// 功能键宽度
        // The landscape background is the default and is replaced only in portrait.
        int bgResId = R.drawable.keyboard_key_bg;
        if (ScreenUtil.isPortraitMode()) {
            bgResId = R.drawable.keyboard_key_bg_vertical;
            smallKeyPadding = DensityUtils.dpToPx(context, 8);//中间键盘间距
            rowWidth = rootView.getResources().getDimensionPixelOffset(R.dimen.res_dp_490);// 每行宽度
            normalRowHeight = rootView.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);// 每个按键尺寸
            functionButtonWidth = rootView.getResources().getDimensionPixelOffset(R.dimen.res_dp_158);// 功能键宽度
        } else {
            rowWidth = rootView.getResources().getDimensionPixelOffset(R.dimen.res_dp_380);// 每行宽度
            normalRowHeight = rootView.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);// 每个按键尺寸
            functionButtonWidth = rootView.getResources().getDimensionPixelOffset(R.dimen.res_dp_120);// 功能键宽度
            // In landscape the gap inside a row equals the 10 dp gap between rows.
            smallKeyPadding = normalKeyPadding;
        }
        for (int i = 0; i < t9Keys.size(); i++) {
            CandidateGroup candidateGroup = t9Keys.get(i);
            int keyCount = candidateGroup.words.size();
            // For a 3-key row in portrait, (490 - 2 × 8) / 3 = 158 px, and in landscape, (380 - 2
            // × 10) / 3 = 120 px; both match the function key widths.
            float avgKeyWidth = (rowWidth - (keyCount - 1) * smallKeyPadding * 1f) / keyCount;//平均键盘大小
            int rowHeight = Math.round(normalRowHeight * candidateGroup.startOffset);
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams viewGroupLayoutParams = new LinearLayout.LayoutParams(rowWidth, rowHeight);
            if (i < t9Keys.size() - 1) {
                viewGroupLayoutParams.bottomMargin = normalKeyPadding;
            }
            linearLayout.setLayoutParams(viewGroupLayoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int m = 0; m < keyCount; m++) {
                CandidateWord candidateWord = candidateGroup.words.get(m);
                String key = candidateWord.text;
                int adjustKeyWidth = candidateWord.startWidth > 0 ? Math.round(rowWidth * candidateWord.startWidth) : (int) avgKeyWidth;
                LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(adjustKeyWidth, rowHeight);
                // Leaving off the margin after the last key makes a portrait row of 3 × 158 + 2 ×
                // 8 fill exactly 490 px.
                if (m < keyCount - 1) {
                    keyLayoutParams.rightMargin = smallKeyPadding;
                }
                // Every T9 key is a plain TextView, whatever its text or type; unlike the letter
                // keyboard, there is no icon branch here.
                TextView textView = new TextView(context);
                textView.setLayoutParams(keyLayoutParams);
                textView.setBackgroundResource(bgResId);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                textView.setText(key);
                textView.setPadding(0, 0, 0, 0);
                textView.setGravity(Gravity.CENTER);
                textView.setTag(candidateWord);
                linearLayout.addView(textView);
                keyViews.put(candidateWord, textView);
            }
            linearLayoutT9Key.addView(linearLayout);
        }
        // The words of all symbol groups go into the same function layout, in group order.
        List<CandidateGroup> functionKeys = KeyboardLayouts.symbolLayout.groups;
        for (int i = 0; i < functionKeys.size(); i++) {
            CandidateGroup candidateGroup = functionKeys.get(i);
            int keyCount = candidateGroup.words.size();
            for (int j = 0; j < keyCount; j++) {
                CandidateWord candidateWord = candidateGroup.words.get(j);
                String key = candidateWord.text;
                // A word's margin scales the base row height, so 224 px × 2 gives a 448 px key,
                // while the width stays fixed at functionButtonWidth.
                int columnHeight = Math.round(candidateWord.margin * normalRowHeight);
                LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(functionButtonWidth, columnHeight);
                // The gap is added only inside a group, so the last key of one group sits directly
                // against the first key of the next.
                if (j < keyCount - 1) {
                    keyLayoutParams.bottomMargin = normalKeyPadding;
                }
                // Only type -5 is drawn as an icon; every other function key is a TextView.
                if (candidateWord.type == -5) {//删除
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(keyLayoutParams);
                    imageView.setBackgroundResource(bgResId);
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setImageResource(R.drawable.keyboard_delete);
                    imageView.setTag(candidateWord);
                    linearLayoutFunction.addView(imageView);
                    keyViews.put(candidateWord, imageView);
                } else {
                    TextView textView = new TextView(context);
                    textView.setLayoutParams(keyLayoutParams);
                    // The search key starts disabled, with its own selector background and color
                    // list, and is stored in searchKey so that resetSearchKey can reach it.
                    if (candidateWord.type == -10) {//搜索
                        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.keyboard_search_color_selector));
                        textView.setEnabled(false);
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        searchKey = new WordHolder(candidateWord);
                        searchKey.setView(textView);
                    }else{
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                        textView.setBackgroundResource(bgResId);
                    }
                    textView.setText(key);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                    textView.setPadding(0, 0, 0, 0);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTag(candidateWord);
                    linearLayoutFunction.addView(textView);
                    keyViews.put(candidateWord, textView);
                }
            }
        }
    }
}
