/*
 * Lists departments in a grid. The department whose BM_ID equals the static
 * InputFlowerActivity.selectedDeptId gets a tinted main-color background and a visible marker
 * view. The selection is read at bind time, so a change takes effect only after the grid redraws.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.InputFlowerActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.YiRenBuMen;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import java.util.List;

/**
 * 艺人部门GridView适配器
 */
public class YiRenBuMenAdapter extends BaseAdapter{
    public Context context;
    public List<YiRenBuMen> menList;

    public YiRenBuMenAdapter(Context context, List<YiRenBuMen> menList) {
        this.context = context;
        this.menList = menList;
    }

    @Override
    public int getCount() {
        return menList.size();
    }

    @Override
    public Object getItem(int i) {
        return menList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_yirenbumen, null);
        }
        YiRenBuMen m = menList.get(i);
        LinearLayout layoutRoot = (LinearLayout) view.findViewById(R.id.layoutRoot);
        TextView txtName = (TextView) view.findViewById(R.id.txtName);
        TextView imgSelected = (TextView) view.findViewById(R.id.imgSelected);

        txtName.setText(m.BM_Name);
        // equals is called on BM_ID, so a null selectedDeptId simply matches no department.
        if (m.BM_ID.equals(InputFlowerActivity.selectedDeptId)) {
            layoutRoot.setBackgroundColor(AppUtils.parseColor(AppGlobals.rootColor.mainColor, "1A"));
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            // Both the background and the marker are reset, so a recycled cell does not keep
            // another department's highlight.
            layoutRoot.setBackground(null);
            imgSelected.setVisibility(View.GONE);
        }
        return view;
    }
}
