/*
 * Picks a device id from process-wide static state: a non-empty mDevicesId wins, otherwise
 * currentType picks the hardware address or the Android id.
 */
package com.pelmezo.ktv.player.helper;

import android.content.Context;
import android.text.TextUtils;

import app.util2.NetworkUtil;
import com.pelmezo.android.stb.tvutil.log.Logger;

import app.ktv.player.support.device.json;

/**
 * 设备id管理类
 */
public class DeviceIdentifier {

    public static final int DEVICE_MAC = 0;
    public static final int DEVICE_ANDROID_ID = 1;
    /**
     * Starts at 0, i.e. DEVICE_MAC, until setCurrentType is called; any value other than the two
     * constants makes getDeviceId return mDevicesId unchanged.
     */
    public static int currentType;

    public static String mDevicesId = "";

    public static String getDeviceId(Context context) {
        // 计算出的id只用于本次返回，不写回 mDevicesId
        String devicesId = mDevicesId;
        if (TextUtils.isEmpty(devicesId)) {
            if (currentType == DEVICE_MAC) {
                devicesId = NetworkUtil.getHardwareAddress();
            } else if (currentType == DEVICE_ANDROID_ID) {
                devicesId = json.getAndroidId(context);
            }
        }
        Logger.debug("DeviceIdentifier", "currentType = " + currentType + "  devicesId =" + devicesId);
        return devicesId;
    }

    public static void setCurrentType(int type) {
        currentType = type;
    }
}
