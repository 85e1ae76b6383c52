/*
 * Item-click listener for the required pack items. It takes the tapped row's entry from the static
 * packItems list, by position, and records its TCD_ID in the static selectedPackId. It then
 * redraws the adapter so the list shows the new choice.
 */
package app.pelvivex.callback;

import android.view.View;
import android.widget.AdapterView;

import app.pelvivex.dialog.FoodDetailChangeBiXunActivity;

// 套餐必选项点击的监听
public class FoodDetailChangeBiXunClickListener implements AdapterView.OnItemClickListener {
    public final FoodDetailChangeBiXunActivity activity;

    public FoodDetailChangeBiXunClickListener(FoodDetailChangeBiXunActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FoodDetailChangeBiXunActivity.selectedPackId = FoodDetailChangeBiXunActivity.packItems.get(position).TCD_ID;
        // 变更适配器的 UI
        FoodDetailChangeBiXunActivity.getAdapter(this.activity).notifyDataSetChanged();
    }
}
