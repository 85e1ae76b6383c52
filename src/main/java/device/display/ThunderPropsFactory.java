/*
 * Builds one ThunderProps lazily: ThunderPropsSdk24 on Android 7.0 or 7.1 (SDK 24 or 25), and
 * ThunderPropsDefault otherwise.
 */
package device.display;

import android.os.Build;

public class ThunderPropsFactory {
    public static ThunderProps props = null;

    public static ThunderProps getThunderProps() {
        if (props == null) {
            // The SDK level cannot change at runtime, so the first choice stays valid for every
            // later call.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                props = new ThunderPropsSdk24();
            } else {
                props = new ThunderPropsDefault();
            }
        }
        return props;
    }
}
