/*
 * Instance facade that takes a tag: with DETAILLEVEL false it logs straight through
 * android.util.Log under the given tag, and with it true it hands the message to the BaseLogger
 * methods, which build the tag from the call stack instead. getLogLevel folds the shared flags
 * into one number.
 */
package com.pelmezo.android.stb.tvutil.log;

import android.util.Log;

public class Logger extends BaseLogger{
    public static boolean DETAILLEVEL;

    public void d(String tag, String msg) {
        if (enable_debug
                && debug_able) {
            if (!DETAILLEVEL) {
                Log.d(tag, msg);
            } else {
                d(msg);
            }
        }
    }

    public void e(String tag, String msg) {
        // Unlike BaseLogger.error, errors here are also dropped when enable_debug is false.
        if (enable_debug
                && error) {
            if (!DETAILLEVEL) {
                Log.e(tag, msg);
            } else {
                error(msg);
            }
        }
    }

    public void i(String tag, String msg) {
        if (enable_debug
                && info_able) {
            if (!DETAILLEVEL) {
                Log.i(tag, msg);
            } else {
                info(msg);
            }
        }
    }

    public void w(String tag, String msg) {
        if (enable_debug
                && warning) {
            if (!DETAILLEVEL) {
                Log.w(tag, msg);
            } else {
                warn(msg);
            }
        }
    }

    public void e(String tag, String msg, Throwable tx) {
        if (enable_debug
                && error){
            if (!DETAILLEVEL) {
                Log.e(tag, msg, tx);
            } else {
                error(msg,tx);
            }
        }
    }

    public static void warn(String tag, String msg) {
        if (warning) {
            printMessage(Log.WARN, msg);
        }
    }

    /**
     * 0 silent, 1 error, 2 warn, 3 info, 4 debug: the most detailed level the flags let through.
     */
    public static int getLogLevel() {
        // Checked from most to least detailed, so the first match wins: with enable_debug false
        // and warning true the result is 2 even if debug_able is set; the default flags give 4.
        if (enable_debug && debug_able) {
            return 4;
        }
        if (enable_debug && info_able) {
            return 3;
        }
        if (warning) {
            return 2;
        }
        return error ? 1 : 0;
    }
}
