/*
 * Builds a clickable text view with subColor text, 10dp horizontal and 5dp vertical padding, and a
 * top-to-bottom gradient from themeColor to themeGradientColor inside a 1dp border with 5dp
 * corners. The listener in the field is attached during construction. The static applyBackground
 * routes outside callers to the private setBackground(String) overload. After the first call
 * creates the gradient, each later call changes only the border colour.
 */
package app.pelvivex.component;

import app.ui.touch.FoodDetailPackChangeTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_foodDetailPackChangeBtn extends AppCompatTextView {

    // 改变样式需要的touch事件
    public View.OnTouchListener touchListener = new FoodDetailPackChangeTouchListener(this);

    // 类初始化
    // 背景是线性渐变
    public TextView_foodDetailPackChangeBtn(Context context) {
        super(context);
        applyPackChangeStyle();
    }

    public TextView_foodDetailPackChangeBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyPackChangeStyle();
    }

    public TextView_foodDetailPackChangeBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPackChangeStyle();
    }

    public final void applyPackChangeStyle() {
        // 添加自定义的touch事件
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor)); // 文字颜色取 AppGlobals.rootColor.subColor
        this.setPadding(AppUtils.dpToPx(this.getContext(), 10.0), AppUtils.dpToPx(this.getContext(), 5.0), AppUtils.dpToPx(this.getContext(), 10.0), AppUtils.dpToPx(this.getContext(), 5.0));
        this.setBackground(AppGlobals.rootColor.subColor); // 边框颜色取 AppGlobals.rootColor.subColor
    }

    // 设置边框颜色
    private void setBackground(String strokeColorStr) {
        // The background must be a GradientDrawable or null for this cast to succeed. When it
        // exists, its gradient and radius are left as they are.
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        if (drawable != null) {
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与默认宽度1dp组成
        } else {
            // The gradient and 5dp radius are set only here, when no background existed. A
            // layout-supplied GradientDrawable keeps its own fill and corners.
            drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] {AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeColor), AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeGradientColor)}
            ); // 渐变方向自上而下
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与默认宽度1dp组成
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(),5.0)); // 圆角大小为5
            this.setBackground(drawable);
        }
    }

    // 修改边框颜色
    public static void applyBackground(TextView_foodDetailPackChangeBtn view, String strokeColorStr) {
        view.setBackground(strokeColorStr);
    }

}
