/*
 * Opens SelectPrintRequireActivity for one cart item. It stores the item in that activity's static
 * foodItem field, then starts the activity from the adapter's context with an Intent that carries
 * no extras.
 */
package app.pelvivex.food.adapter;

import android.content.Intent;
import android.view.View;

import app.pelvivex.dialog.SelectPrintRequireActivity;
import app.pelvivex.http.entity.CartFoodItem;

/**
 * 打开打印要求选择界面
 */
public class PrintRequireSelectClickListener implements View.OnClickListener {
    public final CartFoodAdapter adapter;
    public final CartFoodItem item;

    public PrintRequireSelectClickListener(CartFoodAdapter adapter, CartFoodItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SelectPrintRequireActivity.foodItem = item;
        Intent intent = new Intent(adapter.context, SelectPrintRequireActivity.class);
        adapter.context.startActivity(intent);
    }
}
