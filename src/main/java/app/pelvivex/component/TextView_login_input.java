/*
 * Styles a login input field with mainColor text, themeGradientColor hint text, 10dp by 5dp
 * padding and a 1dp border with 5dp corners. The border colour depends on an int state.
 * Construction reads that state from the pelvivex_loginInput styleable attribute, or uses 0 when
 * there are no attributes. After that, the public setState recolours the border.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.pelvivex.food.R;

public class TextView_login_input extends AppCompatTextView {
    public TextView_login_input(Context context) {
        super(context);
        // Passes null attrs, so applyInputStyle falls into the branch that applies state 0.
        applyInputStyle(context, null);
    }

    public TextView_login_input(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyInputStyle(context, attrs);
    }

    public TextView_login_input(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyInputStyle(context, attrs);
    }

    public final void applyInputStyle(Context c, AttributeSet attrs) {
        // 输入框文字与提示文字的颜色
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
        this.setHintTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeGradientColor));
        // 内边距
        this.setPadding(AppUtils.dpToPx(this.getContext(), 10.0), AppUtils.dpToPx(this.getContext(), 5.0), AppUtils.dpToPx(this.getContext(), 10.0), AppUtils.dpToPx(this.getContext(), 5.0));
        if (attrs != null) {
            // When the attribute is absent from the layout, getInt returns the default 0. That
            // gives the same border as a view built without attributes.
            TypedArray as = c.obtainStyledAttributes(attrs, R.styleable.pelvivex_loginInput);
            if (as != null) {
                int state = as.getInt(R.styleable.pelvivex_loginInput_state, 0);
                this.setState(state);
                // Recycling returns the TypedArray for reuse, so it must come after the last read.
                as.recycle();
            }
        } else {
            // Views built without attributes start in state 0, which gives the themeGradientColor
            // border.
            this.setState(0);
        }
    }

    /**
     * Only 0 selects themeGradientColor; any other value, such as 1 or -1, selects mainColor. The
     * 5dp radius is reapplied in both branches, and the cast requires a GradientDrawable or null
     * background.
     */
    public void setState(int state) {
        // state 为 0 时边框取 themeGradientColor，否则取 mainColor
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        if (drawable != null) {
            drawable.setStroke(AppUtils.dpToPx(this.getContext(), 1.0), AppUtils.parseOpaqueColor(state == 0 ? AppGlobals.rootColor.themeGradientColor : AppGlobals.rootColor.mainColor)); // 边框颜色取 themeGradientColor 或 mainColor
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(), 5.0)); // 圆角大小为5
        } else {
            drawable = new GradientDrawable();
            drawable.setStroke(AppUtils.dpToPx(this.getContext(), 1.0), AppUtils.parseOpaqueColor(state == 0 ? AppGlobals.rootColor.themeGradientColor : AppGlobals.rootColor.mainColor)); // 边框颜色取 themeGradientColor 或 mainColor
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(), 5.0)); // 圆角大小为5
            this.setBackground(drawable);
        }
    }

}
