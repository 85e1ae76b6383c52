/*
 * Handles the reply to a pack-items request for one cart item. A non-empty msg is shown as an
 * alert and nothing changes. Otherwise the item's full pack list is replaced, its selected data is
 * recomputed from it, and the row at index is refreshed without kept choices.
 */
package app.cart.callback;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.result.GetPackItemResult;
import app.ui.theme.AppUtils;

/**
 * 下单项目 - 获取套餐项目的回调。
 */
public class PackItemCallback implements Api.GetPackItemListener {

    public final InputFoodActivity activity;
    public final CartFoodItem item;
    public final int index;

    public PackItemCallback(InputFoodActivity activity, CartFoodItem item, int index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onResult(GetPackItemResult result) {
        if (result.msg != null && !result.msg.equals(""))
        {
            AppUtils.showMessageAlert(activity, result.msg);
            return;
        }
        item.allPackItemList = result.data;
        item.data = AppUtils.getSelectedPackItems(item);

        InputFoodActivity.refreshItem(activity, item, index, null);
    }
}
