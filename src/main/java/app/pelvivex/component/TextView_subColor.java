/*
 * A plain text view whose text color is the app's sub color, read from
 * AppGlobals.rootColor.subColor and parsed opaque when initView runs from each constructor. The
 * color is read once, so a later change to the global does not reach an existing view unless
 * initView is called again.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 次色字体
 */
public class TextView_subColor extends androidx.appcompat.widget.AppCompatTextView {


    public TextView_subColor(Context context) {
        super(context);
        initView();
    }

    public TextView_subColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public TextView_subColor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {

        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));

    }



}
