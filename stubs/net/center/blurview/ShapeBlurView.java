// Stands in for ShapeBlurView's net.center.blurview.ShapeBlurView (not served): a plain stand-in of the view that
// blurs what lies behind it; it draws nothing.
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
