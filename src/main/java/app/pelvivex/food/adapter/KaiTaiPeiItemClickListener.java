/*
 * Click handler for a cart food cell shown in SelectKaiTaiPeiActivity. A sold-out item (SoldOut
 * "1") raises an error alert on that activity naming the food. Any other item has its FD_ID posted
 * as message 17 to the food input screen's handler.
 */
package app.pelvivex.food.adapter;

import android.os.Handler;
import android.view.View;

import app.pelvivex.dialog.SelectKaiTaiPeiActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartFoodItem;
import app.ui.theme.AppUtils;

public class KaiTaiPeiItemClickListener implements View.OnClickListener {
    public final CartFoodItem cartItem;

    public KaiTaiPeiItemClickListener(CartFoodGridAdapter adapter, CartFoodItem cartItem) {
        this.cartItem = cartItem;
    }

    @Override
    public void onClick(View v) {
        if (cartItem.SoldOut != null && cartItem.SoldOut.equals("1")) {
            AppUtils.showErrorAlert(SelectKaiTaiPeiActivity.instance, String.format("%s 已售罄！", cartItem.FD_Name));
            return;
        }

        Handler mHandler = InputFoodActivity.instance.mHandler;
        mHandler.sendMessage(mHandler.obtainMessage(17, cartItem.FD_ID));
    }
}
