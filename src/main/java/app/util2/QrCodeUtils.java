/*
 * The content is encoded with ZXing at exactly the requested pixel size, and each matrix cell is
 * mapped to one of two ARGB colours. An optional resource image can then be painted over the
 * centre. A high error-correction level lets the code still scan under a large logo.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code bitmaps.
 */
public class QrCodeUtils {

    /**
     * A width x height QR code of the content in the two colours, with the logo resource (0: none)
     * drawn logoSize pixels wide in its middle. Null when the content can't be encoded.
     */
    public static Bitmap createQrCodeWithLogo(Context context, String content, int width, int height, int background,
                                              int foreground, int logoResId, int logoSize, ErrorCorrectionLevel level) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // With no quiet zone the modules span the whole bitmap, so callers must leave their own
        // white border if scanners need it.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            Logger2.error("QrCodeUtils", "createQrCodeWithLogo: " + e.getMessage());
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Set cells are the dark modules and take the foreground colour. The array is
                // row-major: index y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? foreground : background;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logoResId != 0 && logoSize > 0) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), logoResId);
            if (logo != null) {
                // A bitmap built from a pixel array is immutable, so a mutable copy is needed
                // before a Canvas can draw on it.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
                // Centres the logo: for width 400 and logoSize 80 it is drawn at x = 160.
                new Canvas(bitmap).drawBitmap(scaled, (width - logoSize) / 2f, (height - logoSize) / 2f, null);
            }
        }
        return bitmap;
    }
}
