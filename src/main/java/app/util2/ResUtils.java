package app.util2;

/**
 * The app's string resources, read through the Application.
 */
public class ResUtils {

    public static String getString4(int resId) {
        return AppInstance.getApplication().getString(resId);
    }

    /**
     * The string with its format arguments filled in.
     */
    public static String getFormattedString(int resId, Object... args) {
        return AppInstance.getApplication().getString(resId, args);
    }
}
