/*
 * Opens SelectPackChildActivity for one cart item. The intent carries no extras, so the item and
 * its FD_ID reach that screen only through the static loadItem call made just before.
 */
package app.pelvivex.food.adapter;

import android.content.Intent;
import android.view.View;

import app.pelvivex.dialog.SelectPackChildActivity;
import app.pelvivex.http.entity.CartFoodItem;

public class PackChildClickListener implements View.OnClickListener {

    public final CartFoodGridAdapter adapter;
    public final CartFoodItem cartItem;

    public PackChildClickListener(CartFoodGridAdapter adapter, CartFoodItem cartItem) {
        this.adapter = adapter;
        this.cartItem = cartItem;
    }

    @Override
    public void onClick(View v) {
        SelectPackChildActivity.loadItem(cartItem, cartItem.FD_ID);
        Intent intent = new Intent(adapter.context, SelectPackChildActivity.class);
        adapter.context.startActivity(intent);
    }
}
