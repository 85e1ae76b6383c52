/*
 * Receives the food item list from the API and passes its data straight to
 * InputFoodActivity.loadFoodItems for the activity it was created with.
 */
package app.cart.callback;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.GetFoodItemListResult;

public class InputFoodItemListener implements Api.FoodItemListener {
    public final InputFoodActivity activity;

    public InputFoodItemListener(InputFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetFoodItemListResult result) {
        InputFoodActivity.loadFoodItems(activity, result.data);
    }
}
