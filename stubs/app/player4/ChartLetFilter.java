// Stands in for the GL filter that draws the video with a subtitle picture over it. No GL on the
// host: it draws nothing.
package app.player4;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ChartLetFilter {
    public void init(GlDrawer drawer) {
    }

    public void draw(int textureId, float[] transform) {
    }

    public void updateIcon(Bitmap bitmap, RectF rect) {
    }

    public void release() {
    }
}
