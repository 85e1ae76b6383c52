/*
 * Drives screen layout on the A40 by passing shell command lines to the property API's
 * readIntSetting and returning its integer result. setVolume switches a rotated display to a
 * landscape or seascape window size. getVolume undoes that by clearing the orientation property
 * and resetting the window size, and setScreenOn toggles forced same-display output.
 */
package a40.proxy;

import android.util.Log;
import platform.binder.BinderPropertyApi;
import platform.binder.PowerAdbApi;
import welravia.service.display.DisplayOrientation;

public class A40ScreenApi extends PowerAdbApi {
    public A40ScreenApi(BinderPropertyApi api) {
        super(api);
    }

    @Override
    public int setVolume(int vol) {
        int ret;
        if (api.getDisplayControl().getOrientation().isRotated()) {
            ret = api.readIntSetting("dumpsys window | grep init=720x1280");
            Log.d(tag, "enterVerticalVideoApp: doCmd ret === " + ret);

            String str = "";
            // A return of 0 from the grep command selects 1280x720; any other value selects
            // 720x1280.
            if (ret == 0) {
                str = "1280x720";
            } else {
                str = "720x1280";
            }
            Log.d(tag, "enterVerticalVideoApp: " + str);

            // Example: with str 1280x720 and an upside-down orientation the command becomes
            // "setprop tmp.sys.screenorientation seascape;wm size 1280x720", and its result, not
            // the grep's, is returned.
            if (api.getDisplayControl().getOrientation() == DisplayOrientation.upsideDown()) {
                ret = api.readIntSetting("setprop tmp.sys.screenorientation seascape;wm size " + str);
            } else {
                ret = api.readIntSetting("setprop tmp.sys.screenorientation landscape;wm size " + str);
            }

        } else {
            Log.d(tag, "enterVerticalVideoApp: MainDisplayRotation is not Vertical");
            // Without rotation no command runs and -1 is returned.
            ret = -1;
        }

        return ret;
    }

    @Override
    public int setScreenOn(boolean on) {
        // true sends the force command and false the cancel command; either way the command's
        // integer result is returned.
        if (on) {
            return api.readIntSetting("cmd display forceSameDisplay");
        }

        return api.readIntSetting("cmd display cancelForceSameDisplay");
    }


    @Override
    public int getVolume() {
        return api.readIntSetting("setprop tmp.sys.screenorientation null;wm size reset");
    }


}
