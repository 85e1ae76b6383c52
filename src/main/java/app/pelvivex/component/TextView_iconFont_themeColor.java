/*
 * Shows icon-font glyphs in themeColor. Each constructor runs applyThemeIconStyle after super,
 * which sets the text colour from AppGlobals.rootColor and then loads font/iconfont.ttf from the
 * assets through the constructor's context.
 */
package app.pelvivex.component;

import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_iconFont_themeColor extends AppCompatTextView {

    // 类初始化
    public TextView_iconFont_themeColor(Context context) {
        super(context);
        applyThemeIconStyle(context);
    }

    public TextView_iconFont_themeColor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyThemeIconStyle(context);
    }

    public TextView_iconFont_themeColor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyThemeIconStyle(context);
    }

    public final void applyThemeIconStyle(Context context) {
        // 颜色取 AppGlobals.rootColor.themeColor
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeColor));
        AssetManager am = context.getAssets();
        // Each view creates its own Typeface from the asset file on construction.
        Typeface iconfont = Typeface.createFromAsset(am, "font/iconfont.ttf");
        this.setTypeface(iconfont);
    }

}
