// Stands in for android-gif-drawable's pl.droidsonroids.gif.GifImageView (its library's native part can't load under
// Robolectric): an ImageView that shows the drawable it is given; a src from the layout becomes a GifDrawable, as the
// library decodes it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null && attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0) != 0) {
            setImageDrawable(new GifDrawable());
        }
    }
}
