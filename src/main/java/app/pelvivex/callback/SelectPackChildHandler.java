/*
 * Drives the pack child selection dialog. Message 0 reloads the dialog's items from the pack of
 * the first cart item whose FD_ID equals SelectPackChildActivity.foodId, choosing the title and
 * pack count from its FT_Flag. Message 1 records the tapped CartPackDetail on InputFoodActivity
 * and opens the number keyboard for it with request code 1.
 */
package app.pelvivex.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.NumKeyBoardActivity;
import app.pelvivex.dialog.SelectPackChildActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartPackDetail;
import app.ui.theme.AppGlobals;

public class SelectPackChildHandler extends Handler {
    public final SelectPackChildActivity activity;

    public SelectPackChildHandler(SelectPackChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            // The list is emptied in place; if no cart item matches foodId, it stays empty and the
            // title and count are left unchanged.
            SelectPackChildActivity.getItems(activity).removeAll(SelectPackChildActivity.getItems(activity));
            for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(SelectPackChildActivity.foodId)) {
                    // FT_Flag "2" takes the pack count from the cart item's F_Quantity; any other
                    // flag fixes it at 1.
                    if (AppGlobals.cartItems.get(i).FT_Flag.equals("2")) {
                        SelectPackChildActivity.getTitleView(activity).setText("更改套餐");
                        SelectPackChildActivity.setPackCount(activity, AppGlobals.cartItems.get(i).F_Quantity);
                    } else {
                        SelectPackChildActivity.getTitleView(activity).setText("更改买送");
                        SelectPackChildActivity.setPackCount(activity, 1);
                    }
                    for (int j = 0; j < AppGlobals.cartItems.get(i).pack.size(); j++) {
                        SelectPackChildActivity.getItems(activity).add(AppGlobals.cartItems.get(i).pack.get(j));
                    }
                    break;
                }
            }
            SelectPackChildActivity.getAdapter(activity).notifyDataSetChanged();
        } else if (msg.what == 1) {
            InputFoodActivity.instance.packDetail = (CartPackDetail) msg.obj;
            // The default count for the detail's group comes from InputFoodActivity, given its
            // PackFoodID, GroupID and TCFZ_Count.
            int packCount = InputFoodActivity.instance.getPackGroupDefaultCount(InputFoodActivity.instance.packDetail.PackFoodID,
                    InputFoodActivity.instance.packDetail.GroupID, InputFoodActivity.instance.packDetail.TCFZ_Count);
            Intent intent = new Intent(activity, NumKeyBoardActivity.class);
            intent.putExtra("foodName", InputFoodActivity.instance.packDetail.FD_Name);
            // A non-zero F_Quantity wins over the group default: F_Quantity 0 with a default of 2
            // sends "2", while F_Quantity 3 sends "3". The value travels as a String extra.
            intent.putExtra("foodCount", Integer.toString(
                    InputFoodActivity.instance.packDetail.F_Quantity != 0
                            ? InputFoodActivity.instance.packDetail.F_Quantity : packCount));
            activity.startActivityForResult(intent, 1);
        }
    }
}
