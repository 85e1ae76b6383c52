/*
 * Loads the packs returned for an opened room into the cart through
 * InputFoodActivity.addRoomOpenPack, expanding each pack's KeXuan entries into extra RoomOpenPack
 * rows, then signals the activity's handler with message 0. The boolean returned by each add call
 * is fed into the next add for the same pack, and its final value decides whether a cart item gets
 * marked as selected.
 */
package app.cart.callback;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.RoomOpenKeXuan;
import app.pelvivex.http.entity.RoomOpenPack;
import app.pelvivex.http.result.FrontRoomOpenPackResult;
import app.ui.theme.AppGlobals;

public class InputFoodRoomOpenPackListener implements Api.FrontRoomOpenPackListener {
    public final InputFoodActivity activity;

    public InputFoodRoomOpenPackListener(InputFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(FrontRoomOpenPackResult result) {
        for (int i = 0; i < result.data.size(); i++) {
            RoomOpenPack x = result.data.get(i);
            // A pack counts as having KeXuan entries only when that list is non-null and
            // non-empty; AppGlobals.cartCount is then set to its size and is overwritten by each
            // later such pack.
            Boolean bPackKeXuan = false;
            if (x.KeXuan != null && x.KeXuan.size() > 0) {
                bPackKeXuan = true;
                AppGlobals.cartCount = x.KeXuan.size();
            }
            boolean bAdd;
            bAdd = InputFoodActivity.addRoomOpenPack(activity, x, bPackKeXuan, false);
            if (bPackKeXuan) {
                for (int j = 0; j < x.KeXuan.size(); j++) {
                    RoomOpenKeXuan y = x.KeXuan.get(j);
                    // An entry with the same FD_ID as the pack itself is skipped, since the pack
                    // row was already added above.
                    if (y.FD_ID.equals(x.FD_ID)) continue;
                    RoomOpenPack z = new RoomOpenPack();
                    z.Count = y.Count;
                    z.FD_DanWei = y.FD_DanWei;
                    z.FD_ID = y.FD_ID;
                    z.FD_Name = y.FD_Name;
                    z.FD_Price = y.FD_Price;
                    z.FD_VipPrice = y.FD_VipPrice;
                    z.FT_CanDisCount = y.FT_CanDisCount;
                    z.FT_Flag = y.FT_Flag;
                    z.F_Flag = y.F_Flag;
                    z.CPYQ_ID = y.CPYQ_ID;
                    z.SoldOut = y.SoldOut;
                    z.IsHot = y.IsHot;
                    z.data = y.data;
                    // 自动添加所有可选菜品
                    bAdd = InputFoodActivity.addRoomOpenPack(activity, z, true, bAdd);
                }
                // When the last add returned false, only the first cart item flagged isKeXuanFood
                // is marked as selected.
                if (!bAdd) {
                    for (int j = 0; j < AppGlobals.cartItems.size(); j++) {
                        if (AppGlobals.cartItems.get(j).isKeXuanFood) {
                            AppGlobals.cartItems.get(j).isKeXuanAndSelected = true;
                            break;
                        }
                    }
                }
            }
        }
        // Sent once after every pack is processed, including when the result list is empty.
        activity.mHandler.sendEmptyMessage(0);
    }
}
