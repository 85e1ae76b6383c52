/*
 * Shows icon-font glyphs in mainColor on a themeColor background with rounded corners. Each
 * constructor runs applyIconBgStyle after super. That method sets the colour and font, then fills
 * the existing GradientDrawable background or creates one, and finally applies the corner radius
 * to whichever drawable it ended with.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_iconFont_mainColor_themeBg extends AppCompatTextView {

    // 类初始化
    // 背景是圆角
    public TextView_iconFont_mainColor_themeBg(Context context) {
        super(context);
        applyIconBgStyle(context);
    }

    public TextView_iconFont_mainColor_themeBg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyIconBgStyle(context);
    }

    public TextView_iconFont_mainColor_themeBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyIconBgStyle(context);
    }

    public final void applyIconBgStyle(Context context) {
        // iconfont的前景色取 AppGlobals.rootColor.mainColor,圆角背景取 AppGlobals.rootColor.themeColor
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
        AssetManager am = context.getAssets();
        Typeface iconfont = Typeface.createFromAsset(am, "font/iconfont.ttf");
        this.setTypeface(iconfont);
        // The cast requires the background to be a GradientDrawable or null.
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        if (drawable != null) {
            drawable.setColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeColor));
        } else {
            drawable = new GradientDrawable();
            drawable.setColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeColor));
            this.setBackground(drawable);
        }
        // Sits after the branch, so it rounds both an existing and a newly created drawable. The
        // 35 is passed straight to the drawable in pixels, with no dp conversion.
        drawable.setCornerRadius(35);
    }

}
