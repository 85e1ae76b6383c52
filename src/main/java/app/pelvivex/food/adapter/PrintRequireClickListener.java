/*
 * Opens SelectPrintRequireActivity for a cart item. The intent carries no extras, so the item is
 * handed over through the static SelectPrintRequireActivity.foodItem before the screen is started
 * from the grid adapter's context.
 */
package app.pelvivex.food.adapter;

import android.content.Intent;
import android.view.View;

import app.pelvivex.dialog.SelectPrintRequireActivity;
import app.pelvivex.http.entity.CartFoodItem;

public class PrintRequireClickListener implements View.OnClickListener {

    public final CartFoodGridAdapter adapter;
    public final CartFoodItem cartItem;

    public PrintRequireClickListener(CartFoodGridAdapter adapter, CartFoodItem cartItem) {
        this.adapter = adapter;
        this.cartItem = cartItem;
    }

    @Override
    public void onClick(View v) {
        SelectPrintRequireActivity.foodItem = cartItem;
        Intent intent = new Intent(adapter.context, SelectPrintRequireActivity.class);
        adapter.context.startActivity(intent);
    }
}
