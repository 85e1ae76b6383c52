/*
 * Makes a clickable login keypad text view with otherColor text, 10dp horizontal and 5dp vertical
 * padding, and a background in one colour that is used for both fill and 1dp border. Construction
 * attaches the listener in the field and paints the button in mainColor. The static
 * applyBackground lets outside code repaint fill and border together through the private
 * setBackground(String) overload.
 */
package app.pelvivex.component;

import app.ui.touch.LoginNumTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_loginNumBtn extends AppCompatTextView {

    // 改变样式需要的touch事件
    public View.OnTouchListener touchListener = new LoginNumTouchListener(this);

    // 类初始化
    // 背景是实色
    public TextView_loginNumBtn(Context context) {
        super(context);
        applyLoginStyle();
    }

    public TextView_loginNumBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyLoginStyle();
    }

    public TextView_loginNumBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyLoginStyle();
    }

    public final void applyLoginStyle() {
        // 添加自定义的touch事件
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.otherColor)); // 文字颜色取 AppGlobals.rootColor.otherColor
        this.setPadding(AppUtils.dpToPx(this.getContext(), 10.0), AppUtils.dpToPx(this.getContext(), 5.0), AppUtils.dpToPx(this.getContext(), 10.0), AppUtils.dpToPx(this.getContext(), 5.0));
        // Passing mainColor makes fill and border the same colour, so the border does not stand
        // out.
        this.setBackground(AppGlobals.rootColor.mainColor); // 边框与背景颜色取 AppGlobals.rootColor.mainColor
    }

    // 设置背景颜色同时设置边框颜色
    private void setBackground(String strokeColorStr) {
        // The cast needs a GradientDrawable or null background. An existing drawable gets a new
        // fill and stroke, and its corners are kept.
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        if (drawable != null) {
            drawable.setColor(AppUtils.parseOpaqueColor(strokeColorStr)); // 背景颜色依据strokeColorStr
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与默认宽度1dp组成
        } else {
            drawable = new GradientDrawable();
            drawable.setColor(AppUtils.parseOpaqueColor(strokeColorStr)); // 背景颜色依据strokeColorStr
            drawable.setStroke(AppUtils.dpToPx(this.getContext(),1.0), AppUtils.parseOpaqueColor(strokeColorStr)) ; // 边框颜色与宽度由strokeColorStr与默认宽度1dp组成
            // The 5dp radius is set only when the drawable is created here, not on a background
            // supplied by a layout.
            drawable.setCornerRadius(AppUtils.dpToPx(this.getContext(),5.0)); // 圆角大小为5
            this.setBackground(drawable);
        }
    }

    // 修改背景颜色
    public static void applyBackground(TextView_loginNumBtn view, String strokeColorStr) {
        view.setBackground(strokeColorStr);
    }

}
