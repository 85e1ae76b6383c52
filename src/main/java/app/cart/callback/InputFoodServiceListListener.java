/*
 * Hides the service list view when the API returns an empty service list; a non-empty result
 * leaves the view as it is, so this listener never makes it visible again.
 */
package app.cart.callback;

import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.GetServiceListResult;

public class InputFoodServiceListListener implements Api.GetServiceListListener {
    public final InputFoodActivity activity;

    public InputFoodServiceListListener(InputFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetServiceListResult result) {
        if (result.data.size() == 0) {
            InputFoodActivity.getServiceListView(activity).setVisibility(View.GONE);
        }
    }
}
