/*
 * Keeps FoodDetailActivity's current index in step with the ViewPager. Each newly selected food is
 * reported to InputFoodActivity's handler as message what 1, and scroll callbacks do nothing.
 */
package app.cart.callback;

import androidx.viewpager.widget.ViewPager;

import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.InputFoodActivity;

public class FoodPageChangeListener implements ViewPager.OnPageChangeListener {

    public final FoodDetailActivity activity;

    public FoodPageChangeListener(final FoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before the lookup, so getFoodIndex returns the new position and the
        // food sent is the one now shown. For example, swiping to page 2 sends foods.get(2).
        FoodDetailActivity.setFoodIndex(activity, position);
        InputFoodActivity.instance.mHandler.sendMessage(
                InputFoodActivity.instance.mHandler.obtainMessage(1, FoodDetailActivity.getFoods(activity).get(FoodDetailActivity.getFoodIndex(activity))));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
