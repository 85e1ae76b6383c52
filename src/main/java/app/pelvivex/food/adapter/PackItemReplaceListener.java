/*
 * Click handler for a pack group's swap button. It copies the group's beiXuanIndex, beiXuanLength,
 * PackFoodID and TCD_ID into a new BeiXuanItem and posts it as message 19 to the food input
 * screen's handler.
 */
package app.pelvivex.food.adapter;

import android.os.Handler;
import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.BeiXuanItem;
import app.pelvivex.http.entity.CartPackItem;

public class PackItemReplaceListener implements View.OnClickListener {

    public final CartPackItem packItem;

    public PackItemReplaceListener(PackItemAdapter2 adapter, CartPackItem packItem) {
        this.packItem = packItem;

    }

    @Override
    public void onClick(View v) {
        BeiXuanItem beiXuanItem = new BeiXuanItem();
        beiXuanItem.beiXuanIndex = packItem.beiXuanIndex;
        beiXuanItem.beiXuanLength = packItem.beiXuanLength;
        beiXuanItem.PackFoodID = packItem.PackFoodID;
        beiXuanItem.TCD_ID = packItem.TCD_ID;

        Handler mHandler = InputFoodActivity.instance.mHandler;
        mHandler.sendMessage(mHandler.obtainMessage(19, beiXuanItem));
    }
}
