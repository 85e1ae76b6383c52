/*
 * Shows icon-font glyphs in mainColor. Each constructor runs applyIconStyle after super, which
 * sets the text colour from AppGlobals.rootColor and then loads font/iconfont.ttf from the assets
 * through the given context.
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

public class TextView_iconFont_mainColor extends AppCompatTextView {

    // 类初始化
    public TextView_iconFont_mainColor(Context context) {
        super(context);
        applyIconStyle(context);
    }

    public TextView_iconFont_mainColor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyIconStyle(context);
    }

    public TextView_iconFont_mainColor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyIconStyle(context);
    }

    public final void applyIconStyle(Context context) {
        // 颜色取 AppGlobals.rootColor.mainColor
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
        AssetManager am = context.getAssets();
        // Each view creates its own Typeface from the asset file, using the context passed to the
        // constructor.
        Typeface iconfont = Typeface.createFromAsset(am, "font/iconfont.ttf");
        this.setTypeface(iconfont);
    }

}
