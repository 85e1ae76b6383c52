/*
 * Smooth scroller that aligns the target item with the list's top at a fixed pace.
 */
package com.pelmezo.biz_party.pop;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    /**
    * 自定义滚动速度
    */
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 480 dpi this is about 0.31 ms per pixel.
        return 150f / displayMetrics.densityDpi;
    }

}
