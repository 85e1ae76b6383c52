/*
 * Posts the tapped pack detail to InputFoodActivity's handler as message code 7 from the minus
 * button. InputFoodActivity.instance must already exist.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartPackDetail;

public class PackDetailMinusClickListener implements View.OnClickListener {
    public PackDetailMinusClickListener(CartPackDetailAdapter adapter, CartPackDetail detail) {
        this.detail = detail;
    }
    public final CartPackDetail detail;

    @Override
    public void onClick(View v) {
        InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(7, this.detail));
    }
}
