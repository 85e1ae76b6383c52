/*
 * Builds a BeiXuanItem from a pack detail row's beiXuanIndex, beiXuanLength, PackFoodID and
 * TCD_ID, then posts it to InputFoodActivity's handler as message code 15.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.BeiXuanItem;
import app.pelvivex.http.entity.CartPackDetail;

public class PackDetailBeiXuanClickListener implements View.OnClickListener {
    public PackDetailBeiXuanClickListener(CartPackDetailAdapter adapter, CartPackDetail detail) {
        this.detail = detail;
    }
    public final CartPackDetail detail;

    @Override
    public void onClick(View v) {
        BeiXuanItem beiXuanItem = new BeiXuanItem();
        // true is what sets this detail-row request apart from the group-row one, which shares
        // code 15 but sends false.
        beiXuanItem.isBiXuan = true;
        beiXuanItem.beiXuanIndex = this.detail.beiXuanIndex;
        beiXuanItem.beiXuanLength = this.detail.beiXuanLength;
        beiXuanItem.PackFoodID = this.detail.PackFoodID;
        beiXuanItem.TCD_ID = this.detail.TCD_ID;
        InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(15, beiXuanItem));
    }
}
