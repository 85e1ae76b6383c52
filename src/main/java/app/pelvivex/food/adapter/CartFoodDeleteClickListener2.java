package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartFoodItem;

public class CartFoodDeleteClickListener2 implements View.OnClickListener {
    public CartFoodDeleteClickListener2(CartFoodAdapter adapter, CartFoodItem foodItem) {
        this.foodItem = foodItem;
    }
    public final CartFoodItem foodItem;

    @Override
    public void onClick(View v) {
        // Clears selectedFood and sets selectedCartItem before addFood runs, so both fields
        // already refer to the tapped item when it is called.
        InputFoodActivity.instance.selectedFood = null;
        InputFoodActivity.instance.selectedCartItem = this.foodItem;
        InputFoodActivity.instance.addFood(this.foodItem, null, true, 0);
    }
}
