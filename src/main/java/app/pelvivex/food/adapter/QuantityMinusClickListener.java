/*
 * Sets the row's quantity to the bind-time value minus one through InputFlowerActivity.instance.
 * With 3 captured, every click sends 2 until the row is rebound.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFlowerActivity;

public class QuantityMinusClickListener implements View.OnClickListener {
    public final int position;
    public final int count;

    public QuantityMinusClickListener(AddYiRenAdapter adapter, int position, int count) {
        this.position = position;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        InputFlowerActivity.instance.setQuantity(position, count - 1);
    }
}
