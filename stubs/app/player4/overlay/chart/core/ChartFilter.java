// Stands in for the subtitle (chart) source of the box's video renderer, which hands rendered
// subtitle pictures to the GL renderer. Not supported on the host: it never sends a picture.
package app.player4.overlay.chart.core;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class ChartFilter {
    public static final boolean supported = false;
    private static final ChartFilter INSTANCE = new ChartFilter();

    public static ChartFilter getInstance() {
        return INSTANCE;
    }

    public void setListener(ChartListener listener) {
    }

    public void removeListener(ChartListener listener) {
    }

    public interface ChartListener {
        void onBitmapChanged(ChartBitmap chartBitmap);
    }

    public static class ChartBitmap {
        public Bitmap bitmap;
        public Rect bounds = new Rect();

        public Rect getBounds() {
            return bounds;
        }
    }
}
