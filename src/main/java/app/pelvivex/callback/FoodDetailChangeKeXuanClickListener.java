/*
 * Click listener bound to one optional pack item through its index into a shared list. A click
 * makes that item's TCD_ID the static selectedPackId and passes the item to
 * InputFoodActivity.instance.selectPackItem.
 */
package app.pelvivex.callback;

import android.view.View;

import app.pelvivex.dialog.FoodDetailChangeKeXuanActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.PackItem;

import java.util.List;

// 套餐可选项点击的监听
public class FoodDetailChangeKeXuanClickListener implements View.OnClickListener {
    /**
     * index must be a valid position in items, and every element of items must be a PackItem. The
     * activity argument is not kept.
     */
    public final int index;
    public final List items;

    public FoodDetailChangeKeXuanClickListener(FoodDetailChangeKeXuanActivity activity, List items, int index) {
        super();
        this.items = items;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        FoodDetailChangeKeXuanActivity.selectedPackId = ((PackItem)this.items.get(this.index)).TCD_ID;
        // 查找选中的套餐项
        PackItem item = null;
        // The loop finds the first item whose TCD_ID equals the stored id. If two items share an
        // id, the earlier one is passed on even when the later one was clicked.
        for (int i = 0; i < this.items.size(); i++) {
            if (((PackItem)this.items.get(i)).TCD_ID.equals(FoodDetailChangeKeXuanActivity.selectedPackId)) {
                item = (PackItem)this.items.get(i);
                break;
            }
        }
        if (item != null) {
            InputFoodActivity.instance.selectPackItem(item, FoodDetailChangeKeXuanActivity.selectedPackId);
        }
    }
}
