/*
 * Handles the redirect reply that follows device login by storing the result and updating the MQTT
 * host when one is given. When running as the PelviVex app, it compares the integer in
 * AppGlobals.machineCode with the offered Ver to choose between showing the download prompt and
 * continuing with login handling.
 */
package app.cart.callback;

import app.pelvivex.food.MainActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.RedirectResult;
import app.pelvivex.mqtt.MQTTService;
import app.pelvivex.sdk.PelviVexSdk;
import app.ui.theme.AppGlobals;

public class MainRedirectListener implements Api.RedirectListener {
    public final MainDeviceLoginListener parent;

    public MainRedirectListener(MainDeviceLoginListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(RedirectResult result) {
        AppGlobals.redirectResult = result;
        // An empty MQTT_Host keeps the previous server host.
        if (!AppGlobals.redirectResult.MQTT_Host.equals("")) {
            MQTTService.serverHost = AppGlobals.redirectResult.MQTT_Host;
        }
        if (PelviVexSdk.bIsPelviVexApp) {
            try {
                // A non-numeric machineCode or Ver throws NumberFormatException, which is caught
                // below and falls through to normal login handling.
                Integer nCurrentVer = Integer.valueOf(AppGlobals.machineCode);
                if (AppGlobals.redirectResult.Ver != null && !AppGlobals.redirectResult.Ver.equals("")
                        && AppGlobals.redirectResult.Url != null && !AppGlobals.redirectResult.Url.equals("")) {
                    Integer nVer = Integer.valueOf(AppGlobals.redirectResult.Ver);
                    String sMD5 = "";
                    if (AppGlobals.redirectResult.MD5 != null && !AppGlobals.redirectResult.MD5.equals("")) {
                        sMD5 = AppGlobals.redirectResult.MD5;
                    }
                    // Any difference triggers the prompt, whether newer or older: current 12 with
                    // offered 13 shows it, while 12 with 12 continues to login. A missing MD5 is
                    // passed as an empty string.
                    if (!nCurrentVer.equals(nVer)) {
                        MainActivity.showDownTipsFrom(parent.activity, nCurrentVer, nVer, AppGlobals.redirectResult.Url, sMD5);
                        return;
                    }
                }
                // Reached when the versions match or when Ver or Url is missing; the return keeps
                // handleLoginResultFrom from running a second time below.
                MainActivity.handleLoginResultFrom(parent.activity, AppGlobals.deviceLoginResult);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MainActivity.handleLoginResultFrom(parent.activity, AppGlobals.deviceLoginResult);
    }
}
