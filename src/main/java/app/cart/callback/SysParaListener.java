/*
 * Copies system parameters from the server into AppGlobals, matching each item on SP_ID.
 * "XiaMenShiSHouMoShi" sets isOrderSubmitted to whether its value is "1", and "PosJiTuiChuMiMa"
 * copies its value into pendingMessage. Other ids are skipped, a null or empty data list changes
 * nothing, and when an id repeats the last one wins.
 */
package app.cart.callback;

import app.pelvivex.food.MainActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.SysParaItem;
import app.pelvivex.http.result.GetSysParaResult;
import app.ui.theme.AppGlobals;

public class SysParaListener implements Api.GetSysParaListener {

    public SysParaListener(final MainActivity activity) {}

    @Override
    public void onResult(GetSysParaResult result) {
        if (result.data != null && result.data.size() > 0) {
            for (int i = 0; i < result.data.size(); i++) {
                SysParaItem item = result.data.get(i);
                final String sp_value = item.SP_Value;
                switch (item.SP_ID) {
                    case "XiaMenShiSHouMoShi":
                        AppGlobals.isOrderSubmitted = sp_value.equals("1");
                        break;
                    case "PosJiTuiChuMiMa":
                        AppGlobals.pendingMessage = sp_value;
                        break;
                }
            }
        }
    }
}
