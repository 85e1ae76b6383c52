/*
 * Stores the device login result and its token globally. It then either asks the API for a
 * redirect, when the result names a current ID, or goes straight to the main activity's login
 * handling. The redirect path continues in MainRedirectListener, which reads the stored login
 * result.
 */
package app.cart.callback;

import app.pelvivex.food.MainActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.param.RedirectParam;
import app.pelvivex.http.result.DeviceLoginResult;
import app.ui.theme.AppGlobals;
import com.alibaba.fastjson.JSON;

public class MainDeviceLoginListener implements Api.DeviceLoginListener {
    public final MainActivity activity;

    public MainDeviceLoginListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DeviceLoginResult deviceLoginResult) {
        AppGlobals.deviceLoginResult = deviceLoginResult;
        Api.token = AppGlobals.deviceLoginResult.Token;
        // The redirect is requested only for a non-null, non-empty Current.ID; otherwise the login
        // result is handled at once.
        if (AppGlobals.deviceLoginResult.Current != null
                && AppGlobals.deviceLoginResult.Current.ID != null
                && !AppGlobals.deviceLoginResult.Current.ID.equals("")) {
            RedirectParam redirectParam = new RedirectParam();
            redirectParam.CS_ID = AppGlobals.deviceLoginResult.Current.ID;
            redirectParam.SPD_ID = "ZY_SINGLE_FOOD_APK";
            // The parameters are serialized to a JSON string with fastjson before the call.
            Api.INSTANCE.redirect(
                    new MainRedirectListener(this),
                    JSON.toJSONString(redirectParam));
        } else {
            MainActivity.handleLoginResultFrom(activity, AppGlobals.deviceLoginResult);
        }
    }
}
