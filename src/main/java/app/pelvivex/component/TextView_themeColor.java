/*
 * A text view colored with the theme color from AppGlobals.rootColor.themeColor, parsed opaque
 * when initView runs from each constructor. Because initView runs after the superclass has read
 * the layout attributes, any text color given in XML is overridden.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextView_themeColor extends androidx.appcompat.widget.AppCompatTextView {


    public TextView_themeColor(Context context) {
        super(context);
        initView();
    }

    public TextView_themeColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public TextView_themeColor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {

        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeColor));
    }



}
