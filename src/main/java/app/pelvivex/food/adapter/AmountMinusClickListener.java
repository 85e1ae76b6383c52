/*
 * Sets the row's amount to the bind-time value minus one through InputFlowerActivity.instance.
 * With 5 captured, every click sends 4 until the row is rebound.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFlowerActivity;

public class AmountMinusClickListener implements View.OnClickListener {
    public final int position;
    public final int count;

    public AmountMinusClickListener(AddYiRenAdapter adapter, int position, int count) {
        this.position = position;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        InputFlowerActivity.instance.setAmount(position, count - 1);
    }
}
