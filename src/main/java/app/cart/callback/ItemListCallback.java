/*
 * Replaces the flower order screen's item list with a server result, keeping the server's order,
 * then tells the item adapter to redraw.
 */
package app.cart.callback;

import app.pelvivex.food.InputFlowerActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.GetYiRenListResult;

/**
 * InputFlowerActivity的&quot;一人一花部件&quot;滑动列表的返回处理回调
 */
public class ItemListCallback implements Api.GetYiRenListListener {
    private final InputFlowerActivity activity;

    /**
     * @param activity 花单落单页面
     */
    public ItemListCallback(InputFlowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetYiRenListResult result) {
        // Calling removeAll with the list itself empties it in place, so no earlier entries
        // survive the reload.
        InputFlowerActivity.getItemList(activity).removeAll(InputFlowerActivity.getItemList(activity));
        for (int i = 0; i < result.data.size(); i++) {
            InputFlowerActivity.getItemList(activity).add(result.data.get(i));
        }
        InputFlowerActivity.getItemAdapter(activity).notifyDataSetChanged();
    }
}
