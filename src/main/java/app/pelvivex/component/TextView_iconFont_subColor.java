/*
 * Shows icon-font glyphs in subColor. Each constructor runs applySubIconStyle after super, which
 * sets the colour from AppGlobals.rootColor and loads font/iconfont.ttf from the assets through
 * the constructor's context.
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

public class TextView_iconFont_subColor extends AppCompatTextView {

    // 类初始化
    public TextView_iconFont_subColor(Context context) {
        super(context);
        applySubIconStyle(context);
    }

    public TextView_iconFont_subColor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applySubIconStyle(context);
    }

    public TextView_iconFont_subColor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySubIconStyle(context);
    }

    public final void applySubIconStyle(Context context) {
        // 颜色取 AppGlobals.rootColor.subColor
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));
        AssetManager am = context.getAssets();
        // Each view builds its own Typeface from the asset, using the context it was constructed
        // with.
        Typeface iconfont = Typeface.createFromAsset(am, "font/iconfont.ttf");
        this.setTypeface(iconfont);
    }

}
