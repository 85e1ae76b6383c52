/*
 * Lists the groups of a pack. Each row shows a group title and a nested MyListView bound to a new
 * CartPackDetailAdapter over the group's child list. The title depends on the owning cart item,
 * found in AppGlobals.cartItems by matching FD_ID to PackFoodID.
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

public class CartPackItemAdapter extends BaseAdapter {
    public Context context;
    public List<CartPackItem> packItems;

    public CartPackItemAdapter(Context c, List<CartPackItem> packItems) {
        this.context = c;
        this.packItems = packItems;
    }

    public int getCount() {
        return this.packItems.size();
    }

    public Object getItem(int i) {
        return this.packItems.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = android.view.View.inflate(context, R.layout.pelvivex_griditem_cartpackitem, null);
        }

        final CartPackItem item = this.packItems.get(position);

        TextView txtGroupName = (TextView)convertView.findViewById(R.id.txtGroupName);
        TextView txtBeiXuan = (TextView)convertView.findViewById(R.id.btnBeiXuan);
        // The button shows only when beiXuanLength exceeds 1, and then posts this group through
        // CartPackItemBeiXuanClickListener.
        if (item.beiXuanLength > 1) {
            txtBeiXuan.setVisibility(View.VISIBLE);
            txtBeiXuan.setOnClickListener(new CartPackItemBeiXuanClickListener(this,item));
        }
        else {
            txtBeiXuan.setVisibility(View.GONE);
        }
        String strName = "";
        CartFoodItem packItem = null;
        for (int i = 0; i < AppGlobals.cartItems.size(); i ++) {
            CartFoodItem foodItem = AppGlobals.cartItems.get(i);
            if (foodItem.FD_ID.equals(item.PackFoodID)) {
                packItem = AppGlobals.cartItems.get(i);
                break;
            }
        }
        // GroupID "-1" uses GroupName when the owner is a pack (FT_Flag "2"), else the fixed
        // "赠送项目". Other groups append TCFZ_Count times the pack quantity, or times 1 when the
        // owner is not a pack or its quantity is 0 or less. For example, TCFZ_Count 2 and quantity
        // 3 give "(数量:6)".
        if (item.GroupID.equals("-1")) {
            if (packItem.FT_Flag.equals("2")) {
                strName = item.GroupName;
            }
            else {
                strName = "赠送项目";
            }
        }
        else {
            strName = item.GroupName + "(数量:" + Integer.toString((packItem.FT_Flag.equals("2") && packItem.F_Quantity > 0 ? packItem.F_Quantity : 1) * item.TCFZ_Count) + ")";
        }
        txtGroupName.setText(strName);

        // 分类明细
        MyListView listView = (MyListView) convertView.findViewById(R.id.gridView);
        // A fresh detail adapter is made on each bind, so a recycled row never shows another
        // group's children.
        final CartPackDetailAdapter adapter = new CartPackDetailAdapter(this.context, item.child);
        listView.setAdapter(adapter);
        return convertView;
    }
}
