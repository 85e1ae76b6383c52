/*
 * Styles a text view as a tag with themeColor text on a mainColor fill, a 1dp border in the same
 * colour and 5dp rounding on only the top-left and bottom-right corners. All three constructors
 * run applyTagStyle after super. It either edits the existing GradientDrawable background in place
 * or builds and installs a new one with identical settings.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_cartFoodTag extends AppCompatTextView {

    // 类初始化
    // 背景的左上角与右下角是圆角
    public TextView_cartFoodTag(Context context) {
        super(context);
        applyTagStyle();
    }

    public TextView_cartFoodTag(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTagStyle();
    }

    public TextView_cartFoodTag(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTagStyle();
    }

    public final void applyTagStyle() {
        // 文字颜色与边框与背景颜色
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeColor)); // 文字颜色取 AppGlobals.rootColor.themeColor
        // The cast requires the background to be a GradientDrawable or null, otherwise it throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        // The radius is converted from dp once and reused for both rounded corners, and the int
        // widens to float inside the radii array.
        int radius = AppUtils.dpToPx(this.getContext(),5.0);
        if (drawable != null) {
            drawable.setColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor)); // 背景颜色取 AppGlobals.rootColor.mainColor
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor)) ; // 边框颜色取 AppGlobals.rootColor.mainColor,宽度是1dp,与背景同色
            // GradientDrawable reads the eight values as x,y pairs for top-left, top-right,
            // bottom-right and bottom-left. With radius r, {r,r,0,0,r,r,0,0} rounds top-left and
            // bottom-right and leaves the other two corners square.
            drawable.setCornerRadii(new float[]{radius, radius, 0, 0, radius, radius, 0, 0}); // 左上角与右下角为圆角
        } else {
            drawable = new GradientDrawable();
            drawable.setColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor)) ; // 边框颜色取 AppGlobals.rootColor.mainColor,宽度是1dp,与背景同色
            drawable.setCornerRadii(new float[]{radius, radius, 0, 0, radius, radius, 0, 0}); // 左上角与右下角为圆角
            this.setBackground(drawable);
        }
    }

}
