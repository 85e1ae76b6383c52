package com.pelmezo.biz_main.preloadview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * desc   : 预加载视图基类，不上屏，把填好的条目画成一张位图
 */
public abstract class BasePreloadView extends LinearLayout {

    public BasePreloadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures and lays out the view off screen at its own size, then draws it into a bitmap.
     * Returns null when the view has no size.
     */
    public Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public interface PreloadCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
