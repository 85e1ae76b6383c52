/*
 * Handles the device update reply: an err of "0" is treated as success and leads to device login,
 * while any other value shows result.msg as a warning on the main activity.
 */
package app.cart.callback;

import app.pelvivex.food.MainActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.UpdateDeviceResult;
import app.ui.theme.AppUtils;

public class MainUpdateDeviceListener implements Api.UpdateDeviceListener {
    public final MainActivity activity;

    public MainUpdateDeviceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UpdateDeviceResult result) {
        if (result.err.equals("0")) {
            MainActivity.loginDeviceFrom(activity);
        } else {
            AppUtils.showWarningAlert(activity, result.msg);
        }
    }
}
