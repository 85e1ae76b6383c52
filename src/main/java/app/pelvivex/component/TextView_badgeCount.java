/*
 * Gives a text view themeColor text on a mainColor background with 15dp rounded corners, all read
 * from AppGlobals.rootColor when the view is built. Each constructor calls applyBadgeStyle right
 * after super, so views created in code and views inflated from layouts get the same look.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_badgeCount extends AppCompatTextView {

    // 类初始化
    // 背景是圆角
    public TextView_badgeCount(Context context) {
        super(context);
        applyBadgeStyle();
    }

    public TextView_badgeCount(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyBadgeStyle();
    }

    public TextView_badgeCount(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBadgeStyle();
    }

    public final void applyBadgeStyle() {
        // 文字颜色与背景颜色
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeColor)); // 文字颜色取 AppGlobals.rootColor.themeColor
        // The background must be a GradientDrawable or null; any other drawable type, for example
        // one set in the layout, makes this cast throw ClassCastException.
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        if (drawable != null) {
            drawable.setColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor)); // 背景颜色取 AppGlobals.rootColor.mainColor
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(), 15.0)); // 圆角大小为15
        } else {
            // With no background yet, a new drawable gets the same fill and radius and is
            // installed, so both branches end with the same appearance.
            drawable = new GradientDrawable();
            drawable.setColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(), 15.0));
            this.setBackground(drawable);
        }
    }

}
