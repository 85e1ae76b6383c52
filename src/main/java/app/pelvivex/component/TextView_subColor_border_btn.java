/*
 * A clickable text button outlined in the sub color, with matching text and no fill color set.
 * Constructors run initView, which installs the touch listener, sets the text color and builds the
 * border from AppGlobals.rootColor.subColor. applyBackground recolors that border later through
 * the same private overload.
 */
package app.pelvivex.component;

import app.ui.touch.SubColorBorderTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class TextView_subColor_border_btn extends AppCompatTextView {
    public View.OnTouchListener touchListener = new SubColorBorderTouchListener(this);

    public TextView_subColor_border_btn(Context context) {
        super(context);
        initView();
    }

    public TextView_subColor_border_btn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public TextView_subColor_border_btn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public static void applyBackground(TextView_subColor_border_btn view , String color) {
        view.setBackground(color);
    }



    /**
     * When a background already exists only its 1dp stroke is recolored and its corner radius is
     * left as it was; the 5dp radius is applied only when a new drawable is created here.
     */
    private void setBackground(String color) {
        GradientDrawable drawable = (GradientDrawable) getBackground();
        if(null != drawable) {
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.0), AppUtils.parseOpaqueColor(color));
        } else {
            drawable = new GradientDrawable();
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.0), AppUtils.parseOpaqueColor(color));
            drawable.setCornerRadius(AppUtils.dpToPx(getContext(), 5.0)); // 设置圆角的半径
            this.setBackground(drawable);
        }
    }

    public final void initView() {
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));
        this.setBackground( AppGlobals.rootColor.subColor);
    }
}
