/*
 * Forwards a "+" tap from the food detail page to the handler of the static
 * InputFoodActivity.instance. It sends message 2 with the bound food, the code that
 * FoodMessageHandler uses to add one food.
 */
package app.cart.callback;

import android.view.View;

import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.Food;

/**
 * FoodDetailActivity中把商品交给InputFoodActivity添加的&quot;+&quot;号按钮点击事件
 */
public class InputFoodAddClickListener implements View.OnClickListener {
    private final Food food;

    /**
     * @param food 商品项
     */
    public InputFoodAddClickListener(FoodDetailActivity.FoodPagerAdapter adapter, Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(2, food));
    }
}
