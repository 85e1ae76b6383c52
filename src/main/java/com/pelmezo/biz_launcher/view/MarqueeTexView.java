/*
 * A single-line TextView that sets itself up at construction for endlessly repeating marquee
 * scrolling, and reports itself as always focused so the scroll keeps running after real focus
 * moves elsewhere.
 */
package com.pelmezo.biz_launcher.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTexView extends TextView {

    public MarqueeTexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    public final void initMarquee(){
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setFocusable(true);
        setSingleLine(true);
        // A limit of -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setFocusableInTouchMode(true);
        setHorizontallyScrolling(true);
        setMaxLines(1);
        setSelected(true);
    }

    // Always reports focus so the marquee keeps scrolling.
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Left empty so focus changes skip the base class's focus handling entirely.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {}
}
