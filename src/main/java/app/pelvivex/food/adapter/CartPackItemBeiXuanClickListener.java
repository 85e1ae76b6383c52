/*
 * Turns a tap on a pack group's BeiXuan button into a BeiXuanItem copied from the group and posts
 * it to InputFoodActivity's handler as message code 15. The adapter argument is not kept.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.BeiXuanItem;
import app.pelvivex.http.entity.CartPackItem;

public class CartPackItemBeiXuanClickListener implements View.OnClickListener {
    public CartPackItemBeiXuanClickListener(CartPackItemAdapter adapter, CartPackItem item) {
        this.item = item;
    }
    public final CartPackItem item;

    @Override
    public void onClick(View v) {
        BeiXuanItem beiXuanItem = new BeiXuanItem();
        // false marks this as a group-row request; PackDetailBeiXuanClickListener sends the same
        // code with true.
        beiXuanItem.isBiXuan = false;
        beiXuanItem.beiXuanIndex = this.item.beiXuanIndex;
        beiXuanItem.beiXuanLength = this.item.beiXuanLength;
        beiXuanItem.PackFoodID = this.item.PackFoodID;
        beiXuanItem.TCD_ID = this.item.TCD_ID;
        InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(15, beiXuanItem));
    }
}
