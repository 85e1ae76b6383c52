/*
 * Applies a department tap on the flower order screen. It stores the tapped BM_ID in the static
 * selectedDeptId, redraws the department list, clears any selected name and any selected items,
 * and always recomputes the summary last.
 */
package app.cart.callback;

import android.view.View;
import android.widget.AdapterView;

import app.pelvivex.food.InputFlowerActivity;
import app.pelvivex.http.entity.YiRenBuMen;

/**
 * InputFlowerActivity的部门选择滑动列表点击事件
 */
public class DepartmentSelectListener implements AdapterView.OnItemClickListener {
    private final InputFlowerActivity activity;

    /**
     * @param activity 花单落单页面
     */
    public DepartmentSelectListener(InputFlowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Position indexes the department list directly. After DepartmentListCallback fills that
        // list, position 0 is the entry with an empty BM_ID.
        YiRenBuMen bm = InputFlowerActivity.getDepartments(activity).get(position);
        InputFlowerActivity.selectedDeptId = bm.BM_ID;
        InputFlowerActivity.getDepartmentAdapter(activity).notifyDataSetChanged();
        // Items are reloaded only when a name was selected, so a tap with no name selected skips
        // the reload.
        if (!InputFlowerActivity.getSelectedName(activity).equals("")) {
            InputFlowerActivity.setSelectedName(activity, "");
            InputFlowerActivity.getNameView(activity).setText(InputFlowerActivity.getSelectedName(activity));
            InputFlowerActivity.reloadItems(activity);
        }
        if (InputFlowerActivity.hasSelectedItems(activity)) {
            InputFlowerActivity.setHasSelection(activity, false);
            InputFlowerActivity.resetSelection(activity);
            InputFlowerActivity.getSelectedPanel(activity).setVisibility(View.GONE);
        }
        InputFlowerActivity.updateSummary(activity);
    }
}
