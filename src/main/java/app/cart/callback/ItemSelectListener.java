/*
 * Turns a tap in the flower order screen's item list into a selectItem call with the tapped item.
 * The position indexes the same list that ItemListCallback fills through getItemList, so the two
 * must stay in step.
 */
package app.cart.callback;

import android.view.View;
import android.widget.AdapterView;

import app.pelvivex.food.InputFlowerActivity;
import app.pelvivex.http.entity.YiRenItem;

/**
 * InputFlowerActivity的一人一花用品选择事件回调
 */
public class ItemSelectListener implements AdapterView.OnItemClickListener {
    private final InputFlowerActivity activity;

    /**
     * @param activity 花单落单页面
     */
    public ItemSelectListener(InputFlowerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        YiRenItem item = InputFlowerActivity.getItemList(activity).get(position);
        InputFlowerActivity.selectItem(activity, item);
    }
}
