/*
 * Forwards a tap on a food cell to InputFoodActivity's handler as message 8 carrying the Food, and
 * ignores taps on food whose SoldOut is "1".
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.Food;

public class FoodSelectListener implements View.OnClickListener{
	
	public final Food food;
	
	public FoodSelectListener(FoodGridAdapter foodGridAdapter, Food food) {
		this.food=food;	
	}

	@Override
	public void onClick(View v) {
		if(food.SoldOut!=null&&food.SoldOut.equals("1"))return;	
		InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(8, food));	
	}

}
