/*
 * Click handler for a food cell: foods whose SoldOut is "1" are ignored, and any other food is
 * posted as message 8 to the food input screen's handler.
 */
package app.pelvivex.food.adapter;

import android.os.Handler;
import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.Food;

public class FoodClickListener implements View.OnClickListener {
    public final Food food;

    public FoodClickListener(FoodAdapter adapter, Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View view) {
        if (food.SoldOut != null && food.SoldOut.equals("1")) return;

        Handler mHandler = InputFoodActivity.instance.mHandler;
        mHandler.sendMessage(mHandler.obtainMessage(8, food));
    }
}
