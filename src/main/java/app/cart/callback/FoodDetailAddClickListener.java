/*
 * Forwards a "+" tap on the food detail page to the handler of the static
 * FoodDetailActivity.instance. It sends message 2 carrying the bound food. The adapter argument is
 * not stored.
 */
package app.cart.callback;

import android.view.View;

import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.http.entity.Food;

/**
 * FoodDetailActivity中的&quot;+&quot;号按钮的点击处理
 */
public class FoodDetailAddClickListener implements View.OnClickListener {
    private final Food food;

    /**
     * @param food 关联商品
     */
    public FoodDetailAddClickListener(FoodDetailActivity.FoodPagerAdapter adapter, Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        FoodDetailActivity.instance.mHandler.sendMessage(FoodDetailActivity.instance.mHandler.obtainMessage(2, food));
    }
}
