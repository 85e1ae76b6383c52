/*
 * Opens SelectPrintRequireActivity for one pack detail, handing the detail over through the
 * activity's static fields before the intent starts.
 */
package app.pelvivex.food.adapter;

import android.content.Intent;
import android.view.View;

import app.pelvivex.dialog.SelectPrintRequireActivity;
import app.pelvivex.http.entity.CartPackDetail;

public class PackDetailKouWeiClickListener implements View.OnClickListener {
    public PackDetailKouWeiClickListener(CartPackDetailAdapter adapter, CartPackDetail detail) {
        this.adapter = adapter; this.detail = detail;
    }
    public final CartPackDetailAdapter adapter;
    public final CartPackDetail detail;

    @Override
    public void onClick(View v) {
        // foodItem is cleared so that only packDetail is set, leaving no cart item from an earlier
        // open beside this detail.
        SelectPrintRequireActivity.foodItem = null;
        SelectPrintRequireActivity.packDetail = this.detail;
        Intent intent = new Intent(adapter.context, SelectPrintRequireActivity.class);
        adapter.context.startActivity(intent);
    }
}
