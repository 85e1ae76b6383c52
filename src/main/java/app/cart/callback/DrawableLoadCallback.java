/*
 * Receives the outcome of a Drawable load on the food detail page through the xUtils
 * CommonCallback interface. The constructor takes the pager adapter but stores no field, and none
 * of the callbacks change any state.
 */
package app.cart.callback;

import android.graphics.drawable.Drawable;

import app.pelvivex.food.FoodDetailActivity;

import org.xutils.common.Callback;

/**
 * FoodDetailActivity中的图片加载回调
 */
public class DrawableLoadCallback implements Callback.CommonCallback<Drawable> {
    /**
     * @param adapter 菜品详细页面的ViewPager关联的适配器
     */
    public DrawableLoadCallback(FoodDetailActivity.FoodPagerAdapter adapter) {
    }

    @Override
    public void onSuccess(Drawable result) {
        Drawable drawable = result;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
