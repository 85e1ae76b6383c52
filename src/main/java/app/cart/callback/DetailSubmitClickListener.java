/*
 * Handles the submit button on the food detail page. It drops rapid repeat taps, shows the
 * progress dialog, validates the selection, and only then calls submitOrder.
 */
package app.cart.callback;

import android.view.View;

import app.pelvivex.food.FoodDetailActivity;
import app.ui.theme.AppUtils;

/**
 * FoodDetailActivity的提交按钮点击事件处理
 */
public class DetailSubmitClickListener implements View.OnClickListener {
    private final FoodDetailActivity.FoodPagerAdapter activity;

    /**
     * @param activity 菜品详细页面的适配器
     */
    public DetailSubmitClickListener(FoodDetailActivity.FoodPagerAdapter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isDoubleClick()){
            return;
        }
        // The dialog is shown before validation so it covers the check. The invalid path dismisses
        // it; on the valid path this listener leaves it showing.
        FoodDetailActivity.getProgressDialog(activity.detailActivity).show();
        if (!FoodDetailActivity.isSelectionValid(activity.detailActivity)) {
            FoodDetailActivity.getProgressDialog(activity.detailActivity).dismiss();
            return;
        }
        FoodDetailActivity.submitOrder(activity.detailActivity);
    }
}
