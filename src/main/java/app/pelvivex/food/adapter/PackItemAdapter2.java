/*
 * Shows one row per CartPackItem group of a pack, with a label, the group's swap candidates and a
 * nested list of its children drawn by PackDetailAdapter2. The parent pack is found in the shared
 * cart by PackFoodID. Its FT_Flag and F_Quantity shape the label, the swap button and the nested
 * rows.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.adapter.MyListView;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackItem;
import app.ui.theme.AppGlobals;

import java.util.List;

public class PackItemAdapter2 extends BaseAdapter {

    public Context context;
    public List<CartPackItem> packItems;

    public PackItemAdapter2(Context context, List<CartPackItem> packItems) {
        this.context = context;
        this.packItems = packItems;
    }

    @Override
    public int getCount() {
        return packItems.size();
    }

    @Override
    public Object getItem(int position) {
        return packItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_fooddetailpackitem, null);
        }
        CartPackItem item = packItems.get(position);
        TextView txtGroupName = (TextView) view.findViewById(R.id.txtGroupName);
        TextView txtPackFenZuKeHuan = (TextView) view.findViewById(R.id.txtFenZuKeHuan);
        TextView btnPackFenZuKeHuan = (TextView) view.findViewById(R.id.btnFenZuKeHuan);

        CartFoodItem products = null;

        // Takes the first cart entry whose FD_ID matches PackFoodID; the label, the button and the
        // nested adapter all read from it.
        for (int i=0; i<AppGlobals.cartItems.size(); i++) {
            if (AppGlobals.cartItems.get(i).FD_ID.equals(item.PackFoodID)) {
                products = AppGlobals.cartItems.get(i);
                break;
            }
        }

        String GroupName, biXuanKeHuanNames = "";
        // For GroupID "-1" no count is shown. When FT_Flag is "2" the group name is used, with one
        // fixed name swapped for a fixed label; otherwise a single fixed label is used.
        if (item.GroupID.equals("-1")) {
            GroupName = products.FT_Flag.equals("2") ? (item.GroupName.equals("必点项目") ? "已包含" : item.GroupName) : "赠送项目";
        } else {
            // The multiplier is the pack quantity only when FT_Flag is "2" and that quantity is
            // positive, else 1: quantity 3 with TCFZ_Count 2 shows 6, and quantity 0 shows 2.
            int TCFZ_Num = products.FT_Flag.equals("2") && products.F_Quantity > 0 ? products.F_Quantity : 1;
            GroupName = item.GroupName + "(数量:" + (TCFZ_Num*item.TCFZ_Count) + ")";
            // All children are listed, the current one included, when the group has several
            // children or several candidates per slot.
            if (item.child.size() > 1 || item.beiXuanLength > 1) {
                for (int i = 0; i < item.child.size(); i++) {
                    biXuanKeHuanNames = String.format("%s%s%s", biXuanKeHuanNames, biXuanKeHuanNames.equals("") ? "" : "、", item.child.get(i).FD_Name);
                }
            }
        }
        txtGroupName.setText(GroupName);
        txtPackFenZuKeHuan.setText(biXuanKeHuanNames.equals("") ? "" : String.format("(可换:%s)", biXuanKeHuanNames));
        btnPackFenZuKeHuan.setVisibility(biXuanKeHuanNames.equals("") || products.F_Quantity <=0 ? View.GONE : View.VISIBLE);
        btnPackFenZuKeHuan.setOnClickListener(new PackItemReplaceListener(this, item));

        MyListView gridView = (MyListView) view.findViewById(R.id.gridView);
        PackDetailAdapter2 adapter = new PackDetailAdapter2(context, item.child, products);
        gridView.setAdapter(adapter);

        return view;
    }
}
