/*
 * Colours a text view's text with AppGlobals.rootColor.mainColor once, when each constructor runs
 * applyMainStyle after super.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_mainColor extends AppCompatTextView {

    public TextView_mainColor(Context context) {
        super(context);
        applyMainStyle();
    }

    public TextView_mainColor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyMainStyle();
    }

    public TextView_mainColor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyMainStyle();
    }

    /**
     * The colour is read when the view is built. A later change to AppGlobals.rootColor does not
     * reach this view unless applyMainStyle is called again.
     */
    public final void applyMainStyle() {
        // 颜色取 AppGlobals.rootColor.mainColor
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
    }

}
