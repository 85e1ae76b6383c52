/*
 * A clickable letter key whose background is a bottom-to-top gradient between two theme colours
 * from AppGlobals.rootColor, with a 1dp stroke and 10dp corners. Both constructors apply the style
 * once. The static applyBackground can be called again with another stroke colour, so the border
 * can change without touching the rest of the style.
 */
package app.pelvivex.component;

import app.ui.touch.FoodKeyBoardLetterTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

// 食品键盘字母按钮（文字为TextView_foodKeyBoard_letter）
public class LinearLayout_foodKeyBoard_letter extends LinearLayout {

    // 改变样式需要的touch事件
    public View.OnTouchListener touchListener = new FoodKeyBoardLetterTouchListener(this);

    public LinearLayout_foodKeyBoard_letter(Context context) {
        super(context);
        applyLetterStyle();
    }

    public LinearLayout_foodKeyBoard_letter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyLetterStyle();
    }

    /**
     * Final, so subclasses cannot change what the constructors run. The listener field is already
     * set when this runs, because field initialisers run before a constructor body.
     */
    public final void applyLetterStyle() {
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        applyBackground(this, AppGlobals.rootColor.subColor); // 边框颜色取 AppGlobals.rootColor.subColor
    }

    // 修改边框颜色：背景是自下而上的渐变，圆角10dp，边框1dp
    public static void applyBackground(LinearLayout_foodKeyBoard_letter view, String strokeColorStr) {
        // Each call builds a new drawable, so repeated calls replace the background rather than
        // change it. The gradient colours are read from AppGlobals each time; only the stroke
        // colour comes from the argument.
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                new int[] {AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeColor), AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeGradientColor)}
        );
        drawable.setStroke(AppUtils.dpToPx(view.getContext(), 1.0), AppUtils.parseOpaqueColor(strokeColorStr));
        drawable.setCornerRadius(AppUtils.dpToPx(view.getContext(), 10.0));
        view.setBackground(drawable);
    }
}
