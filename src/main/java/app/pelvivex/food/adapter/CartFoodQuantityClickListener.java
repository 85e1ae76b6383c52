/*
 * Forwards a tap on a cart row's count to CartActivity's handler as message code 2 with the
 * CartFoodItem as obj. The adapter argument is not kept, and CartActivity.instance must be set
 * when tapped.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.CartActivity;
import app.pelvivex.http.entity.CartFoodItem;

public class CartFoodQuantityClickListener implements View.OnClickListener {
    public CartFoodQuantityClickListener(CartFoodAdapter adapter, CartFoodItem foodItem) {
        this.foodItem = foodItem;
    }
    public final CartFoodItem foodItem;

    @Override
    public void onClick(View v) {
        CartActivity.instance.mHandler.sendMessage(CartActivity.instance.mHandler.obtainMessage(2, this.foodItem));
    }
}
