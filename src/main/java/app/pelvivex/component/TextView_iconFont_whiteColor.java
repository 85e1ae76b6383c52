/*
 * Shows icon-font glyphs in opaque white. Each constructor wraps its context in a WeakReference
 * and runs applyWhiteIconStyle, which sets the colour and loads font/iconfont.ttf.
 */
package app.pelvivex.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

public class TextView_iconFont_whiteColor extends AppCompatTextView {
    public TextView_iconFont_whiteColor(Context context) {
        super(context);
        // The constructor still holds the context strongly while this call runs, so get() inside
        // applyWhiteIconStyle returns it.
        applyWhiteIconStyle(new WeakReference<Context>(context));
    }

    public TextView_iconFont_whiteColor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyWhiteIconStyle(new WeakReference<Context>(context));
    }

    public TextView_iconFont_whiteColor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyWhiteIconStyle(new WeakReference<Context>(context));
    }

    public final void applyWhiteIconStyle(WeakReference<Context> context) {
        // The ARGB value has alpha FF and all channels at FF, which gives fully opaque white.
        this.setTextColor(0xFFFFFFFF);
        // The reference is read only once, here. A caller passing a reference that is already
        // cleared would get a NullPointerException.
        Typeface iconfont = Typeface.createFromAsset(
                context.get().getAssets(), "font/iconfont.ttf");
        this.setTypeface(iconfont);
    }
}
