/*
 * Lists a pack's entries in a grid. Required entries (Flag "0") show their own food name. Other
 * entries show the group name and a comma-joined list of their child food names. Each cell shows
 * the group count scaled by the shared multiplier, and its select button posts the entry to
 * SelectBeiXuanActivity.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.entity.PackItem;

import java.util.List;

/**
 * 套餐备选适配器
 */
public class PackItemAdapter3 extends BaseAdapter {
    public Context context;
    public List<PackItem> items;

    /**
     * Static, so one value applies to every instance. It is read at bind time, and zero or below
     * is treated as 1.
     */
    public static int multiplier = 1;

    public PackItemAdapter3(Context context, List<PackItem> items) {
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
            view = View.inflate(context, R.layout.pelvivex_griditem_beixuan, null);
        }
        PackItem beixuan = items.get(i);
        TextView txtType = (TextView) view.findViewById(R.id.txtType);
        TextView txtFoodName = (TextView) view.findViewById(R.id.txtFoodName);
        TextView txtCount = (TextView) view.findViewById(R.id.txtCount);
        TextView btnSelect = (TextView) view.findViewById(R.id.btnSelect);

        txtType.setText(beixuan.Flag.equals("0") ? "必选" : beixuan.TCFZ_GroupName);
        if (beixuan.Flag.equals("0")) {
            txtFoodName.setText(beixuan.FD_Name);
        } else {
            String foodArr = "";
            // For example, children A, B and C give "A,B,C", and no children give an empty label.
            for (int j = 0; j < beixuan.child.size(); j++) {
                if (foodArr.equals("")) {
                    foodArr = beixuan.child.get(j).FD_Name;
                } else {
                    foodArr += "," + beixuan.child.get(j).FD_Name;
                }
            }
            txtFoodName.setText(foodArr);
        }
        // For example, a TCFZ_Count of 2 shows 6 with multiplier 3, and shows 2 with multiplier 0.
        txtCount.setText(Integer.toString(beixuan.TCFZ_Count * (multiplier <= 0 ? 1 : multiplier)));
        btnSelect.setOnClickListener(new SelectBeiXuanClickListener(this, beixuan));
        return view;
    }
}
