/*
 * Shows a QR code on the scan registration screen for the mini QR reply. The code encodes the URL
 * from the server or, when that is empty, a locally built authorization URL carrying the device
 * serial, token, flag and topic.
 */
package app.pelvivex.callback;

import android.graphics.Bitmap;

import app.pelvivex.dialog.ScanRegDeviceActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.OauthMiniQRResult;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import com.google.zxing.WriterException;

public class ScanRegDeviceQrListener implements Api.OauthMiniQRListener {
    public final ScanRegDeviceActivity activity;
    public final String flag;

    public ScanRegDeviceQrListener(ScanRegDeviceActivity activity, String flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onResult(OauthMiniQRResult result) {
        // The fallback URL is built on every call but used only when result.url is empty.
        String url = AppGlobals.buildWechatAuthUrl("scanregdevice",
                String.format("mac=%s;ip=%s;flag=%s;topic=%s",
                        AppGlobals.deviceSn, AppGlobals.token, flag,
                        ScanRegDeviceActivity.getTopic(activity)));
        if (!result.url.equals("")) url = result.url;

        try {
            // Called with a size argument of 500; an encoding failure is only logged and leaves
            // the image view unchanged.
            Bitmap bitmap = AppUtils.createQrBitmap(url, 500);
            ScanRegDeviceActivity.getQrImageView(activity).setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
