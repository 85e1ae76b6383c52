/*
 * A text view in a partly transparent sub color, set by initView from every constructor. Unlike
 * the opaque sibling, it passes the string "99" as a second argument to AppUtils.parseColor
 * together with AppGlobals.rootColor.subColor.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 次色字体 （透明度60）
 */
public class TextView_subColor_alpha extends androidx.appcompat.widget.AppCompatTextView {


    public TextView_subColor_alpha(Context context) {
        super(context);
        initView();
    }

    public TextView_subColor_alpha(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public TextView_subColor_alpha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        this.setTextColor(AppUtils.parseColor(AppGlobals.rootColor.subColor ,"99"));
    }



}
