package app.kit.common.display;

import android.content.Context;
import android.hardware.display.DisplayManager;

import app.util2.AppInstance;

/**
 * The displays the box drives: the screen and, on a room box, its TV output.
 */
public class DisplayInfo {

    public static int getDisplayCount() {
        DisplayManager manager = (DisplayManager) AppInstance.getApplication().getSystemService(Context.DISPLAY_SERVICE);
        return manager == null ? 1 : manager.getDisplays().length;
    }
}
