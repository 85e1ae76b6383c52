/*
 * Forwards a tap on a pack detail's count to SelectPackChildActivity's handler as message code 1.
 * SelectPackChildActivity.instance must therefore exist when the tap happens.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.dialog.SelectPackChildActivity;
import app.pelvivex.http.entity.CartPackDetail;

public class PackDetailCountClickListener implements View.OnClickListener {
    public PackDetailCountClickListener(CartPackDetailAdapter adapter, CartPackDetail detail) {
        this.detail = detail;
    }
    public final CartPackDetail detail;

    @Override
    public void onClick(View v) {
        SelectPackChildActivity.instance.handler.sendMessage(SelectPackChildActivity.instance.handler.obtainMessage(1, this.detail));
    }
}
