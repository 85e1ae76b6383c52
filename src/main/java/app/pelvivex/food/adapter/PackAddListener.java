/*
 * Forwards a tap on a pack detail's add button to InputFoodActivity's handler as message 6, with
 * the CartPackDetail as the message object.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartPackDetail;

public class PackAddListener implements View.OnClickListener{
	
	public final CartPackDetail cartPackDetail;
	
	public PackAddListener(PackDetailAdapter packDetailAdapter, CartPackDetail cartPackDetail) {
		this.cartPackDetail=cartPackDetail;	
	}

	@Override
	public void onClick(View v) {
		InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(6, cartPackDetail));	
	}

}
