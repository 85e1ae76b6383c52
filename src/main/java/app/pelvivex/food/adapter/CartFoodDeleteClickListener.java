/*
 * Posts message code 4, carrying the cart item, to the handler of InputFoodActivity.instance. The
 * deletion is then left to that screen's handler rather than done in the click callback.
 */
package app.pelvivex.food.adapter;

import android.os.Handler;
import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartFoodItem;

/**
 * 缓存菜删除事件
 */
public class CartFoodDeleteClickListener implements View.OnClickListener {
    public final CartFoodItem item;

    public CartFoodDeleteClickListener(CartFoodAdapter adapter, CartFoodItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Handler mHandler = InputFoodActivity.instance.mHandler;
        mHandler.sendMessage(mHandler.obtainMessage(4, item));
    }
}
