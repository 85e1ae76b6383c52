/*
 * Wraps QRCodeEncoder to make a width-by-height QR bitmap, returning null instead of throwing when
 * encoding raises WriterException.
 */
package app.screensaver;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;

public class QrEncoder {
    public static Bitmap encodeQrBitmap(String qrStr, int width, int height) {
        Bitmap bitmap;
        try {
            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(qrStr, width, height);
            bitmap = qrCodeEncoder.encodeAsBitmap();
        } catch (WriterException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }
}
