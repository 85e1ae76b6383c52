/*
 * Compares the MD5 stored on a cart item with the one in a fresh giftable-items reply and reports
 * the outcome to a GetMaiSongMD5Listener. A match yields err "0". A mismatch yields err "1" with a
 * message naming the item, and only in that case are the item's MD5, hint and pack data replaced
 * and the row refreshed with no kept choices.
 */
package app.cart.callback;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.result.CheckMaiSongMD5Result;
import app.pelvivex.http.result.GetCanGiveResult;
import app.ui.theme.AppUtils;

/**
 * 下单项目 - 获取可赠送项目以检查MD5的回调。
 */
public class MaiSongCheckCallback implements Api.GetCanGiveListener {

    public final InputFoodActivity activity;
    public final int index;
    public final CartFoodItem item;
    public final Api.GetMaiSongMD5Listener listener;

    public MaiSongCheckCallback(InputFoodActivity activity, int index, CartFoodItem item, Api.GetMaiSongMD5Listener listener) {
        this.activity = activity;
        this.index = index;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onResult(GetCanGiveResult result) {
        CheckMaiSongMD5Result r = new CheckMaiSongMD5Result();
        // Reported one-based, so an index of 0 is sent as 1.
        r.index = index + 1;

        if (item.MaiSongMD5.equals(result.MD5)) {
            r.err = "0";
            r.msg = "";
            listener.onResult(r);
        } else {
            // 买送数据已发生变化，调用回调并重新赋值
            r.err = "1";
            r.msg = String.format("[%s]酒水的买送规则已经发生变化，将重新计算赠送项目！", item.FD_Name);
            // The listener is told before the item is updated.
            listener.onResult(r);

            item.MaiSongMD5 = result.MD5;
            item.MaiSongHint = result.Hint;
            item.pack.clear();
            item.allPackItemList = result.data;
            item.data = AppUtils.getSelectedPackItems(item);

            InputFoodActivity.refreshItem(activity, item, 1, null);
        }
    }
}
