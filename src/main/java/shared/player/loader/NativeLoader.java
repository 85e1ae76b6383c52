package shared.player.loader;

import android.util.Log;

/**
 * Loads the player's native library (song crypt). A box without it keeps running: the failure is
 * logged, and the first native call then fails.
 */
public class NativeLoader {
    private static final String TAG = "NativeLoader";
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        try {
            System.loadLibrary("playerjni");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "load playerjni failed: " + e.getMessage());
        }
    }
}
