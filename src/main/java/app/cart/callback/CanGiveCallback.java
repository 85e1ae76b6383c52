/*
 * Handles the reply to a giftable-items request for one cart item. On an error message it only
 * shows an alert. Otherwise it stores the new MD5 and hint, replaces the item's full pack list and
 * refreshes its row. When the new pack list builds the same key as the old one, the earlier chosen
 * pack entries are passed to InputFoodActivity.refreshItem. For buy-and-get-free items it then
 * looks for a giftable child and signals the activity's handler.
 */
package app.cart.callback;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.pelvivex.http.entity.CartPackItem;
import app.pelvivex.http.result.GetCanGiveResult;
import app.ui.theme.AppUtils;

import java.util.ArrayList;

/**
 * 下单项目 - 获取可赠送项目的回调。
 */
public class CanGiveCallback implements Api.GetCanGiveListener {

    public final InputFoodActivity activity;
    public final CartFoodItem item;
    public final int index;

    public CanGiveCallback(InputFoodActivity activity, CartFoodItem item, int index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onResult(GetCanGiveResult result) {
        // A non-empty msg means failure, and the item is left untouched.
        if (result.msg != null && !result.msg.equals("")) {
            AppUtils.showMessageAlert(activity, result.msg);
            return;
        }

        item.MaiSongMD5 = result.MD5;
        item.MaiSongHint = result.Hint;

        // 比较新旧套餐项目是否一致
        boolean compute = false;
        String oldKey = AppUtils.buildPackKey(item.allPackItemList);
        String newKey = AppUtils.buildPackKey(result.data);
        // Only equal keys keep the earlier choices; any difference passes null to refreshItem
        // below.
        if (oldKey.equals(newKey)) {
            compute = true;
        }

        // 项目一致时保留原先已选购的项目，然后清空已选购项目
        ArrayList<CartPackItem> choiced = null;
        if (compute) {
            choiced = new ArrayList<>();
            for (int k = 0; k < item.pack.size(); k ++) {
                choiced.add(item.pack.get(k));
            }
        }
        // Cleared after the copy, so choiced holds the old entries while item.pack starts empty.
        item.pack.clear();

        item.allPackItemList = result.data;
        item.data = AppUtils.getSelectedPackItems(item);

        InputFoodActivity.refreshItem(activity, item, index, choiced);

        // 买送项目：重新获取之后，判断是否有可赠送的项目
        if (item.BuyFree.equals("1")) {
            boolean allowGive = false;
            // item.pack was emptied above, so this scan only sees entries put back during the two
            // calls before it.
            for (int p = 0; p < item.pack.size(); p++) {
                CartPackItem pack = item.pack.get(p);
                for (int g = 0; g < pack.child.size(); g++) {
                    CartPackDetail c = pack.child.get(g);
                    if (c.FD_ID.equals(item.FD_ID)  && c.F_Quantity > 0) {
                        allowGive = true;
                        c.CPYQ_Name = item.CPYQ_Name;
                    }
                }
            }
            if (allowGive) {
                activity.mHandler.sendEmptyMessage(0);
            }
        }
        return;
    }
}
