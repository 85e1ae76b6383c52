/*
 * Detects the board from substrings of Build.DEVICE, reads system properties by running the
 * getprop command, and picks the system-service package and service class name from the board
 * type.
 */
package app.player4.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class SystemProps {


    /**
     * Each check is a case-sensitive substring match, so a device name containing several markers
     * passes several checks.
     */
    public static boolean isDeviceRk3399() {
         return Build.DEVICE.contains("rk3399");
    }

    public static boolean isDeviceA40() {
        return Build.DEVICE.contains("a40");
    }

    public static boolean isDeviceHisilicon(){
        // True when Build.DEVICE contains either of the two chip names; getWelraviaPackageName
        // branches on this result.
        return Build.DEVICE.contains("Hi3798") || Build.DEVICE.contains("Hi3719") ? true : false;
    }

    public static boolean isDeviceErosP1() {
        return Build.DEVICE.contains("eros-p1");
    }

    public static boolean isDeviceRk3568() {
        return Build.DEVICE.contains("rk3568");
    }


    public static String getProp(String prop) {
        if (TextUtils.isEmpty(prop)) {
            return "";
        } else {
            String value = "";
            Runtime runtime = Runtime.getRuntime();

            Process process = null;
            try {
                // Runs getprop as a child process; only the first output line is kept, and the
                // process is destroyed afterwards.
                process = runtime.exec(
                        "getprop " + prop);
                InputStream inputStream = process.getInputStream();
                if (inputStream != null) {
                    BufferedReader bufferedReader =
                            new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // readLine returns null when getprop prints nothing, so callers can get null
                    // as well as "".
                    value = bufferedReader.readLine();
                    bufferedReader.close();
                }
            } catch (IOException e) {
                // An IOException leaves value as "", for example when the command cannot be
                // started.
                Log.e("AppUtil", "getProp: ", e);
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
            return value;
        }
    }

    /**
     * 获取 WelraViaService 名称
     */
    public static String getWelraviaServiceName() {
        return getWelraviaPackageName() + ".WelraViaService";
    }


    /**
     * 获取 welravia 包名
     */
    public static String getWelraviaPackageName() {
        // HiSilicon devices use the base package, and every other device uses the _pangolin
        // package. The service name is this package with ".WelraViaService" appended.
        if (isDeviceHisilicon()) {
            return "com.pelmezo.ktv.tssystemservice";
        } else {
            return "com.pelmezo.ktv.tssystemservice_pangolin";
        }
    }
}
