// Stands in for the GL filter that draws the video with a subtitle picture over it. No GL on the
// host: it keeps the last picture given and draws nothing.
package app.player4;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ChartLetFilter {
    public Bitmap icon;
    public RectF iconRect;

    public void init(GlDrawer drawer) {
    }

    public void draw(int textureId, float[] transform) {
    }

    public void updateIcon(Bitmap bitmap, RectF rect) {
        icon = bitmap;
        iconRect = rect;
    }

    public void release() {
    }
}
