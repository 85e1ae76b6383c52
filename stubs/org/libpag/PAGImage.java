// Stands in for libpag's org.libpag.PAGImage (an image put into a PAG image layer; its native part can't load under
// Robolectric): holds the bitmap it was made from.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    public final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new PAGImage(bitmap);
    }
}
