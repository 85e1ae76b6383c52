package app.ktv.player.support.device;

import android.content.Context;
import android.provider.Settings;

/**
 * Device values the player library identifies a box by.
 */
public class json {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
