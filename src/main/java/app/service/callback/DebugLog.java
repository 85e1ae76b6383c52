/*
 * Gates Android debug and info logging: a message is written only when enabled and that level's
 * flag are both true.
 */
package app.service.callback;

import android.util.Log;

public class DebugLog {
    /**
     * Starts false, so nothing is logged until a caller sets it.
     */
    public static boolean enabled;
    public static boolean debugEnabled = true;
    public static boolean infoEnabled = true;

    public static void logDebug(String tag, String message){
        if(enabled && debugEnabled){
            Log.d(tag, message);
        }
    }

    public static void logInfo(String tag, String message){
        if(enabled && infoEnabled){
            Log.i(tag, message);
        }
    }
}
