/*
 * Handles the device creation reply. An err of "0" counts as success: it tells the registration
 * screen to close via message 2 when that screen is resumed, then starts device login. Any other
 * err shows result.msg in an alert on the main activity.
 */
package app.cart.callback;

import app.pelvivex.dialog.ScanRegDeviceActivity;
import app.pelvivex.food.MainActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.CreateDeviceResult;
import app.ui.theme.AppUtils;

public class MainCreateDeviceListener implements Api.CreateDeviceListener {
    public final MainActivity activity;

    public MainCreateDeviceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CreateDeviceResult result) {
        if (result.err.equals("0")) {
            if (ScanRegDeviceActivity.isResumed)
                ScanRegDeviceActivity.instance.handler.sendEmptyMessage(2);
            MainActivity.loginDeviceFrom(activity);
        } else {
            AppUtils.showMessageAlert(activity, result.msg);
        }
    }
}
