/*
 * Asks InputFlowerActivity.instance to remove the entry at the position captured when the row was
 * bound.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFlowerActivity;

public class DeleteYiRenClickListener implements View.OnClickListener {
    public final int position;

    public DeleteYiRenClickListener(AddYiRenAdapter adapter, int position) {
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        InputFlowerActivity.instance.deleteYiRen(position);
    }
}
