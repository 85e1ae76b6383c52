/*
 * Encodes text as a QR code through ZXing and can also render it as a Bitmap. encodeBitmap encodes
 * to a BitMatrix, fills a row-major pixel array from it, and then copies that array into an
 * ARGB_8888 bitmap.
 */
package com.pelmezo.android.stb.tvutil.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/** ZXing's QR writer (final, so held) that also renders the code as a black-on-white Bitmap. */
public class QRCodeWriter implements Writer {

    /**
     * Both encode overloads forward to this writer unchanged.
     */
    private final com.google.zxing.qrcode.QRCodeWriter writer = new com.google.zxing.qrcode.QRCodeWriter();

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return writer.encode(contents, format, width, height);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
            Map<EncodeHintType, ?> hints) throws WriterException {
        return writer.encode(contents, format, width, height, hints);
    }

    public Bitmap encodeBitmap(String contents, BarcodeFormat format,
            int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        BitMatrix matrix = encode(contents, format, width, height, hints);
        // ZXing can make the matrix larger than the requested size so that the code fits, and the
        // bitmap takes the matrix's size.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Row y starts at index y * w, so pixel (3, 2) of a 100-wide matrix is index 203.
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                // Set modules get QRCodeEncoder.BLACK and all others get WHITE.
                pixels[offset + x] = matrix.get(x, y) ? QRCodeEncoder.BLACK : QRCodeEncoder.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A stride of w matches the array layout, so each row is copied without padding.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
