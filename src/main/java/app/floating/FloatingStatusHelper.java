/*
 * Saves the overlay's state in KvManager preferences under four keys: mode, package name, volume
 * and a shown flag. saveStatus writes them, clearStatus removes all four, and the getters read
 * them back with defaults of false, 40 and empty strings.
 */
package app.floating;

import android.text.TextUtils;

import app.util2.Logger2;
import kv.store.KvManager;

public class FloatingStatusHelper {

    public static void clearStatus() {
        Logger2.info("FloatingStatusHelper", "clearSaveStatus ");
        // Clear the floating button status from preferences
        KvManager.removeKey("floating_status");
        KvManager.removeKey("floating_pgn");
        KvManager.removeKey("floating_vol");
        // Remove the flag indicating the floating button is showing
        KvManager.removeKey("floating_show");
    }

    public static boolean isShowing() {
        boolean isShow = KvManager.getPrefs().getBoolean("floating_show", false);
        Logger2.info("FloatingStatusHelper", "getIsShow " + isShow);
        return isShow;
    }

    public static int getSavedVolume() {
        return KvManager.getPrefs().getInt("floating_vol", 40);
    }

    public static String getSavedPgn() {
        return KvManager.getPrefs().getString("floating_pgn", "");
    }

    public static String getSavedStatus() {
        return KvManager.getPrefs().getString("floating_status", "");
    }

    /**
     * An empty mode or package is skipped, so the older stored value stays, but the volume and the
     * shown flag are always written.
     */
    public static void saveStatus(String mode, int musicSystemVol, String mPackageName, boolean isShow) {
        Logger2.info("FloatingStatusHelper", "saveStatus " + mode + " musicSystemVol " + musicSystemVol + " mPackageName " + mPackageName + " isShow " + isShow);
        if (!TextUtils.isEmpty(mode)) {
            KvManager.putString2("floating_status", mode);
        }
        if (!TextUtils.isEmpty(mPackageName)) {
            KvManager.putString2("floating_pgn", mPackageName);
        }
        KvManager.putInt2("floating_vol", musicSystemVol);
        KvManager.putBoolean2("floating_show", isShow);
    }
}
