/*
 * A clickable outlined text button: text and a 1dp border in the sub color, a 5dp corner radius,
 * and no fill color set. Constructors run initView, which installs the touch listener, sets text
 * color and padding, then applies the border through the private String overload of setBackground.
 * applyBackground lets other code recolor only the border later, keeping the same drawable.
 */
package app.pelvivex.component;

import app.ui.touch.PackKouWeiTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 包口味page的按钮
 */
public class TextView_packKouWeiBtn extends AppCompatTextView {
    /**
     * Initialised before initView runs, because field initializers execute right after the
     * superclass constructor returns.
     */
    public View.OnTouchListener touchListener = new PackKouWeiTouchListener(this);

    public TextView_packKouWeiBtn(Context context) {
        super(context);
        initView();
    }

    public TextView_packKouWeiBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public TextView_packKouWeiBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public static void applyBackground(TextView_packKouWeiBtn view , String color) {
        view.setBackground(color);
    }

    private void setBackground(String color) {
        GradientDrawable drawable = (GradientDrawable) getBackground();
        // An existing background keeps whatever fill it already has, since only stroke and radius
        // are set on either path.
        if(null != drawable) {
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.0), AppUtils.parseOpaqueColor(color));
            drawable.setCornerRadius(AppUtils.dpToPx(getContext(), 5.0)); // 设置圆角的半径
        } else {
            drawable = new GradientDrawable();
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.0), AppUtils.parseOpaqueColor(color));
            drawable.setCornerRadius(AppUtils.dpToPx(getContext(), 5.0));
            this.setBackground(drawable);
        }
    }

    public final void initView() {
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));
        // Padding is 10dp left and right and 5dp top and bottom, slimmer vertically than the
        // main-color button's 8dp.
        this.setPadding(AppUtils.dpToPx(getContext(), 10.0), AppUtils.dpToPx(getContext(), 5.0), AppUtils.dpToPx(getContext(), 10.0), AppUtils.dpToPx(getContext(), 5.0));
        this.setBackground( AppGlobals.rootColor.subColor);
    }
}
