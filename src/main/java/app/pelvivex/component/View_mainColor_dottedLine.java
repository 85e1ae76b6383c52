/*
 * A view that draws a dashed horizontal line in the main color as its background. Each constructor
 * calls initView, which either restyles a GradientDrawable background already set, for example
 * from layout XML, or creates one with LINE shape and installs it.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class View_mainColor_dottedLine extends View {

    public View_mainColor_dottedLine(Context context) {
        super(context);
        initView();
    }

    public View_mainColor_dottedLine(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public View_mainColor_dottedLine(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 用主色虚线作为背景
     */
    public final void initView() {
        GradientDrawable drawable = (GradientDrawable) getBackground();
        if(null != drawable) {
            // An intrinsic height of 1dp and width of 0, so the view's own laid-out width decides
            // how long the line is.
            drawable.setSize(0, AppUtils.dpToPx(getContext(), 1.0));;
            // Stroke is 1dp thick with 4dp dashes and 4dp gaps, an 8dp repeat. The shape is not
            // changed on this path, so a reused non-LINE background gets a dashed outline instead
            // of a single line.
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.0), AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor),AppUtils.dpToPx(getContext(), 4.0),AppUtils.dpToPx(getContext(), 4.0));
        } else {
            drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.LINE);
            drawable.setSize(0, AppUtils.dpToPx(getContext(), 1.0));;
            drawable.setStroke(AppUtils.dpToPx(getContext(), 1.0), AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor),AppUtils.dpToPx(getContext(), 4.0),AppUtils.dpToPx(getContext(), 4.0));
            this.setBackground(drawable);
        }
    }
}
