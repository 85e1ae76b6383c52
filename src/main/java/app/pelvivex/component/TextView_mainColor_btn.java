/*
 * A clickable text button filled and outlined in the app's main color, with its text in the other
 * color. Every constructor runs initView, which attaches the touch listener, sets text color and
 * padding, then builds or updates a GradientDrawable background from
 * AppGlobals.rootColor.mainColor. Outside code calls the static applyBackground to recolor fill
 * and border of that same drawable later.
 */
package app.pelvivex.component;

import app.ui.touch.MainColorTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 主色背景和边框的按钮
 */
public class TextView_mainColor_btn extends AppCompatTextView {
    /**
     * Created in a field initializer, which runs after super() returns but before the constructor
     * body, so the listener exists when initView installs it.
     */
    public View.OnTouchListener touchListener = new MainColorTouchListener(this);

    public TextView_mainColor_btn(Context context) {
        super(context);
        initView();
    }

    public TextView_mainColor_btn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public TextView_mainColor_btn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Static entry to the private String overload; the same string sets both fill and border
     * color.
     */
    public static void applyBackground(TextView_mainColor_btn view , String color) {
        view.setBackground(color);
    }

    private void setBackground(String color) {
        // Reuses the current background, which must be a GradientDrawable or the cast throws; only
        // when there is none is a new one made and installed, so repeated calls recolor one
        // drawable.
        GradientDrawable drawable = (GradientDrawable) getBackground();
        if(null != drawable) {
            drawable.setColor(AppUtils.parseOpaqueColor(color));
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.0), AppUtils.parseOpaqueColor(color));
            drawable.setCornerRadius(AppUtils.dpToPx(getContext(), 5.0)); // 设置圆角的半径
        } else {
            drawable = new GradientDrawable();
            drawable.setColor(AppUtils.parseOpaqueColor(color));
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.0), AppUtils.parseOpaqueColor(color));
            drawable.setCornerRadius(AppUtils.dpToPx(getContext(), 5.0)); // 设置圆角的半径
            // Resolves to View.setBackground(Drawable), not the String overload above.
            this.setBackground(drawable);
        }
    }

    public final void initView() {
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.otherColor));
        this.setPadding(AppUtils.dpToPx(getContext(), 10.0), AppUtils.dpToPx(getContext(), 8.0), AppUtils.dpToPx(getContext(), 10.0), AppUtils.dpToPx(getContext(), 8.0));
        this.setBackground( AppGlobals.rootColor.mainColor);
    }
}
