package app.util2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Looks up installed packages through the application's PackageManager.
 */
public class PackageUtils {

    /** The installed package's info, or null when it is not installed. */
    public static PackageInfo getPackageInfo(String pkg) {
        try {
            return AppInstance.getApplication().getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
