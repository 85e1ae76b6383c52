/*
 * Builds a clickable key-style text view with subColor text, no extra padding, and a bottom-to-top
 * gradient from themeColor to themeGradientColor inside a 1dp border with 10dp corners.
 * Construction attaches the listener in the field. The static applyBackground gives outside code
 * access to the private setBackground(String) overload, which changes only the border once the
 * drawable exists.
 */
package app.pelvivex.component;

import app.ui.touch.FoodKeyBoardLetterTextTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_foodKeyBoard_letter extends AppCompatTextView {

    // 改变样式需要的touch事件
    public View.OnTouchListener touchListener = new FoodKeyBoardLetterTextTouchListener(this);

    // 类初始化
    // 背景是线性渐变
    public TextView_foodKeyBoard_letter(Context context) {
        super(context);
        applyLetterStyle();
    }

    public TextView_foodKeyBoard_letter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyLetterStyle();
    }

    public TextView_foodKeyBoard_letter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyLetterStyle();
    }

    public final void applyLetterStyle() {
        // 添加自定义的touch事件
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor)); // 文字颜色取 AppGlobals.rootColor.subColor
        this.setBackground(AppGlobals.rootColor.subColor); // 边框颜色取 AppGlobals.rootColor.subColor
    }

    // 设置边框颜色
    private void setBackground(String strokeColorStr) {
        // The cast requires a GradientDrawable or null background. An existing drawable keeps its
        // fill and corners, and only its stroke changes.
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        if (drawable != null) {
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与默认宽度1dp组成
        } else {
            // BOTTOM_TOP puts themeColor at the bottom edge and themeGradientColor at the top, the
            // reverse of the other gradient buttons.
            drawable = new GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[] {AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeColor), AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeGradientColor)}
            ); // 渐变方向自下而上
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与默认宽度1dp组成
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(),10.0)); // 圆角大小为10
            this.setBackground(drawable);
        }
    }

    // 修改边框颜色
    public static void applyBackground(TextView_foodKeyBoard_letter view, String strokeColorStr) {
        view.setBackground(strokeColorStr);
    }

}
