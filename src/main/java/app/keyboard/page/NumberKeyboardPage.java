/*
 * Builds the key views for a numeric keypad's two function columns, with sizes and backgrounds
 * chosen by screen orientation. setRootView finds the two column containers. It places the groups
 * from KeyboardLayouts.getPinyinSearch() into the t9 container and the groups from
 * getPlainSearch() into the pinyin container, one ImageView or TextView per key, stacked with a
 * fixed column width. Each view is tagged with its CandidateWord and put in keyViews. The type -10
 * key of each list is wrapped in a WordHolder that the two getters return, so they report what the
 * latest setRootView stored.
 */
package app.keyboard.page;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmezo.lib_keyboard.R;

import app.keyboard.InputBuffer;
import app.keyboard.layout.NumberKeyboardLayout;
import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import app.keyboard.layout2.KeyboardLayouts;
import app.util2.DensityUtils;
import device.display.ScreenUtil;

import java.util.List;

public class NumberKeyboardPage extends NumberKeyboardLayout {

    @Override
    public InputBuffer getSettings() {
        return InputBuffer.getSecondaryInstance();
    }

    @Override
    public void setRootView(View root) {
        // boardView is looked up only to obtain a Context; the keys themselves go into the two
        // function containers.
        rootView=root;
        View boardView = rootView.findViewById(R.id.keyboard_number_boardView);
        LinearLayout pinyinLayout = rootView.findViewById(R.id.keyboard_pinyin_number_function);
        LinearLayout t9Layout = rootView.findViewById(R.id.keyboard_t9_number_function);

        Context context = boardView.getContext();
        int itemSpaceMargin = DensityUtils.dpToPx(context, 6);
        // Landscape values are the defaults: 6dp spacing, keyboard_key_bg, and the width and
        // height dimensions from the else branch; portrait replaces all four.
        boolean portrait = ScreenUtil.isPortraitMode();
        int layoutKeyBg = R.drawable.keyboard_key_bg;
        int itemWidth;
        int itemHeight;
        if(portrait){
            layoutKeyBg = R.drawable.keyboard_key_bg_vertical;
            itemSpaceMargin = DensityUtils.dpToPx(context, 10);
            itemWidth = t9Layout.getResources().getDimensionPixelOffset(R.dimen.res_dp_158);
            itemHeight = t9Layout.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);
        }else {
            itemWidth = t9Layout.getResources().getDimensionPixelOffset(R.dimen.res_dp_109);
            itemHeight = t9Layout.getResources().getDimensionPixelOffset(R.dimen.res_dp_234);
        }
        // The key height is a per-key fraction of itemHeight, and the width is the same for every
        // key in the column.
        List<CandidateGroup> groups = KeyboardLayouts.getPinyinSearch().groups;
        for (int i=0;i<groups.size();i++){
            CandidateGroup group = groups.get(i);
            int itemCount = group.words.size();
            for (int j=0;j<group.words.size();j++){
                LinearLayout.LayoutParams params;
                CandidateWord keyDef = group.words.get(j);
                // The fraction comes from padding in portrait and from margin in landscape; for
                // example, an itemHeight of 200 px and a fraction of 0.5 round to a 100 px tall
                // key.
                float itemProportion = portrait ? keyDef.padding : keyDef.margin;
                int itemHeightNew = Math.round(itemHeight * itemProportion);
                params = new LinearLayout.LayoutParams(itemWidth, itemHeightNew);
                // Only the last key of each group gets no bottom margin, so the spacing separates
                // keys inside a group but not one group from the next.
                if (j<itemCount-1){
                    params.bottomMargin = itemSpaceMargin;
                }
                // 删除键
                if(keyDef.type == -5) {
                    // The delete drawable is centred unscaled, and the view gets the same tag and
                    // keyViews entry as the text keys, linking it back to its CandidateWord.
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundResource(layoutKeyBg);
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setImageResource(R.drawable.keyboard_delete);
                    imageView.setTag(keyDef);
                    t9Layout.addView(imageView);
                    keyViews.put(keyDef, imageView);
                }else {
                    TextView textView = new TextView(context);
                    textView.setLayoutParams(params);
                    // 搜索键
                    if(keyDef.type == -10){
                        // The search key takes its text colour from a state list and starts
                        // disabled, so both its colour and its selector background show the
                        // disabled state. Its WordHolder is stored in primarySearchState; if the
                        // list held several type -10 keys, the last one would win.
                        textView.setTextColor(ContextCompat.getColorStateList(context,R.color.keyboard_search_color_selector));
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        textView.setEnabled(false);
                        primarySearchState = new WordHolder(keyDef);
                        primarySearchState.setView(textView);
                    }else {
                        textView.setBackgroundResource(layoutKeyBg);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                    }
                    textView.setText(keyDef.text);
                    textView.setPadding(0, 0, 0, 0);
                    textView.setGravity(Gravity.CENTER);
                    // getDimensionPixelSize already returns pixels, so the size is applied with
                    // COMPLEX_UNIT_PX to avoid scaling it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,t9Layout.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                    textView.setTag(keyDef);
                    keyViews.put(keyDef, textView);
                    t9Layout.addView(textView);
                }
            }
        }

        // This loop mirrors the one above with the second key list, but it adds views to
        // pinyinLayout and stores its search key in secondarySearchState.
        List<CandidateGroup> groups1 = KeyboardLayouts.getPlainSearch().groups;
        for (int i=0;i<groups1.size();i++){
            CandidateGroup group = groups1.get(i);
            int itemCount = group.words.size();
            for (int j=0;j<group.words.size();j++){
                LinearLayout.LayoutParams params;
                CandidateWord keyDef = group.words.get(j);
                float itemProportion = portrait ? keyDef.padding : keyDef.margin;
                int itemHeightNew = Math.round(itemHeight * itemProportion);
                params = new LinearLayout.LayoutParams(itemWidth, itemHeightNew);
                if (j<itemCount-1){
                    params.bottomMargin = itemSpaceMargin;
                }
                // 删除键
                if(keyDef.type == -5) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundResource(layoutKeyBg);
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setImageResource(R.drawable.keyboard_delete);
                    imageView.setTag(keyDef);
                    pinyinLayout.addView(imageView);
                    keyViews.put(keyDef,imageView);
                }else {
                    TextView textView = new TextView(context);
                    textView.setLayoutParams(params);
                    // 搜索键
                    if(keyDef.type == -10){
                        textView.setTextColor(ContextCompat.getColorStateList(context,R.color.keyboard_search_color_selector));
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        textView.setEnabled(false);
                        secondarySearchState = new WordHolder(keyDef);
                        secondarySearchState.setView(textView);
                    }else {
                        textView.setBackgroundResource(layoutKeyBg);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                    }
                    textView.setText(keyDef.text);
                    textView.setPadding(0, 0, 0, 0);
                    textView.setGravity(Gravity.CENTER);
                    // The text size is read through t9Layout's resources, which resolve the same
                    // dimension as those of pinyinLayout.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,t9Layout.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                    textView.setTag(keyDef);
                    keyViews.put(keyDef, textView);
                    pinyinLayout.addView(textView);
                }
            }
        }
    }

    @Override
    public WordHolder getSecondarySearchState() {
        // Returns the holder that setRootView built for the type -10 key of the getPlainSearch()
        // list.
        return secondarySearchState;
    }

    @Override
    public WordHolder getPrimarySearchState() {
        // Returns the holder that setRootView built for the type -10 key of the getPinyinSearch()
        // list.
        return primarySearchState;
    }
}
