/*
 * Callback for the food item list request. A non-empty data list sets AppGlobals.isLoggedIn to
 * true and an empty one sets it to false. In both cases MainActivity is flagged for refresh and
 * InputFoodActivity is started.
 */
package app.cart.callback;

import android.content.Intent;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.food.MainActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.GetFoodItemListResult;
import app.ui.theme.AppGlobals;

public class FoodListListener implements Api.FoodItemListener {

    public final MainActivity activity;

    public FoodListListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetFoodItemListResult result) {
        AppGlobals.isLoggedIn = result.data.size() > 0;
        MainActivity.setNeedsRefresh(activity, true);
        Intent intent = new Intent(activity, InputFoodActivity.class);
        activity.startActivity(intent);
    }
}
