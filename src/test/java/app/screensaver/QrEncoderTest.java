/*
 * Encodes a URL with QrEncoder.encodeQrBitmap at 200 by 200. It then checks the bitmap's size,
 * that every pixel is opaque black or opaque white, and that both colours appear.
 */
package app.screensaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QrEncoderTest {

    @Test
    public void qrCodeIsDrawnBlackOnWhiteAtTheRequestedSize() {
        Bitmap bitmap = QrEncoder.encodeQrBitmap("http://box.example/room?id=7", 200, 200);
        assertEquals(200, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        int black = 0;
        int white = 0;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                int pixel = bitmap.getPixel(x, y);
                // Both comparisons are exact ARGB matches. A grey, tinted or transparent pixel
                // counts as neither colour, so the sum check fails.
                if (pixel == 0xff000000) black++;
                if (pixel == 0xffffffff) white++;
            }
        }
        assertEquals(200 * 200, black + white);
        assertTrue(black > 0 && white > 0);
    }
}
