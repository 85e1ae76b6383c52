/*
 * Main-thread handler for FoodDetailActivity. What 0 refreshes the pager. What 2 opens the
 * quantity keypad for a food, filled in with its current cart quantity. What 3 handles a XianYuBao
 * payment result by opening the QR pay screen or showing an alert. The chosen food and its
 * matching cart item are written into InputFoodActivity.instance.
 */
package app.cart.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.NumKeyBoardActivity;
import app.pelvivex.dialog.ScanPayInputQrActivity;
import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.Food;
import app.pelvivex.http.result.XianYuBaoResult;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

public class FoodDetailHandler extends Handler {

    public final FoodDetailActivity activity;

    public FoodDetailHandler(final FoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0:
                FoodDetailActivity.getPagerAdapter(activity).notifyDataSetChanged();
                break;

            case 2:
                InputFoodActivity.instance.selectedFood = (Food) msg.obj;

                String foodName = InputFoodActivity.instance.selectedFood.FD_Name;
                String foodCount = "";

                // selectedCartItem is reset first, so a food that is not in the cart leaves it
                // null instead of keeping an earlier item. The first cart entry with the same
                // FD_ID wins.
                InputFoodActivity.instance.selectedCartItem = null;
                for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                    if (AppGlobals.cartItems.get(i).FD_ID.equals(InputFoodActivity.instance.selectedFood.FD_ID)) {
                        InputFoodActivity.instance.selectedCartItem = AppGlobals.cartItems.get(i);
                        break;
                    }
                }

                // foodCount stays empty when the food is not in the cart or its quantity is not
                // positive. For example, quantity 3 gives "3" and quantity 0 gives "".
                if (InputFoodActivity.instance.selectedCartItem != null && InputFoodActivity.instance.selectedCartItem.F_Quantity > 0) {
                    foodCount = Integer.toString(InputFoodActivity.instance.selectedCartItem.F_Quantity);
                }

                Intent intent = new Intent(activity, NumKeyBoardActivity.class);
                intent.putExtra("foodName", foodName);
                intent.putExtra("foodCount", foodCount);
                intent.putExtra("FD_ZuiShaoXianDianShu", InputFoodActivity.instance.selectedFood.FD_ZuiShaoXianDianShu);
                activity.startActivityForResult(intent, 1);
                break;

            // The progress dialog is dismissed before the result is inspected, so it closes on
            // success and failure alike.
            case 3:
                FoodDetailActivity.getProgressDialog(activity).dismiss();

                XianYuBaoResult xianYuBaoResult = (XianYuBaoResult) msg.obj;
                if (xianYuBaoResult.err.equals("0")) {
                    // If err is "0" but the QR string is empty, this counts as an error and
                    // "房台未开台" is shown. Success opens the scan-pay screen under request code 2.
                    if (!xianYuBaoResult.QR.equals("")) {
                        Intent _intent = new Intent(activity, ScanPayInputQrActivity.class);
                        _intent.putExtra("QR", xianYuBaoResult.QR);
                        _intent.putExtra("TraceID", xianYuBaoResult.TraceID);
                        _intent.putExtra("sMoney", FoodDetailActivity.getSumText(activity));
                        activity.startActivityForResult(_intent, 2);
                    } else {
                        AppUtils.showErrorAlert(activity, "房台未开台");
                    }
                } else {
                    AppUtils.showMessageAlert(activity, xianYuBaoResult.msg);
                }
                break;
        }
    }
}
