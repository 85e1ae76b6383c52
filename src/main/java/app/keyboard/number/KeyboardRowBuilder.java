/*
 * Turns the cached main layout into Android views. For each row it builds a horizontal
 * LinearLayout sized from the root's layout params and fills it with TextView or ImageView keys.
 * Each key view is tagged with its CandidateWord and recorded in keyViews. Setting the root view
 * triggers the build, and the secondary InputBuffer instance serves as this builder's buffer.
 */
package app.keyboard.number;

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

import device.display.ScreenUtil;
import app.keyboard.InputBuffer;
import app.keyboard.layout.BaseKeyboardBuilder;
import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.InputState;
import app.keyboard.model.WordHolder;
import app.util2.DensityUtils;

import java.util.List;

/**
 * Simple key-row builder that constructs the keyboard from a layout definition.
 * Custom views are included for special function keys.
 */
public class KeyboardRowBuilder extends BaseKeyboardBuilder {

    @Override
    public InputBuffer getSettings() {
        // Returns the secondary shared buffer rather than the default instance.
        return InputBuffer.getSecondaryInstance();
    }

    @Override
    public void setRootView(View view) {
        super.setRootView(view);
        // Building must follow super, because buildRows reads rootView. Each call appends a new
        // set of rows and removes no existing children.
        buildRows();
    }

    public void buildRows() {
        ViewGroup parent = (ViewGroup) rootView;
        InputState inputState = KeyboardLayoutFactory.getMainLayout(parent.getResources());
        List<CandidateGroup> rows = inputState.groups;
        Context context = parent.getContext();
        // Sizes come from the root's layout params, so the root needs explicit pixel sizes;
        // MATCH_PARENT (-1) or WRAP_CONTENT (-2) would give negative sizes. Keys and rows are
        // spaced 6 dp apart.
        int gap = DensityUtils.dp2px(context, 6.0f);
        int parentWidth = parent.getLayoutParams().width;
        int parentHeight = parent.getLayoutParams().height;
        boolean portrait = ScreenUtil.isPortraitMode();

        for (int r = 0; r < rows.size(); r++) {
            CandidateGroup row = rows.get(r);
            int count = row.words.size();
            // The default key width divides the width left after the gaps. For example, a
            // parentWidth of 1000 px, a gap of 12 px and 10 keys give available = 1000 - 12*9 =
            // 892 and defaultWidth = 89.
            float available = parentWidth - gap * (count - 1) * 1.0f;
            int defaultWidth = (int) (available / count);
            // Row height is a fraction of the parent height; for example 0.1836 * 500 = 91.8
            // rounds to 92.
            int rowH = Math.round(parentHeight * row.startOffset);
            LinearLayout rowLayout = new LinearLayout(context);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(parentWidth, rowH);
            // The last row gets no bottom margin and the last key no right margin, so no gap is
            // left at the edges.
            if (r != rows.size() - 1) {
                rowParams.bottomMargin = gap;
            }
            rowLayout.setLayoutParams(rowParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            // create keys
            for (int i = 0; i < count; i++) {
                CandidateWord key = row.words.get(i);
                String label = key.text;
                int keyW;
                // A key with a positive startWidth takes a fixed share of the width, read from
                // height in portrait and from startWidth otherwise; for example the space key in
                // portrait gets 0.5795 * 1000 = 579.5, rounded to 580.
                if (key.startWidth > 0) {
                    keyW = Math.round((portrait ? key.height : key.startWidth) * parentWidth);
                } else {
                    keyW = defaultWidth;
                }
                LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(keyW, rowH);
                if (i != count - 1) {
                    keyParams.rightMargin = gap;
                }
                // An empty label makes an image key. Only types -1 and -5 get an image; any other
                // type shows the background alone.
                if (TextUtils.isEmpty(label)) {
                    // icon key
                    ImageView icon = new ImageView(context);
                    icon.setLayoutParams(keyParams);
                    icon.setBackgroundResource(R.drawable.keyboard_key_h_full_bg);
                    icon.setPadding(0, 0, 0, 0);
                    icon.setScaleType(ImageView.ScaleType.CENTER);
                    if (key.type == -1) {
                        icon.setImageResource(R.drawable.keyboard_uppercase);
                    } else if (key.type == -5) {
                        icon.setImageResource(R.drawable.mini_keyboard_delete);
                    }
                    icon.setTag(key);
                    rowLayout.addView(icon);
                    keyViews.put(key, icon);
                } else {
                    // text key
                    TextView keyView = new TextView(context);
                    // The search key starts disabled, and its colour state list follows the
                    // enabled and selected states that refreshSearchButton sets later. It is also
                    // wrapped in a WordHolder kept in searchKey.
                    if (key.type == -10) {
                        keyView.setTextColor(ContextCompat.getColorStateList(context, R.color.keyboard_search_color_selector));
                        searchKey = new WordHolder(key);
                        searchKey.setView(keyView);
                        keyView.setEnabled(false);
                        keyView.setBackgroundResource(R.drawable.keyboard_search_key_selector_h_full);
                        keyView.setLayoutParams(keyParams);
                        keyView.setText(label);
                        keyView.setGravity(Gravity.CENTER);
                        keyView.setTag(key);
                        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.res_sp_18));
                        rowLayout.addView(keyView);
                        keyViews.put(key, keyView);
                    } else {
                        // Replaces the TextView created above with a fresh one for ordinary keys.
                        keyView = new TextView(context);
                        keyView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                        keyView.setBackgroundResource(R.drawable.keyboard_key_h_full_bg);
                        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.res_sp_18));
                        keyView.setLayoutParams(keyParams);
                        keyView.setText(label);
                        keyView.setTag(key);
                        keyView.setPadding(0, 0, 0, 0);
                        keyView.setGravity(Gravity.CENTER);
                        rowLayout.addView(keyView);
                        keyViews.put(key, keyView);
                    }
                }
            }
            parent.addView(rowLayout);
        }
    }

}
