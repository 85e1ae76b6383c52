/*
 * Turns a tap on a pack detail into a BeiXuanItem marked isBiXuan and copies the detail's
 * beiXuanIndex, beiXuanLength, PackFoodID and TCD_ID into it. It posts the item to
 * InputFoodActivity's handler as message 18. A new item is built on each tap, so the detail itself
 * is not changed here.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.BeiXuanItem;
import app.pelvivex.http.entity.CartPackDetail;

public class PackBiXuanListener implements View.OnClickListener{
	
	public final CartPackDetail cartPackDetail;
	
	public PackBiXuanListener(PackDetailAdapter2 packDetailAdapter2, CartPackDetail cartPackDetail) {
		this.cartPackDetail=cartPackDetail;	
	}

	@Override
	public void onClick(View v) {
		BeiXuanItem bixuanItem=new BeiXuanItem();
		bixuanItem.isBiXuan=true;
		bixuanItem.beiXuanIndex=cartPackDetail.beiXuanIndex;
		bixuanItem.beiXuanLength=cartPackDetail.beiXuanLength;
		bixuanItem.PackFoodID=cartPackDetail.PackFoodID;
		bixuanItem.TCD_ID=cartPackDetail.TCD_ID;
		InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(18, bixuanItem));	
	}

}
