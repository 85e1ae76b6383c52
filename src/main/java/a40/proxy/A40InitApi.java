/*
 * Provides the A40 display-mode controller straight from its base class, plus a static step that
 * touches four DisplayMode presets.
 */
package a40.proxy;

import platform.binder.BinderPropertyApi;
import platform.binder.DisplayModeApi;
import welravia.service.display.DisplayMode;

public class A40InitApi extends DisplayModeApi {
    static {
        // Runs once when the class is initialized, before any instance exists; the four results
        // are discarded.
        DisplayMode.get480p();
        DisplayMode.get720p60();
        DisplayMode.get1080i60();
        DisplayMode.get1080p60();
    }

    public A40InitApi(BinderPropertyApi api) {
        super(api);
    }
}
