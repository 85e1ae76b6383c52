/*
 * Lists candidates with their number and two name fields. A cell is tinted when its M_ID already
 * appears as a ClerkID in InputFlowerActivity.instance.addedYiRenList. That list is read on each
 * bind, so adding or removing an entry shows after the grid redraws.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.food.InputFlowerActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.YiRenItem;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import java.util.List;

/**
 * 艺人GridView适配器
 */
public class YiRenItemAdapter extends BaseAdapter {
    public Context context;
    public List<YiRenItem> items;

    public YiRenItemAdapter(Context context, List<YiRenItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_yirenitem, null);
        }
        YiRenItem item = items.get(i);
        TextView txtGongHao = (TextView) view.findViewById(R.id.txtGongHao);
        TextView txtYiMing = (TextView) view.findViewById(R.id.txtYiMing);
        TextView txtXingMing = (TextView) view.findViewById(R.id.txtXingMing);

        txtGongHao.setText(item.C_Num);
        txtYiMing.setText(item.C_YiMing);
        txtXingMing.setText(item.C_XingMing);

        boolean isSelected = false;
        // A linear scan that stops at the first match. Each bind costs one pass over the added
        // list; for example, 20 added entries mean up to 20 comparisons per cell.
        for (int j = 0; j < InputFlowerActivity.instance.addedYiRenList.size(); j++) {
            if (InputFlowerActivity.instance.addedYiRenList.get(j).ClerkID.equals(item.M_ID)) {
                isSelected = true;
                break;
            }
        }
        if (isSelected) {
            view.setBackgroundColor(AppUtils.parseColor(AppGlobals.rootColor.mainColor, "1A"));
        } else {
            // Clearing the background is needed because a recycled cell may still carry the tint
            // of an earlier selected item.
            view.setBackground(null);
        }
        return view;
    }
}
