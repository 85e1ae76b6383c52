/*
 * Forwards a tap on a pack detail's count to the handler of FoodDetailChangeKeXuanActivity as
 * message 1, with the CartPackDetail as the message object. The handler is reached through that
 * activity's static instance field.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.dialog.FoodDetailChangeKeXuanActivity;
import app.pelvivex.http.entity.CartPackDetail;

public class PackCountListener implements View.OnClickListener{
	
	public final CartPackDetail cartPackDetail;
	
	public PackCountListener(PackDetailAdapter packDetailAdapter, CartPackDetail cartPackDetail) {
		this.cartPackDetail=cartPackDetail;	
	}

	@Override
	public void onClick(View v) {
		FoodDetailChangeKeXuanActivity.instance.handler.sendMessage(FoodDetailChangeKeXuanActivity.instance.handler.obtainMessage(1, cartPackDetail));	
	}

}
