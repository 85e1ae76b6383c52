/*
 * Builds a clickable number-key text view with subColor text and a background whose border colour
 * and width can both be changed later. Construction attaches the listener in the field and then
 * calls applyStroke with width 0. The first call creates a fill-less GradientDrawable with 10dp
 * corners. Later calls through applyStroke or the static applyBackground only restroke it.
 */
package app.pelvivex.component;

import app.ui.touch.FoodKeyBoardNumTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_foodKeyBoard_num extends AppCompatTextView {

    // 改变样式需要的touch事件
    public View.OnTouchListener touchListener = new FoodKeyBoardNumTouchListener(this);

    // 类初始化
    // 边框颜色与宽度可以修改
    public TextView_foodKeyBoard_num(Context context) {
        super(context);
        applyNumStyle();
    }

    public TextView_foodKeyBoard_num(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyNumStyle();
    }

    public TextView_foodKeyBoard_num(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyNumStyle();
    }

    public final void applyNumStyle() {
        // 添加自定义的touch事件
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor)); // 文字颜色取 AppGlobals.rootColor.subColor
        // Starts with a width of 0 dp, so the key begins without a visible border until a later
        // call sets a positive width.
        applyStroke(AppGlobals.rootColor.subColor, 0);
    }

    // 设置边框颜色与宽度
    public final void applyStroke(String strokeColorStr, int strokeWidth) {
        // The background must be a GradientDrawable or null for this cast to succeed.
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        if (drawable != null) {
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),strokeWidth), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与strokeWidth决定
        } else {
            // The 10dp radius is set only when the drawable is created here. A GradientDrawable
            // supplied by a layout keeps its own corners.
            drawable = new GradientDrawable();
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),strokeWidth), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与strokeWidth决定
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(),10.0)); // 圆角大小为10
            this.setBackground(drawable);
        }
    }

    // 修改边框颜色以及边框宽度
    public static void applyBackground(TextView_foodKeyBoard_num view, String strokeColorStr, int strokeWidth) {
        view.applyStroke(strokeColorStr, strokeWidth);
    }
}
