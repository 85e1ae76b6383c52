/*
 * A number-key style text button: centered white text at size 28 on a transparent fill, with a
 * thin gray border and rounded corners. Constructors call initView, which installs the touch
 * listener and sets the style. The static applyBackground lets other code change the fill color of
 * the same GradientDrawable later.
 */
package app.pelvivex.component;

import app.ui.touch.NumBtnTouchListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字键盘样式
 */
public class TextView_num_btn extends AppCompatTextView {
    public View.OnTouchListener touchListener = new NumBtnTouchListener(this);

    public TextView_num_btn(Context context) {
        super(context);
        initView();
    }

    public TextView_num_btn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public TextView_num_btn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public static void applyBackground(TextView_num_btn view , int color) {
        view.setBackground(color);
    }

    /**
     * The color is a packed ARGB int; stroke width 1 and radius 10 are raw pixels, not converted
     * from dp as in the other buttons.
     */
    private void setBackground(int color) {
        GradientDrawable drawable = (GradientDrawable) getBackground();
        if(null != drawable) {
            drawable.setColor(color);
            drawable.setStroke(1, Color.GRAY);
            drawable.setCornerRadius(10);
        } else {
            drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setStroke(1, Color.GRAY);
            drawable.setCornerRadius(10);
            this.setBackground(drawable);
        }
    }

    public final void initView() {
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setGravity(Gravity.CENTER);
        this.setTextColor(Color.WHITE);
        // The single-argument setTextSize takes scaled pixels (sp).
        this.setTextSize(28);
        // 0 is a fully transparent ARGB value, so only the gray border shows until applyBackground
        // sets a fill.
        this.setBackground(0);
    }
}
