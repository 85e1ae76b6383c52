/*
 * Decides how the food detail page closes on back. It takes the food shown at the current index
 * and finds that food's entry in the shared cart. An entry with a positive quantity goes through
 * finishIfValid; a missing entry or a zero quantity finishes the activity directly.
 */
package app.cart.callback;

import android.view.View;

import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.Food;
import app.ui.theme.AppGlobals;

/**
 * FoodDetailActivity的返回按钮点击事件处理
 */
public class BackCheckClickListener implements View.OnClickListener {
    private final FoodDetailActivity.FoodPagerAdapter activity;

    /**
     * @param activity 菜品详细页面的适配器
     */
    public BackCheckClickListener(FoodDetailActivity.FoodPagerAdapter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Food foodItem = FoodDetailActivity.getFoods(activity.detailActivity).get(FoodDetailActivity.getFoodIndex(activity.detailActivity));
        CartFoodItem cartFoodItem = null;
        for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
            // Optional (isKeXuanFood) entries count only when isKeXuanAndSelected is set. The
            // first qualifying FD_ID match ends the search.
            if (!AppGlobals.cartItems.get(i).isKeXuanFood || (AppGlobals.cartItems.get(i).isKeXuanAndSelected)) {
                if (AppGlobals.cartItems.get(i).FD_ID.equals(foodItem.FD_ID)) {
                    cartFoodItem = AppGlobals.cartItems.get(i);
                    break;
                }
            }
        }
        if (cartFoodItem != null && cartFoodItem.F_Quantity > 0) {
            FoodDetailActivity.finishIfValid(activity.detailActivity);
        } else {
            activity.detailActivity.finish();
        }
    }
}
