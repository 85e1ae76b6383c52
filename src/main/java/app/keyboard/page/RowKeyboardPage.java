/*
 * Lays out the QWERTY key rows, one horizontal LinearLayout per CandidateGroup of
 * KeyboardLayouts.getQwerty(), appended to the root view. setRootView checks the orientation once
 * and calls one of two builders, which differ in container width, spacing, height fraction and
 * backgrounds. Keys with empty text become ImageViews; keys with text become TextViews or
 * CenterTextViews. Each key view is tagged with its CandidateWord and registered in keyViews, and
 * the type -10 key is also kept as searchKey.
 */
package app.keyboard.page;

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

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.view.CenterTextView;

import app.util2.DensityUtils;
import app.keyboard.InputBuffer;
import app.keyboard.layout.BaseKeyboardBuilder;
import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import app.keyboard.layout2.KeyboardLayouts;
import device.display.ScreenUtil;

import java.util.List;

public class RowKeyboardPage extends BaseKeyboardBuilder {

    @Override
    public InputBuffer getSettings() {
        return InputBuffer.getSecondaryInstance();
    }

    @Override
    public void setRootView(View view) {
        // Both builders cast rootView to ViewGroup and append rows to it, so the base call runs
        // before either of them. Nothing is removed first, so a second call on the same root
        // appends a second full set of rows.
        super.setRootView(view);
        if(ScreenUtil.isPortraitMode()){
            buildVerticalRows();
        }else {
            buildHorizontalRows();
        }
    }

    /**
     * Landscape builder: each row is the container width, keys share that width minus the 6dp
     * gaps, and every key, the last one included, carries a right margin.
     */
    public void buildHorizontalRows() {
        ViewGroup root = (ViewGroup) rootView;
        List<CandidateGroup> groups = KeyboardLayouts.getQwerty().groups;
        Context context = root.getContext();

        //水平布局行间距与键间距
        int itemSpaceMargin = DensityUtils.dpToPx(context, 6);
        //水平布局每行最后一个键的右边距
        int itemSpaceMargin2 = DensityUtils.dpToPx(context, 7);
        //获取当前键盘容器宽度-水平布局
        int itemWidth = root.getResources().getDimensionPixelOffset(R.dimen.res_dp_454);
        //获取当前按键高度-水平布局
        int itemHeight = root.getResources().getDimensionPixelOffset(R.dimen.res_dp_234);
        //非首行计算键宽时从总宽度中扣除的宽度
        int dividerHeight = root.getResources().getDimensionPixelOffset(R.dimen.res_dp_1);
        // Rows are added top to bottom in group order; every row except the last gets a 6dp bottom
        // margin.
        for (int i=0;i<groups.size();i++){
            LinearLayout.LayoutParams params;
            CandidateGroup group = groups.get(i);
            int keySize = group.words.size();
            // Every row after the first also has one divider dimension taken off its width. For
            // example, a 400 px width, 10 keys, 6 px gaps and a 1 px divider give (400 - 54 - 1) /
            // 10 = 34.5, which the cast below truncates to 34 px.
            int margin = i != 0 ? dividerHeight : 0;
            float commonItemWidth = ((itemWidth * 1.0f) - ((keySize - 1) * itemSpaceMargin * 1.0f) - margin) / keySize;
            // The row height and each key's height are the group's startOffset fraction of
            // itemHeight, rounded; the vertical builder uses endOffset instead.
            int itemHeightNew = Math.round(itemHeight * group.startOffset);
            LinearLayout line = new LinearLayout(context);
            params = new LinearLayout.LayoutParams(itemWidth, itemHeightNew);
            if (i<groups.size()-1){
                params.bottomMargin = itemSpaceMargin;
            }
            line.setLayoutParams(params);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int j=0;j<keySize;j++){
                CandidateWord key = group.words.get(j);
                String keyText = key.text;
                int keyWidth;
                // A key with a positive startWidth takes that fraction of the whole row width,
                // rounded, in place of the shared width; for example, 0.25 of 400 px gives 100 px.
                // The shared width is computed without these keys, so a row that mixes the two
                // kinds can add up to more or less than the row width.
                if(key.startWidth > 0){
                    keyWidth = Math.round(itemWidth * key.startWidth);
                }else {
                    keyWidth = (int) commonItemWidth;
                }
                params = new LinearLayout.LayoutParams(keyWidth, itemHeightNew);
                // Gaps between keys are 6dp, and the last key gets 7dp on its right.
                if(j!=keySize-1){
                    params.rightMargin = itemSpaceMargin;
                }else {
                    params.rightMargin = itemSpaceMargin2;
                }
                // Keys with empty or null text are drawn as images. Types other than -1 and -5
                // with no text get only the background and no icon.
                if(TextUtils.isEmpty(keyText)){
                    //图片
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundResource(R.drawable.keyboard_key_h_full_bg);
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    // 大写键、删除键
                    if(key.type==-1){
                        imageView.setImageResource(R.drawable.keyboard_uppercase);
                    }else if(key.type==-5){
                        imageView.setImageResource(R.drawable.mini_keyboard_delete);
                    }
                    imageView.setTag(key);
                    line.addView(imageView);
                    keyViews.put(key, imageView);
                }else {
                    //文本
                    TextView textView = new TextView(context);
                    // 搜索键
                    if(key.type == -10){
                        textView.setTextColor(ContextCompat.getColorStateList(context,R.color.keyboard_search_color_selector));
                        searchKey = new WordHolder(key);
                        searchKey.setView(textView);
                        textView.setEnabled(false);
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector_h_full);
                        textView.setLayoutParams(params);
                        textView.setText(keyText);
                        textView.setPadding(0, 0, 0, 0);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTag(key);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,root.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        line.addView(textView);
                        keyViews.put(key, textView);
                    }else {
                        // Ordinary text keys use CenterTextView and setCenterText in place of
                        // setText, and get neither the zero padding nor the gravity set for the
                        // search key.
                        CenterTextView centerTextView = new CenterTextView(context);
                        centerTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                        centerTextView.setBackgroundResource(R.drawable.keyboard_key_h_full_bg);
                        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,root.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        centerTextView.setLayoutParams(params);
                        centerTextView.setCenterText(keyText);
                        centerTextView.setTag(key);
                        line.addView(centerTextView);
                        keyViews.put(key, centerTextView);
                    }
                }
            }
            root.addView(line);
        }
    }

    /**
     * Portrait builder: it uses a wider container, the endOffset height fraction and the vertical
     * background. The first row has its own right-margin pattern, and the last key of every row
     * has no right margin.
     */
    public void buildVerticalRows() {
        ViewGroup root = (ViewGroup) rootView;
        List<CandidateGroup> groups = KeyboardLayouts.getQwerty().groups;
        Context context = root.getContext();
        //垂直布局第一行中间按键的右边距
        int itemSpaceMargin = DensityUtils.dpToPx(context, 9);
        //垂直布局行间距与键间距
        int itemSpaceMargin1 = DensityUtils.dpToPx(context, 8);
        //垂直布局第一行倒数第二个键的右边距
        int itemSpaceMargin2 = DensityUtils.dpToPx(context, 7);
        //获取当前键盘容器宽度-垂直布局
        int itemWidth = root.getResources().getDimensionPixelOffset(R.dimen.res_dp_658);

        //获取当前按键高度-垂直布局
        int itemHeight = root.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);

        for (int i=0;i<groups.size();i++){
            LinearLayout.LayoutParams params;
            CandidateGroup group = groups.get(i);
            int rowCount = group.words.size();
            // The first row takes 3 raw pixels (not dp) off its width, and the later rows take
            // nothing off.
            int margin = i == 0 ? 3 : 0;
            // Every gap is counted at itemSpaceMargin1 here, including first-row gaps that get
            // other margins below. For example, a 600 px width, 10 keys, 8 px gaps and the 3 px
            // first-row deduction give (600 - 72 - 3) / 10 = 52.5, truncated to 52 px.
            float commonItemWidth = ((itemWidth * 1.0f) - ((rowCount - 1) * itemSpaceMargin1 * 1.0f) - margin) / rowCount;
            int itemHeightNew = Math.round(itemHeight * group.endOffset);
            LinearLayout line = new LinearLayout(context);
            params = new LinearLayout.LayoutParams(itemWidth, itemHeightNew);
            if (i<groups.size()-1){
                params.bottomMargin = itemSpaceMargin1;
            }
            line.setLayoutParams(params);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int j=0;j<rowCount;j++){
                CandidateWord key = group.words.get(j);
                String keyText = key.text;
                int keyWidth;
                if(key.startWidth > 0){
                    keyWidth = Math.round(itemWidth * key.startWidth);
                }else {
                    keyWidth = (int) commonItemWidth;
                }
                params = new LinearLayout.LayoutParams(keyWidth, itemHeightNew);
                // On the first row with 10 keys, key 0 gets 8dp, keys 1 to 7 get 9dp, key 8 gets
                // 7dp and key 9 gets none. With only 2 keys, key 0 meets the j == 0 test first and
                // gets 8dp. Later rows use 8dp for every key but the last.
                if (j != rowCount - 1){
                    if (i == 0){
                        if (j == 0){
                            params.rightMargin = itemSpaceMargin1;
                        }else if (j == rowCount - 2){
                            params.rightMargin = itemSpaceMargin2;
                        }else {
                            params.rightMargin = itemSpaceMargin;
                        }
                    }else {
                        params.rightMargin = itemSpaceMargin1;
                    }
                }
                if(TextUtils.isEmpty(keyText)){
                    //图片
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundResource(R.drawable.keyboard_key_bg_vertical);
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    // 大写键、删除键
                    if(key.type==-1){
                        imageView.setImageResource(R.drawable.keyboard_uppercase);
                    }else if(key.type==-5){
                        imageView.setImageResource(R.drawable.mini_keyboard_delete);
                    }
                    imageView.setTag(key);
                    line.addView(imageView);
                    keyViews.put(key, imageView);
                }else {
                    //文本
                    TextView textView = new TextView(context);
                    // 搜索键
                    if(key.type == -10){
                        // This branch matches the landscape search key but uses the plain search
                        // selector in place of the _h_full one. It likewise overwrites searchKey.
                        textView.setTextColor(ContextCompat.getColorStateList(context,R.color.keyboard_search_color_selector));
                        searchKey = new WordHolder(key);
                        searchKey.setView(textView);
                        textView.setEnabled(false);
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        textView.setLayoutParams(params);
                        textView.setText(keyText);
                        textView.setPadding(0, 0, 0, 0);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTag(key);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,root.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        line.addView(textView);
                        keyViews.put(key, textView);
                    }else {
                        CenterTextView centerTextView = new CenterTextView(context);
                        centerTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                        centerTextView.setBackgroundResource(R.drawable.keyboard_key_bg_vertical);
                        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,root.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                        centerTextView.setLayoutParams(params);
                        centerTextView.setCenterText(keyText);
                        centerTextView.setTag(key);
                        line.addView(centerTextView);
                        keyViews.put(key, centerTextView);
                    }
                }
            }
            root.addView(line);
        }
    }
}
