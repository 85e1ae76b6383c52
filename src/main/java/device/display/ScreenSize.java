/*
 * Pixel sizes for layout: a bar height chosen by orientation and board, a screen height cached
 * after the first read, and a fixed popup height.
 */
package device.display;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import app.util2.AppInstance;

public class ScreenSize {

    public static int cachedHeight = 0;

    public static int getBarHeight() {
        boolean portrait = ScreenUtil.isPortraitMode();
        if (portrait){
            // Portrait gives 186 px on A40 boards and 180 elsewhere; landscape gives 110 and 90.
            return DeviceType.isA40() ? 186:180;
        } else {
             return DeviceType.isA40() ? 110: 90;
        }
    }

    public static int getScreenHeight() {
        // Zero means not read yet. The default display's height is fetched once, and later calls
        // return that first value.
        if (cachedHeight != 0) {
            return cachedHeight;
        }

        WindowManager wm = (WindowManager) AppInstance.getApplication().getSystemService(Context.WINDOW_SERVICE);
        Point screenSize = new Point();
        wm.getDefaultDisplay().getSize(screenSize);
        cachedHeight = screenSize.y;
        return cachedHeight;
    }

    /**
     * Height in px of the bottom popups that slide in from the screen edge.
     */
    public static int getPopupHeight() {
        return 600;
    }
}
