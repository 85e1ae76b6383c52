/*
 * Builds a clickable text view with subColor text, 10dp padding on every side and a background
 * drawn only as a 1dp border with 5dp rounded corners. Construction attaches the touch listener
 * from the field. Unlike the gradient buttons, setBackground(String) sets the radius again in both
 * branches, so a GradientDrawable supplied by a layout also ends up with 5dp corners. The static
 * applyBackground exposes the private overload so code outside the class can change the border
 * colour.
 */
package app.pelvivex.component;

import app.ui.touch.CartPrintRequireTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_cartPrintRequireBtn extends AppCompatTextView {

    // 改变样式需要的touch事件
    public View.OnTouchListener touchListener = new CartPrintRequireTouchListener(this);

    // 类初始化
    // 背景是圆角边框
    public TextView_cartPrintRequireBtn(Context context) {
        super(context);
        applyPrintStyle();
    }

    public TextView_cartPrintRequireBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyPrintStyle();
    }

    public TextView_cartPrintRequireBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPrintStyle();
    }

    public final void applyPrintStyle() {
        // 添加自定义的touch事件
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor)); // 文字颜色取 AppGlobals.rootColor.subColor
        this.setPadding(AppUtils.dpToPx(this.getContext(), 10.0), AppUtils.dpToPx(this.getContext(), 10.0), AppUtils.dpToPx(this.getContext(), 10.0), AppUtils.dpToPx(this.getContext(), 10.0));
        this.setBackground(AppGlobals.rootColor.subColor); // 边框颜色取 AppGlobals.rootColor.subColor
    }

    // 设置边框颜色
    private void setBackground(String strokeColorStr) {
        // The background must be a GradientDrawable or null, or the cast throws
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        if (drawable != null) {
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与默认宽度1dp组成
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(),5.0)); // 圆角大小给5
        } else {
            // A new drawable has no fill colour set, so only its border is drawn.
            drawable = new GradientDrawable();
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与默认宽度1dp组成
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(),5.0)); // 圆角大小给5
            this.setBackground(drawable);
        }
    }

    // 修改边框颜色
    public static void applyBackground(TextView_cartPrintRequireBtn view, String strokeColorStr) {
        view.setBackground(strokeColorStr);
    }

}
