/*
 * Static switches gate debug and error output, which is written under the fixed tag "Logger". Each
 * needs both enabled and its own flag, while info ignores every flag and logs under the caller's
 * tag.
 */
package app.util;

import android.util.Log;

public class Logger {
    public static boolean enabled = true;
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;

    public static void debug(String msg) {
        if (enabled && debugEnabled) {
            Log.d("Logger", msg);
        }
    }

    public static void error(String msg) {
        if (enabled && errorEnabled) {
            Log.e("Logger", msg);
        }
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
