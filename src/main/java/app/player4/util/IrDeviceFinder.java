/*
 * Finds the first input device among /dev/input/event0 to event9 whose getevent -i description
 * contains the given text, and returns its path, or null when none matches. An unreadable node is
 * first passed as a chmod command to SystemApi.readIntSetting, and each getevent process is
 * destroyed before the next node is tried.
 */
package app.player4.util;

import android.util.Log;

import welravia.service.api.SystemApi;

import java.io.File;

public class IrDeviceFinder {

    public static String findIrDevice(SystemApi mSystemApi, String what) throws Exception {
        for (int i = 0; i < 10; ++i) {

            String deviceName = "/dev/input/event" + i;
            File file = new File(deviceName);
            if (file.exists()) {

                if (!file.canRead()) {
                    mSystemApi.readIntSetting("chmod 777 " + deviceName);
                }

                Process process = new ProcessBuilder().command("/system/bin/getevent", "-i", deviceName).start();
                byte[] buf = new byte[1024 * 10];
                // Only one read of up to 10 KiB is checked, so text past the first chunk is not
                // matched.
                int read = process.getInputStream().read(buf);
                if (read > 0) {
                    if (new String(buf).trim().contains(what)) {
                        process.destroy();
                        return "/dev/input/event" + i;
                    }
                } else {
                    Log.e("IRUtil", "getIRDev: cat read " + read);
                }
                process.destroy();
            }
        }
        Log.e("IRUtil", "getIRDev: return null");
        return null;
    }

}
