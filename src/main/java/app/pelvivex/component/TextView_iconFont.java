/*
 * Renders text with the icon font from font/iconfont.ttf in the app assets. Each constructor loads
 * the font right after super, so views created in code and views from layouts both use it.
 */
package app.pelvivex.component;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_iconFont extends AppCompatTextView {

    // 类初始化
    public TextView_iconFont(Context context) {
        super(context);
        loadIconFont(context);
    }

    public TextView_iconFont(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadIconFont(context);
    }

    public TextView_iconFont(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadIconFont(context);
    }

    public final void loadIconFont(Context context) {
        AssetManager am = context.getAssets();
        // The path is relative to the assets root. Each view creates its own Typeface object from
        // the asset on every construction.
        Typeface iconfont = Typeface.createFromAsset(am, "font/iconfont.ttf");
        this.setTypeface(iconfont);
    }

}
