/*
 * Immutable picture to show, with its display time in milliseconds and an optional tag; the type
 * argument is accepted but not stored.
 */
package app.screensaver;

import android.graphics.Bitmap;

public class ScreenItem {

    public final Bitmap bitmap;

    public final long durationMs;

    public final Object tag;

    public ScreenItem(int type, Bitmap bitmap, Object tag, long durationMs) {
        this.bitmap = bitmap;
        this.tag = tag;
        this.durationMs = durationMs;
    }

}
