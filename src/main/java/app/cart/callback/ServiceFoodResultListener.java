/*
 * Finishes CartHandler's service-food submission. Without reading the result, it posts an empty
 * message what 0 to the cart activity's mHandler; CartHandler treats what 0 as a cart rebuild.
 */
package app.cart.callback;

import app.pelvivex.http.Api;
import app.pelvivex.http.result.FrontInputServiceFoodResult;

public class ServiceFoodResultListener implements Api.FrontInputServiceFoodListener {

    public final CartHandler handler;

    public ServiceFoodResultListener(final CartHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(FrontInputServiceFoodResult result) {
        handler.activity.mHandler.sendEmptyMessage(0);
    }
}
