package app.device.sign;

import android.util.Base64;

import com.pelmezo.miaimedia.jni.XiaomiMind;

import app.util2.AppLog;

/**
 * Holds the device id and provides its Base64 form and its signature
 * for the request headers of the account service.
 */
public class VerifyInfo {
    public String deviceId;

    public VerifyInfo(String str) {
        this.deviceId = "";
        this.deviceId = str;
    }

    public String getEncodedDeviceId() {
        String encodedId = null;
        try {
            encodedId = Base64.encodeToString(getDeviceId().getBytes(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedId;
    }

    public void setDeviceId(String str) {
        deviceId = str;
    }

    public final String getDeviceId() {
        AppLog.info("MiWebVerifyInfo", "deviceID:" + deviceId);
        return deviceId;
    }

    public String signDeviceInfo() {
        return DeviceSigner.signDeviceId(XiaomiMind.getInstance().getPrivateKey(), getEncodedDeviceId());
    }
}
