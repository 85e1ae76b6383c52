/*
 * Calls InputFlowerActivity.instance.editQuantity with the position captured at bind time, unless
 * AppUtils.isDoubleClick reports the click as a repeat.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFlowerActivity;
import app.ui.theme.AppUtils;

public class QuantityEditClickListener implements View.OnClickListener {
    public final int position;

    public QuantityEditClickListener(AddYiRenAdapter adapter, int position) {
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isDoubleClick()) {
            return;
        }
        InputFlowerActivity.instance.editQuantity(position);
    }
}
