/*
 * Static holder for branding state that lives for the whole process: an enabled flag that starts
 * true, a result callback, a cancel listener and a QR payload built on first use. The getters and
 * setters only read or replace these shared fields, and nothing in this class invokes the
 * callbacks it stores.
 */
package app.branding.state;

import app.branding.callback.CancelCallback;
import app.branding.callback.ResultCallback;
import h.j.json.ConverterProvider;
import app.score.config.AddressManager;
import app.util2.Logger2;
import app.util2.StringUtils;

import com.pelmezo.lib_common.pad.scan.PadCodeEntity;

public class BrandingState {
    private static boolean enabled = true;
    private static String qrCode;
    private static ResultCallback callback;
    private static CancelCallback listener;

    public static CancelCallback getListener() {
        return listener;
    }

    public static ResultCallback getCallback() {
        return callback;
    }

    /**
     * Returns the cached string whenever it is non-empty, so the payload is built once. Nothing
     * here resets the cache, so it keeps the main server IP and local IP read on the first call,
     * serialized to JSON by the shared converter.
     */
    public static String getQrCode() {
        if (StringUtils.isNotEmpty(qrCode)) {
            return qrCode;
        }

        String mac = AddressManager.getInstance().getMainServerIp();
        String ip = AddressManager.getInstance().getLocalIp();
        PadCodeEntity padCodeEntity = new PadCodeEntity();
        padCodeEntity.setS(mac);
        padCodeEntity.setB(ip);
        padCodeEntity.setSign("1");

        String json = ConverterProvider.getInstance().getConverter().toJson(padCodeEntity);
        qrCode = json;
        Logger2.info("PadQrCode", "qrcode " + json);
        return qrCode;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        BrandingState.enabled = enabled;
    }

    public static void setListener(CancelCallback listener) {
        BrandingState.listener = listener;
    }

    public static void setCallback(ResultCallback resultCallback) {
        BrandingState.callback = resultCallback;
    }
}
