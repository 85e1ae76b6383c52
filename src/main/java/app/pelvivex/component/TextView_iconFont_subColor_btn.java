/*
 * Makes a clickable icon-font text view in subColor that reacts to touches through the listener
 * held in the field. Each constructor runs applySubBtnStyle after super, which loads
 * font/iconfont.ttf, enables clicking, attaches the listener and sets the colour.
 */
package app.pelvivex.component;

import app.ui.touch.IconFontSubColorTouchListener;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextView_iconFont_subColor_btn extends AppCompatTextView {

    // 自定义的touch事件
    public View.OnTouchListener touchListener = new IconFontSubColorTouchListener(this);

    // 类初始化
    public TextView_iconFont_subColor_btn(Context context) {
        super(context);
        applySubBtnStyle(context);
    }

    public TextView_iconFont_subColor_btn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applySubBtnStyle(context);
    }

    public TextView_iconFont_subColor_btn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySubBtnStyle(context);
    }

    public final void applySubBtnStyle(Context context) {
        // 颜色取 AppGlobals.rootColor.subColor
        AssetManager am = context.getAssets();
        Typeface iconfont = Typeface.createFromAsset(am, "font/iconfont.ttf");
        this.setTypeface(iconfont);
        // Marks the view clickable before the listener is attached. The font is loaded first and
        // the text colour is set last.
        this.setClickable(true);
        this.setOnTouchListener(touchListener);
        this.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));
    }

}
