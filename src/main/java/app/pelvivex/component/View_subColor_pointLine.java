/*
 * A view whose background is a dotted horizontal line in the sub color, taken from
 * AppGlobals.rootColor.subColor when initView runs from each constructor. initView reuses a
 * GradientDrawable background if one is set, otherwise it creates a LINE-shaped drawable and
 * installs it.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class View_subColor_pointLine extends View {

    public View_subColor_pointLine(Context context) {
        super(context);
        initView();
    }

    public View_subColor_pointLine(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public View_subColor_pointLine(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 用次色点线作为背景
     */
    public final void initView() {
        GradientDrawable drawable = (GradientDrawable) getBackground();
        if(null != drawable) {
            // Same 1.5dp thickness and 1.5dp dots as the main-color dotted line, but with 4dp
            // gaps, so the pattern repeats every 5.5dp and looks sparser.
            drawable.setSize(0, AppUtils.dpToPx(getContext(), 1.5));;
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.5), AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor),AppUtils.dpToPx(getContext(), 1.5),AppUtils.dpToPx(getContext(), 4.0));
        } else {
            drawable = new GradientDrawable();
            // A reused background keeps its shape; only a newly built drawable is set to LINE.
            drawable.setShape(GradientDrawable.LINE);
            drawable.setSize(0, AppUtils.dpToPx(getContext(), 1.5));;
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.5), AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor),AppUtils.dpToPx(getContext(), 1.5),AppUtils.dpToPx(getContext(), 4.0));
            this.setBackground(drawable);
        }
    }
}
