package app.player4;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeWriter;

import java.util.Map;

public class BarcodeEncoder  {
    /**
     * Encodes the contents as a bitmap in the given {@link CodeFormat}; only QR codes are supported.
     */
    public Bitmap encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException {
        // Only QR_CODE is encoded. Other formats throw IllegalArgumentException, not
        // EncodeException, so a catch of EncodeException alone will not see it.
        switch (format) {
            case QR_CODE:
                return new QRCodeWriter().encodeBitmap(contents, format, width, height, hints);
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
    }
}
