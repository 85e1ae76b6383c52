/*
 * Sets the row's quantity to the bind-time value plus one through InputFlowerActivity.instance.
 * With 3 captured, every click sends 4 until the row is rebound.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFlowerActivity;

public class QuantityPlusClickListener implements View.OnClickListener {
    public final int position;
    public final int count;

    public QuantityPlusClickListener(AddYiRenAdapter adapter, int position, int count) {
        this.position = position;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        InputFlowerActivity.instance.setQuantity(position, count + 1);
    }
}
