/*
 * Looks up resource ids by name in the context's own package for drawables, layouts and view ids.
 * Each method returns 0 when the name is unknown or when the lookup throws, logging the exception
 * in that case.
 */
package app.ui;

import android.content.Context;

import app.util2.Logger2;

public class ResourceUtils {

    public static int getDrawableId(Context context, String name) {
        int drawableId = 0;
        try {
            // getIdentifier itself returns 0 for an unknown name, so 0 is the not-found value for
            // all three lookups; for example, "icon" resolves only if the package has a drawable
            // named icon.
            drawableId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("ResourcesUtils", " Exception " + e.getMessage());

        }
        return drawableId;
    }

    public static int getLayoutId(Context context, String name) {
        int layoutId = 0;
        try {
            layoutId = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("ResourcesUtils", " Exception " + e.getMessage());

        }
        return layoutId;
    }

    public static int getViewId(Context context, String name) {
        int viewId = 0;
        try {
            viewId = context.getResources().getIdentifier(name, "id", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("ResourcesUtils", " Exception " + e.getMessage());

        }
        return viewId;
    }


}
