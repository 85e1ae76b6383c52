/*
 * Posts the tapped pack detail to InputFoodActivity's handler as message code 6 from the add
 * button. PackDetailMinusClickListener does the same with code 7.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartPackDetail;

public class PackDetailAddClickListener implements View.OnClickListener {
    public PackDetailAddClickListener(CartPackDetailAdapter adapter, CartPackDetail detail) {
        this.detail = detail;
    }
    public final CartPackDetail detail;

    @Override
    public void onClick(View v) {
        InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(6, this.detail));
    }
}
