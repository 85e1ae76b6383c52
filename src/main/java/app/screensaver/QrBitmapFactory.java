/*
 * Builds the screensaver background bitmap with a QR code drawn on it. Without QR info, it returns
 * a plain copy of the background. Otherwise it returns null when the QR URL matches the last one
 * drawn; on a new URL it draws a 140x140 code at a spot that depends on orientation. lastQrUrl is
 * static and shared by all callers, and clearLastUrl forces the next call to redraw.
 */
package app.screensaver;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;
import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import device.display.DeviceChecks;
import device.display.ScreenUtil;

public class QrBitmapFactory {

    private static String lastQrUrl;

    public static void clearLastUrl() {
        lastQrUrl = null;
    }

    public static Bitmap createScreenSaverBitmap() {
        Bitmap bitmap = null;
        try {
            QRCodeInfo qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("common_code");
            if (qrCodeInfo == null) {
                Resources resources = AppInstance.getApplication().getResources();
                Bitmap stand_bitmap = BitmapFactory.decodeResource(resources, R.drawable.saver_screen_bg);
                return stand_bitmap.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                String qrUrl = appendModeParam(qrCodeInfo.qr);
                // the same code is already shown, nothing to redraw
                if (StringUtils.isNotEmpty(qrUrl)) {
                    if (qrUrl.equals(lastQrUrl)) {
                        return null;
                    }
                }
                lastQrUrl = qrUrl;
            }

            Resources resources = AppInstance.getApplication().getResources();
            Bitmap stand_bitmap = BitmapFactory.decodeResource(resources, R.drawable.saver_screen_bg);
            // The copy is requested as a mutable ARGB_8888 bitmap so that a Canvas can draw the
            // code onto it.
            bitmap = stand_bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);

            // lastQrUrl equals qrUrl at this point. If any step throws, the method returns
            // whatever was built so far: null, or a background that may lack the code.
            Bitmap qrBitmap = new QRCodeEncoder(lastQrUrl, 140, 140, "UTF-8").encodeAsBitmap();
            if (qrBitmap != null) {
                if (ScreenUtil.isPortraitMode()) {
                    canvas.drawBitmap(qrBitmap, 275, 477, null);
                } else {
                    canvas.drawBitmap(qrBitmap, 316, 425, null);
                }
            }
            Logger2.info("BitmapCanvasFactory", "qrBitmap " + qrBitmap);

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("BitmapCanvasFactory", " Exception " + e.getMessage());
        }

        return bitmap;
    }

    /**
     * Unless the display feature is on, this adds an f parameter naming portrait or landscape,
     * joined with an ampersand.
     */
    private static String appendModeParam(String url) {
        if (DeviceChecks.isDisplayFeatureOn()) {
            return url;
        }
        String f = "";
        if (ScreenUtil.isPortraitMode()) {
            f = "lsav_touch_screen_saver";
        } else {
            f = "lsah_touch_screen_saver";
        }
        return url + "&f=" + f;
    }

}
