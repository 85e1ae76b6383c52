/*
 * Builds a T9 keypad in two parts: a grid of text keys from KeyboardLayouts.getT9() and a single
 * column of function keys from getT9Function(). The orientation picks the spacing, background,
 * grid width, row height base and column width, and the height fractions. Grid rows are horizontal
 * LinearLayouts placed in the key container, and function keys are stacked directly in the
 * function container. Every view is tagged with its CandidateWord and put in keyViews, and the
 * type -10 function key is also kept as searchKey.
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

import app.util2.DensityUtils;
import app.keyboard.InputBuffer;
import app.keyboard.layout.BaseKeyboardBuilder;
import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;
import app.keyboard.layout2.KeyboardLayouts;
import device.display.ScreenUtil;

import java.util.List;

public class T9KeyboardPage extends BaseKeyboardBuilder {

    @Override
    public InputBuffer getSettings() {
        return InputBuffer.getSecondaryInstance();
    }

    @Override
    public void setRootView(View view) {
        super.setRootView(view);
        // 按键容器
        LinearLayout layoutKey = view.findViewById(R.id.keyboard_t9_key);
        // 功能键容器
        LinearLayout layoutFunction = view.findViewById(R.id.keyboard_t9_function);

        List<CandidateGroup> groups = KeyboardLayouts.getT9().groups;
        Context context = view.getContext();
        // 列间距：水平布局为6dp，垂直布局为8dp
        int itemSpaceMargin = DensityUtils.dpToPx(context, 6);
        boolean portrait = ScreenUtil.isPortraitMode();
        int layoutKeyBg = R.drawable.keyboard_key_bg;
        // 行间距：水平布局为6dp，垂直布局为10dp
        int itemSpaceMarginBottom = itemSpaceMargin;
        // 总宽度
        int layoutKeyWidth;
        // 每行高度
        int itemHeight;
        // 功能键宽度
        int layoutFunctionWith;
        if(portrait){
            // Portrait replaces the 6dp defaults and the landscape dimensions; layoutKeyWidth is
            // the full width of a grid row.
            layoutKeyBg = R.drawable.keyboard_key_bg_vertical;
            itemSpaceMargin = DensityUtils.dpToPx(context, 8);
            itemSpaceMarginBottom = DensityUtils.dpToPx(context, 10);
            layoutKeyWidth = view.getResources().getDimensionPixelOffset(R.dimen.res_dp_490);
            itemHeight = view.getResources().getDimensionPixelOffset(R.dimen.res_dp_224);
            layoutFunctionWith = view.getResources().getDimensionPixelOffset(R.dimen.res_dp_158);
        }else {
            layoutKeyWidth = view.getResources().getDimensionPixelOffset(R.dimen.res_dp_339);
            itemHeight = view.getResources().getDimensionPixelOffset(R.dimen.res_dp_234);
            layoutFunctionWith = view.getResources().getDimensionPixelOffset(R.dimen.res_dp_109);
        }

        for (int i=0;i<groups.size();i++){
            LinearLayout.LayoutParams params;
            CandidateGroup group = groups.get(i);
            int rowCount = group.words.size();
            // Keys without their own width split the row width minus the gaps; for example, 300 px
            // and 3 keys with 6 px gaps give (300 - 12) / 3 = 96 px each.
            float commonItemWidth = ((layoutKeyWidth * 1.0f) - ((rowCount - 1) * itemSpaceMargin * 1.0f)) / rowCount;
            // In portrait the row height is the group's endOffset fraction of itemHeight, and in
            // landscape its startOffset fraction, rounded.
            float rowStart = portrait ? group.endOffset : group.startOffset;
            int itemHeightNew = Math.round(itemHeight * rowStart);
            LinearLayout line = new LinearLayout(context);
            params = new LinearLayout.LayoutParams(layoutKeyWidth, itemHeightNew);
            if (i<groups.size()-1){
                params.bottomMargin = itemSpaceMarginBottom;
            }
            line.setLayoutParams(params);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int j=0;j<rowCount;j++){
                CandidateWord key = group.words.get(j);
                String keyText = key.text;
                int keyWidth;
                // A positive startWidth makes the key that fraction of the row width, rounded;
                // otherwise the shared width is truncated to whole pixels.
                if(key.startWidth > 0){
                    keyWidth = Math.round(layoutKeyWidth * key.startWidth);
                }else {
                    keyWidth = (int) commonItemWidth;
                }
                params = new LinearLayout.LayoutParams(keyWidth, itemHeightNew);
                if (j <rowCount-1){
                    params.rightMargin = itemSpaceMargin;
                }

                // Every grid key is a TextView, so a key with empty text shows a blank key rather
                // than an icon.
                TextView textView = new TextView(context);
                textView.setLayoutParams(params);
                textView.setBackgroundResource(layoutKeyBg);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                textView.setText(keyText);
                textView.setPadding(0, 0, 0, 0);
                textView.setGravity(Gravity.CENTER);
                textView.setTag(key);
                line.addView(textView);
                keyViews.put(key, textView);
            }
            layoutKey.addView(line);
        }

        // 功能键容器
        List<CandidateGroup> groups1 = KeyboardLayouts.getT9Function().groups;
        // Function keys all share layoutFunctionWith as their width. Each key's height is its own
        // padding fraction (portrait) or margin fraction (landscape) of itemHeight.
        for (int i=0;i<groups1.size();i++){
            CandidateGroup group = groups1.get(i);
            int rowCount = group.words.size();
            for (int j=0;j<rowCount;j++){
                LinearLayout.LayoutParams params;
                CandidateWord key = group.words.get(j);
                String keyText = key.text;
                float itemProportion = portrait ? key.padding : key.margin;
                int itemHeightNew = Math.round(itemHeight * itemProportion);
                params = new LinearLayout.LayoutParams(layoutFunctionWith, itemHeightNew);
                // The last key of each group gets no bottom margin, so consecutive groups in the
                // column touch without a gap.
                if (j<rowCount-1){
                    params.bottomMargin = itemSpaceMarginBottom;
                }
                // 删除键
                if(key.type == -5) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundResource(layoutKeyBg);
                    imageView.setPadding(0, 0, 0, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setImageResource(R.drawable.keyboard_delete);
                    imageView.setTag(key);
                    layoutFunction.addView(imageView);
                    keyViews.put(key, imageView);
                }else {
                    TextView textView = new TextView(context);
                    textView.setLayoutParams(params);
                    // 搜索键
                    if(key.type == -10){
                        // The search key starts disabled, with a colour state list and a selector
                        // background. Its WordHolder in searchKey pairs the key with its view, and
                        // a later type -10 key would replace it.
                        textView.setTextColor(ContextCompat.getColorStateList(context,R.color.keyboard_search_color_selector));
                        textView.setBackgroundResource(R.drawable.keyboard_search_key_selector);
                        searchKey = new WordHolder(key);
                        textView.setEnabled(false);
                        searchKey.setView(textView);
                    }else {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                        textView.setBackgroundResource(layoutKeyBg);
                    }
                    textView.setText(keyText);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,view.getResources().getDimensionPixelSize(R.dimen.res_sp_20));
                    textView.setPadding(0, 0, 0, 0);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTag(key);
                    layoutFunction.addView(textView);
                    keyViews.put(key, textView);
                }
            }
        }
    }
}
