/*
 * Click handler for the order control on a food page. It forwards its Food to InputFoodActivity's
 * shared handler as message what 3, and that handler does the ordering work.
 */
package app.cart.callback;

import android.view.View;

import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.Food;

public class FoodOrderClickListener implements View.OnClickListener {

    public final Food food;

    public FoodOrderClickListener(final FoodDetailActivity.FoodPagerAdapter adapter, final Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(3, food));
    }
}
