/*
 * A view whose background is a dotted horizontal line in the main color; initView, called from
 * each constructor, restyles an existing GradientDrawable background or builds a LINE-shaped one.
 * It differs from the dashed variant only in sizes: 1.5dp dashes make short dots instead of long
 * dashes.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class View_mainColor_pointLine extends View {

    public View_mainColor_pointLine(Context context) {
        super(context);
        initView();
    }

    public View_mainColor_pointLine(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public View_mainColor_pointLine(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 用主色点线作为背景
     */
    public final void initView() {
        GradientDrawable drawable = (GradientDrawable) getBackground();
        if(null != drawable) {
            // Height and stroke width are both 1.5dp and the dash equals the thickness, so each
            // mark is square; with the 2dp gap the pattern repeats every 3.5dp.
            drawable.setSize(0, AppUtils.dpToPx(getContext(), 1.5));;
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.5), AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor),AppUtils.dpToPx(getContext(), 1.5),AppUtils.dpToPx(getContext(), 2.0));
        } else {
            drawable = new GradientDrawable();
            // Only a newly built drawable gets the LINE shape; a reused background keeps its own
            // shape.
            drawable.setShape(GradientDrawable.LINE);
            drawable.setSize(0, AppUtils.dpToPx(getContext(), 1.5));;
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.5), AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor),AppUtils.dpToPx(getContext(), 1.5),AppUtils.dpToPx(getContext(), 2.0));
            this.setBackground(drawable);
        }
    }
}
