/*
 * Posts message code 5, carrying the cart item, to the handler of InputFoodActivity.instance.
 * Editing is then left to that screen's handler rather than done in the click callback.
 */
package app.pelvivex.food.adapter;

import android.os.Handler;
import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartFoodItem;

/**
 * 缓存菜编辑事件
 */
public class CartFoodEditClickListener implements View.OnClickListener {
    public final CartFoodItem item;

    public CartFoodEditClickListener(CartFoodAdapter adapter, CartFoodItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Handler mHandler = InputFoodActivity.instance.mHandler;
        mHandler.sendMessage(mHandler.obtainMessage(5, item));
    }
}
