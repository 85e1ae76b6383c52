/*
 * Opens SelectPackChildActivity for a cart item. The item and its FD_ID are handed over through
 * the static loadItem before the activity is started, since the intent carries no extras.
 */
package app.pelvivex.food.adapter;

import android.content.Intent;
import android.view.View;

import app.pelvivex.dialog.SelectPackChildActivity;
import app.pelvivex.http.entity.CartFoodItem;

public class CartFoodChangePackClickListener implements View.OnClickListener {
    public CartFoodChangePackClickListener(CartFoodAdapter adapter, CartFoodItem foodItem) {
        this.adapter = adapter; this.foodItem = foodItem;
    }
    public final CartFoodAdapter adapter;
    public final CartFoodItem foodItem;

    @Override
    public void onClick(View v) {
        SelectPackChildActivity.loadItem(this.foodItem, this.foodItem.FD_ID);
        Intent intent = new Intent(adapter.context, SelectPackChildActivity.class);
        adapter.context.startActivity(intent);
    }
}
