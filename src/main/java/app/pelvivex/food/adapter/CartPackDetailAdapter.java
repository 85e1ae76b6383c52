/*
 * Lists the child dishes of one pack group, each row inflated from
 * pelvivex_griditem_cartpackdetail with name, count, optional BeiXuan button and CPYQ controls.
 * Taps are forwarded as the row's CartPackDetail to InputFoodActivity's handler,
 * SelectPackChildActivity's handler or SelectPrintRequireActivity. Whether the steppers show
 * depends on GroupID, on SoldOut, and on the owning cart item found in AppGlobals.cartItems by
 * PackFoodID.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackDetail;
import app.ui.theme.AppGlobals;

import java.util.List;

public class CartPackDetailAdapter extends BaseAdapter {
    public List<CartPackDetail> details;
    public Context context;

    public CartPackDetailAdapter(Context c, List<CartPackDetail> details) {
        this.context = c;
        this.details = details;
    }

    public int getCount() {
        return this.details.size();
    }

    public Object getItem(int i) {
        return this.details.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = android.view.View.inflate(context, R.layout.pelvivex_griditem_cartpackdetail, null);
        }

        final CartPackDetail detail = this.details.get(position);

        TextView txtBeiXuan = (TextView)convertView.findViewById(R.id.btnBeiXuan);
        // The button shows only when beiXuanLength exceeds 1, so 0 or 1 hides it.
        if (detail.beiXuanLength > 1) {
            txtBeiXuan.setVisibility(View.VISIBLE);
            txtBeiXuan.setOnClickListener(new PackDetailBeiXuanClickListener(this,detail));
        }
        else {
            txtBeiXuan.setVisibility(View.GONE);
        }
        TextView txtFoodName = (TextView) convertView.findViewById(R.id.txtFoodName);

        TextView txtMinis = (TextView) convertView.findViewById(R.id.imgMinis);
        TextView txtCount = (TextView) convertView.findViewById(R.id.txtCount);
        TextView txtAdd = (TextView) convertView.findViewById(R.id.imgAdd);

        txtCount.setText(Integer.toString(detail.F_Quantity));

        CartFoodItem foodItem = null;
        // Takes the first cart item whose FD_ID equals PackFoodID. foodItem stays null when none
        // matches, and the check below then treats it as not zero-quantity.
        for (int i = 0; i < AppGlobals.cartItems.size(); i ++) {
            if (AppGlobals.cartItems.get(i).FD_ID.equals(detail.PackFoodID)) {
                foodItem = AppGlobals.cartItems.get(i);
                break;
            }
        }

        // Steppers hide for GroupID "-1" or when the owning cart item has quantity 0. Otherwise
        // all three listeners are set fresh for this detail.
        if (detail.GroupID.equals("-1") || (foodItem != null && foodItem.F_Quantity == 0)) {
            txtMinis.setVisibility(View.INVISIBLE);
            txtAdd.setVisibility(View.INVISIBLE);
            txtCount.setOnClickListener(null);
        }
        else {
            txtMinis.setVisibility(View.VISIBLE);
            txtAdd.setVisibility(View.VISIBLE);

            // 减少
            txtMinis.setOnClickListener(new PackDetailMinusClickListener(this,detail));

            txtAdd.setOnClickListener(new PackDetailAddClickListener(this,detail));

            txtCount.setOnClickListener(new PackDetailCountClickListener(this,detail));
        }

        txtFoodName.setText(detail.FD_Name);

        // Runs after the stepper branch so it wins: steppers go GONE and the count reads "已售罄"
        // instead of the number. A null SoldOut counts as available.
        if (detail.SoldOut != null && detail.SoldOut.equals("1")) {
            txtMinis.setVisibility(View.GONE);
            txtAdd.setVisibility(View.GONE);
            txtCount.setText("已售罄");
            txtCount.setOnClickListener(null);
        }

        TextView txtKouWeiValue = (TextView)convertView.findViewById(R.id.txtKouWeiValue);
        TextView txtKouWeiBtn = (TextView)convertView.findViewById(R.id.txtKouWeiBtn);
        // Hidden when the quantity is zero or less or CPYQ_ID is empty. Otherwise the button reads
        // "选口味" with the value INVISIBLE, or "改口味" with the name shown in parentheses.
        if (detail.F_Quantity <= 0 || detail.CPYQ_ID.equals("")) {
            txtKouWeiValue.setVisibility(View.GONE);
            txtKouWeiBtn.setVisibility(View.GONE);
        }
        else {
            txtKouWeiBtn.setVisibility(View.VISIBLE);
            if (detail.CPYQ_Name.equals("")) {
                txtKouWeiValue.setVisibility(View.INVISIBLE);
                txtKouWeiBtn.setText("选口味");
            }
            else {
                txtKouWeiValue.setVisibility(View.VISIBLE);
                txtKouWeiValue.setText("(" + detail.CPYQ_Name + ")");
                txtKouWeiBtn.setText("改口味");
            }
        }
        // Set on every bind so a recycled row cannot open SelectPrintRequireActivity for a stale
        // detail.
        txtKouWeiBtn.setOnClickListener(new PackDetailKouWeiClickListener(this,detail));

        return convertView;
    }
}
