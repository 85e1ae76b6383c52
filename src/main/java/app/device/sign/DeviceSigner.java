/*
 * Signs a device ID with a private key supplied by the caller. The ID is Base64-decoded to raw
 * bytes, signed with SHA256withECDSA from the "BC" provider, and the signature is returned as
 * unwrapped Base64. A null key, a null ID or any exception from the signing steps returns null.
 */
package app.device.sign;

import android.util.Base64;

import app.util2.AppLog;

import java.security.PrivateKey;
import java.security.Signature;

public class DeviceSigner {
    public final static String TAG = "a";

    public static String signDeviceId(PrivateKey privateKey, String deviceID) {
        if (privateKey == null) {
            AppLog.debug(TAG, "privateKey is null");
            return null;
        }
        String signedDeviceID = null;
        if (deviceID == null) {
            AppLog.debug(TAG, "deviceID is null");
            return null;
        }
        // This decode is outside the try, so an IllegalArgumentException for malformed Base64
        // reaches the caller.
        byte[] deviceIDBinary = Base64.decode(deviceID, Base64.NO_WRAP);
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA", "BC");
            signature.initSign(privateKey);
            signature.update(deviceIDBinary);
            signedDeviceID = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signedDeviceID;
    }
}
