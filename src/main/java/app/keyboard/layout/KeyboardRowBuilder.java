/*
 * Builds the letter keyboard into the root view, one horizontal LinearLayout per group of
 * KeyboardLayouts.letterLayout, using the portrait or the landscape variant chosen when the root
 * view is set. Each key is either a fixed fraction of the row width or an even share of what is
 * left after the gaps, and row height scales a base height by the group's startOffset. Every key
 * view is tagged with its CandidateWord and put in keyViews, and the search key (type -10) also
 * becomes searchKey and starts disabled. Both build methods append to the root view and the map
 * without clearing them, so a second setRootView call adds another full set of rows.
 */
package app.keyboard.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.keyboard.KeyboardLayouts;
import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import device.display.ScreenUtil;
import app.util2.DensityUtils;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.view.CenterTextView;

import java.util.List;

public class KeyboardRowBuilder extends BaseKeyboardBuilder {

    public KeyboardRowBuilder() {

    }

    /**
     * The orientation is read once, here, so the rows follow the orientation at the time of the
     * call. rootView must be a ViewGroup, because both build methods cast it.
     */
    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        if (ScreenUtil.isPortraitMode()) {
            buildVerticalLayout();
        } else {
            buildHorizontalLayout();
        }
    }

    public void buildHorizontalLayout() {
        ViewGroup viewGroup = (ViewGroup) rootView;
        List<CandidateGroup> candidateGroups = KeyboardLayouts.letterLayout.groups;
        Context context = viewGroup.getContext();
        int normalLeftRightPadding = DensityUtils.dpToPx(context, 9);
        int rowPadding = DensityUtils.dpToPx(context, 8);
        int keyBoardCenterSpaceWidth = DensityUtils.dpToPx(context, 7);//中间间隔尺寸
        int rowWidth = viewGroup.getResources().getDimensionPixelOffset(R.dimen.res_dp_732);// 每行宽度
        int normalRowHeight = viewGroup.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);// 每个按键尺寸
        for (int i = 0; i < candidateGroups.size(); i++) {
            CandidateGroup candidateGroup = candidateGroups.get(i);
            int keyCount = candidateGroup.words.size();
            // Only rows 1 and 2 hold back 2 extra px from the width shared among their keys.
            int adjustKeyboardNum = (i == 1 || i == 2) ? 2 : 0;
            // The float factor keeps the division from truncating early. With rowWidth 732 px and
            // rowPadding 8 px, a 10-key row 0 gives (732 - 72 - 0) / 10 = 66.0, and a 9-key row 1
            // gives (732 - 64 - 2) / 9 = 74.0.
            float avgKeyWidth = (rowWidth - (keyCount - 1) * rowPadding * 1f - adjustKeyboardNum) / keyCount;//平均键盘大小
            // startOffset scales the base height, so a base of 224 px with startOffset 0.5 gives a
            // 112 px row, and a startOffset of 0 gives a row with no height.
            int rowHeight = Math.round(normalRowHeight * candidateGroup.startOffset);
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams viewGroupLayoutParams = new LinearLayout.LayoutParams(rowWidth, rowHeight);
            // The gap goes between rows only, so the last row adds nothing below the keyboard.
            if (i < candidateGroups.size() - 1) {
                viewGroupLayoutParams.bottomMargin = rowPadding;
            }
            linearLayout.setLayoutParams(viewGroupLayoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int m = 0; m < keyCount; m++) {
                CandidateWord candidateWord = candidateGroup.words.get(m);
                String key = candidateWord.text;
                // A positive startWidth is a fraction of the whole row, for example 732 × 0.2 =
                // 146.4, which rounds to 146. Otherwise the even share is truncated, so 74.9
                // becomes 74 and the leftover pixels are not handed out.
                int adjustKeyWidth = candidateWord.startWidth > 0 ? Math.round(rowWidth * candidateWord.startWidth) : (int) avgKeyWidth;
                LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(adjustKeyWidth, rowHeight);
                // The last key gets no right margin, so in the row 0 example 10 keys of 66 px plus
                // 9 gaps of 8 px fill exactly 732 px.
                if(m != keyCount - 1){
                    // In rows 1 to 3, the gaps after the second key and after the second-to-last
                    // key use the 9 dp padding instead of rowPadding.
                    if(i >= 1 && i <= 3 && (m == 1 || m == keyCount - 2)){
                        keyLayoutParams.rightMargin = normalLeftRightPadding;
                    }else{
                        keyLayoutParams.rightMargin = rowPadding;
                    }
                }
                // Keys with null or empty text are drawn as icons. Type -1 gets the uppercase icon
                // and type -5 the delete icon, while any other type shows only the background.
                if (TextUtils.isEmpty(key)) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(keyLayoutParams);
                    imageView.setBackgroundResource(R.drawable.keyboard_key_h_full_bg);
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    if (candidateWord.type == -1) {//切换大小写
                        imageView.setImageResource(R.drawable.keyboard_uppercase);
                    } else if (candidateWord.type == -5) {//删除
                        imageView.setImageResource(R.drawable.keyboard_delete);
                    }
                    imageView.setTag(candidateWord);
                    linearLayout.addView(imageView);
                    keyViews.put(candidateWord, imageView);
                } else {
                    TextView textView = new TextView(context);
                    // This is the only place in this class that sets searchKey, so if several type
                    // -10 keys exist, the last one built wins. It starts disabled, and its color
                    // state list follows the enabled state.
                    if (candidateWord.type == -10) {//搜索
                        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.keyboard_search_color_selector));
                        searchKey = new WordHolder(candidateWord);
                        searchKey.setView(textView);
                        textView.setEnabled(false);
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector_h_full);
                        textView.setLayoutParams(keyLayoutParams);
                        textView.setText(key);
                        textView.setPadding(0, 0, 0, 0);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTag(candidateWord);
                        // The size is passed in raw pixels, taken from the sp dimension already
                        // converted by the resources.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewGroup.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        linearLayout.addView(textView);
                        keyViews.put(candidateWord, textView);
                    } else {
                        // Ordinary letter keys use CenterTextView and set their label through
                        // setCenterText, not setText.
                        CenterTextView centerTextView = new CenterTextView(context);
                        centerTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                        centerTextView.setBackgroundResource(R.drawable.keyboard_key_h_full_bg);
                        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewGroup.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        centerTextView.setLayoutParams(keyLayoutParams);
                        centerTextView.setCenterText(key);
                        centerTextView.setTag(candidateWord);
                        linearLayout.addView(centerTextView);
                        keyViews.put(candidateWord, centerTextView);
                    }
                }
            }
            // The row is attached only after all its keys have been added.
            viewGroup.addView(linearLayout);
        }
    }

    /**
     * This is the portrait variant of buildHorizontalLayout. It uses a narrower row width and the
     * vertical background drawables, and its gap rules vary only in row 0.
     */
    public void buildVerticalLayout() {
        ViewGroup viewGroup = (ViewGroup) rootView;
        List<CandidateGroup> candidateGroups = KeyboardLayouts.letterLayout.groups;
        Context context = viewGroup.getContext();
        int normalLeftRightPadding = DensityUtils.dpToPx(context, 9);
        int rowPadding = DensityUtils.dpToPx(context, 8);
        int keyBoardCenterSpaceWidth = DensityUtils.dpToPx(context, 7);//中间间隔尺寸
        int rowWidth = viewGroup.getResources().getDimensionPixelOffset(R.dimen.res_dp_658);// 每行宽度
        int normalRowHeight = viewGroup.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);// 每个按键尺寸
        for (int i = 0; i < candidateGroups.size(); i++) {
            CandidateGroup candidateGroup = candidateGroups.get(i);
            int keyCount = candidateGroup.words.size();
            // Here only row 0 holds back 3 px. With rowWidth 658 px and a 10-key row, (658 - 72 -
            // 3) / 10 = 58.3, which is truncated to 58 at the width step.
            float avgKeyWidth = (rowWidth - (keyCount - 1) * rowPadding * 1f - (i == 0 ? 3 : 0)) / keyCount;//平均键盘大小
            int rowHeight = Math.round(normalRowHeight * candidateGroup.startOffset);
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams viewGroupLayoutParams = new LinearLayout.LayoutParams(rowWidth, rowHeight);
            if (i < candidateGroups.size() - 1) {
                viewGroupLayoutParams.bottomMargin = rowPadding;
            }
            linearLayout.setLayoutParams(viewGroupLayoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int m = 0; m < keyCount; m++) {
                CandidateWord candidateWord = candidateGroup.words.get(m);
                String key = candidateWord.text;
                int adjustKeyWidth = candidateWord.startWidth > 0 ? Math.round(rowWidth * candidateWord.startWidth) : (int) avgKeyWidth;
                LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(adjustKeyWidth, rowHeight);
                if(m != keyCount - 1){
                    // In row 0 the first gap is rowPadding, the gap before the last key is the 7
                    // dp centre space, and the rest are 9 dp. At 8, 9 and 7 px this gives 8 + 7 ×
                    // 9 + 7 = 78 px of gaps, plus 10 × 58 = 580 px of keys, for exactly 658 px.
                    if(i == 0){
                        if(m == 0){
                            keyLayoutParams.rightMargin = rowPadding;
                        }else if(m == keyCount - 2){
                            keyLayoutParams.rightMargin = keyBoardCenterSpaceWidth;
                        }else{
                            keyLayoutParams.rightMargin = normalLeftRightPadding;
                        }
                    }else{
                        keyLayoutParams.rightMargin = rowPadding;
                    }
                }
                if (TextUtils.isEmpty(key)) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(keyLayoutParams);
                    // Icon keys and letter keys use the vertical background here in place of the
                    // landscape full-width one.
                    imageView.setBackgroundResource(R.drawable.keyboard_key_bg_vertical);
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    if (candidateWord.type == -1) {//切换大小写
                        imageView.setImageResource(R.drawable.keyboard_uppercase);
                    } else if (candidateWord.type == -5) {//删除
                        imageView.setImageResource(R.drawable.keyboard_delete);
                    }
                    imageView.setTag(candidateWord);
                    linearLayout.addView(imageView);
                    keyViews.put(candidateWord, imageView);
                } else {
                    TextView textView = new TextView(context);
                    if (candidateWord.type == -10) {//搜索
                        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.keyboard_search_color_selector));
                        searchKey = new WordHolder(candidateWord);
                        searchKey.setView(textView);
                        textView.setEnabled(false);
                        // The search key uses the portrait selector background, but otherwise it
                        // is set up exactly as in landscape and also becomes searchKey.
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        textView.setLayoutParams(keyLayoutParams);
                        textView.setText(key);
                        textView.setPadding(0, 0, 0, 0);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTag(candidateWord);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewGroup.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        linearLayout.addView(textView);
                        keyViews.put(candidateWord, textView);
                    } else {
                        CenterTextView centerTextView = new CenterTextView(context);
                        centerTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                        centerTextView.setBackgroundResource(R.drawable.keyboard_key_bg_vertical);
                        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewGroup.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        centerTextView.setLayoutParams(keyLayoutParams);
                        centerTextView.setCenterText(key);
                        centerTextView.setTag(candidateWord);
                        linearLayout.addView(centerTextView);
                        keyViews.put(candidateWord, centerTextView);
                    }
                }
            }
            viewGroup.addView(linearLayout);
        }
    }
}
