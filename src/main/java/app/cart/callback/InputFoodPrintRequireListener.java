/*
 * Rebuilds three shared maps in AppGlobals from the print requirement list returned by the API,
 * each keyed by CPYQ_ID: the child list, CPYQ_BiXuanFlag and CPYQ_DanXuanFlag.
 */
package app.cart.callback;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.GetSystemPrintRequireListResult;
import app.ui.theme.AppGlobals;

public class InputFoodPrintRequireListener implements Api.GetSystemPrintRequireLisListener {
    public InputFoodPrintRequireListener(InputFoodActivity activity) {
    }

    @Override
    public void onResult(GetSystemPrintRequireListResult result) {
        // All three maps are cleared first, so keys absent from the new result do not survive; a
        // repeated CPYQ_ID keeps the values of its last entry.
        AppGlobals.printRequireMap.clear();
        AppGlobals.settingsMap.clear();
        AppGlobals.tagMap.clear();
        for (int i = 0; i < result.data.size(); i++) {
            AppGlobals.printRequireMap.put(result.data.get(i).CPYQ_ID, result.data.get(i).child);
            AppGlobals.settingsMap.put(result.data.get(i).CPYQ_ID, result.data.get(i).CPYQ_BiXuanFlag);
            AppGlobals.tagMap.put(result.data.get(i).CPYQ_ID, result.data.get(i).CPYQ_DanXuanFlag);
        }
    }
}
