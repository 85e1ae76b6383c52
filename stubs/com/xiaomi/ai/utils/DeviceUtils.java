// Stands in for the voice SDK's device utilities (com.xiaomi.ai.utils, not served by Maven): the device id is the
// system's Android id.
package com.xiaomi.ai.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
