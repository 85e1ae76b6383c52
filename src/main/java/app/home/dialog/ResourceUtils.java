/*
 * Looks up resource ids by name in the app's own package and loads strings, turning failures into
 * 0, -1 or null rather than exceptions.
 */
package app.home.dialog;

import android.app.Application;

import app.util2.AppInstance;

public class ResourceUtils {

    /**
     * Returns 0 both for an unknown name and when the lookup throws.
     */
    public static int getDrawableId(String resName) {
        int resId = 0;
        try {
            Application app = AppInstance.getApplication();
            resId = app.getResources().getIdentifier(resName, "drawable", app.getPackageName());
        } catch (Exception e) {
        }
        return resId;
    }

    /**
     * Unlike getDrawableId, a missing name gives -1: getIdentifier returns 0 for an unknown name,
     * which is mapped to -1, and so is any exception.
     */
    public static int getStringId(String resName) {
        int resId = 0;
        try {
            Application app = AppInstance.getApplication();
            resId = app.getResources().getIdentifier(resName, "string", app.getPackageName());
        } catch (Exception e) {
            resId = -1;
        }
        return resId == 0 ? -1 : resId;
    }

    /**
     * Returns null on any failure, including the -1 from getStringId, for which getString throws.
     */
    public static String getString3(int id) {
        try {
            Application app = AppInstance.getApplication();
            return app.getResources().getString(id);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
