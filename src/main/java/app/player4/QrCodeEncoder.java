/*
 * Encodes text as a QR code bitmap with a white margin. The writer renders the code at the inner
 * size with its own margin set to zero. The result is then scaled onto a white bitmap of the full
 * size. Example: width 200 with margin 10 asks the writer for 180x180 and draws it into
 * (10,10)-(190,190) of a 200x200 bitmap. A margin of 0 returns the writer's bitmap as it is.
 */
package app.player4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.pelmezo.android.stb.tvutil.zxing.MultiFormatWriter;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeEncoder {

    public Bitmap encode() throws WriterException {
        String content = this.content;
        // Null content gives no bitmap.
        if (content == null) return null;
        Map<EncodeHintType, Object> hints = null;
        String encoding = this.charset;
        // The hints, including the zero margin, are set only while charset is not null. It
        // defaults to UTF-8.
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
            hints.put(EncodeHintType.MARGIN, 0);
        }
        MultiFormatWriter encoder = new MultiFormatWriter();
        Bitmap bitmap = encoder.encodeBitmap(content,
                errorCorrection,
                width - 2 * margin,         //二维码中间区域宽度
                height - 2 * margin,        //二维码中间区域高度
                hints);
        if (margin != 0) {
            Bitmap.Config config = bitmap.getConfig();
            Bitmap bmp = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(bmp);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, null, new Rect(margin, margin, width - margin, height - margin), null);
            // The intermediate bitmap has been copied onto bmp, so it is recycled at once to free
            // its pixel memory.
            bitmap.recycle();/*用后清空外来对象*/
            return bmp;
        } else {
            return bitmap;
        }
    }

    //二维码编码内容
    public String content;
    //二维码宽
    public int width;
    //二维码高
    public int height;
    //二维码边距
    public int margin;
    public BarcodeFormat errorCorrection;

    public String charset = "UTF-8";

    public QrCodeEncoder(String content, int width, int height, int margin) {
        this.content = content;
        this.width = width;
        this.height = height;
        this.margin = margin;
        this.errorCorrection = BarcodeFormat.QR_CODE;
    }
}
