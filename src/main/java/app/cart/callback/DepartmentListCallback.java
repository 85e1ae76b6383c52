/*
 * Rebuilds the department list of the flower order screen from a server result. It puts one
 * synthetic entry first, adds the server's departments after it, then tells the department adapter
 * to redraw.
 */
package app.cart.callback;

import app.pelvivex.food.InputFlowerActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.YiRenBuMen;
import app.pelvivex.http.result.GetYiRenBuMenListResult;

/**
 * InputFlowerActivity的&quot;部门&quot;滑动列表的返回处理回调
 */
public class DepartmentListCallback implements Api.GetYiRenBuMenListListener {
    private final InputFlowerActivity activity;

    /**
     * @param activity 花单落单页面
     */
    public DepartmentListCallback(InputFlowerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(GetYiRenBuMenListResult result) {
        // Calling removeAll with the list itself empties it in place rather than replacing it.
        InputFlowerActivity.getDepartments(activity).removeAll(InputFlowerActivity.getDepartments(activity));
        // The synthetic entry has an empty BM_ID and sits at index 0, ahead of all server data,
        // which keeps its order.
        YiRenBuMen firstBM = new YiRenBuMen();
        firstBM.BM_ID = "";
        firstBM.BM_Name = "全部";
        InputFlowerActivity.getDepartments(activity).add(firstBM);
        for (int i = 0; i < result.data.size(); i++) {
            InputFlowerActivity.getDepartments(activity).add(result.data.get(i));
        }
        InputFlowerActivity.getDepartmentAdapter(activity).notifyDataSetChanged();
    }
}
