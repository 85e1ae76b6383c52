/*
 * Binds each added entry to a grid row showing its name, a count column, a money column and a
 * delete button. The static InputFlowerActivity.inputType picks the mode on every bind: "1" edits
 * the amount with the count fixed at 1, and any other value edits the quantity and shows the money
 * as unit price times quantity. Each button gets a small listener that captures the row position,
 * and where needed the bind-time value, then calls InputFlowerActivity.instance to make the
 * change. A row shows a change only after it is bound again.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.InputFlowerActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.AddYiRenItem;
import app.ui.theme.AppUtils;

import java.util.List;

/**
 * 已选择艺人GridView适配器
 */
public class AddYiRenAdapter extends BaseAdapter {
    public Context context;
    /**
     * Read by position on every call and held by reference only, so changes made to this list
     * appear on the next redraw.
     */
    public List<AddYiRenItem> items;

    public AddYiRenAdapter(Context context, List<AddYiRenItem> items) {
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
        // Rows are recycled, so each view property set in one branch below is also set in the
        // other. Otherwise a row that switches mode would keep stale sizes, visibility or
        // listeners.
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_addyiren, null);
        }
        AddYiRenItem item = items.get(i);
        // Captured now and fixed into the plus and minus listeners, so each click sends a value
        // relative to what was shown when the row was bound.
        int itemQuantity = item.Quantity;
        int itemAmount = item.Amount;
        TextView txtYiMing = (TextView) view.findViewById(R.id.txtYiMing);
        LinearLayout layoutCount = (LinearLayout) view.findViewById(R.id.layoutCount);
        TextView imgMinisCount = (TextView) view.findViewById(R.id.imgMinisCount);
        TextView txtCount = (TextView) view.findViewById(R.id.txtCount);
        TextView imgAddCount = (TextView) view.findViewById(R.id.imgAddCount);
        LinearLayout layoutMoney = (LinearLayout) view.findViewById(R.id.layoutMoney);
        TextView imgMinisMoney = (TextView) view.findViewById(R.id.imgMinisMoney);
        TextView txtMoney = (TextView) view.findViewById(R.id.txtMoney);
        TextView imgAddMoney = (TextView) view.findViewById(R.id.imgAddMoney);
        TextView txtDelete = (TextView) view.findViewById(R.id.txtDelete);

        txtYiMing.setText(item.ClerkName);

        View.OnClickListener txtMoneyClickListener;
        // Amount mode: the count column shrinks to a fixed 55 dp showing "1" with no buttons, and
        // the money column takes the remaining width through width 0 and weight 1.
        if (InputFlowerActivity.inputType.equals("1")) {
            LinearLayout.LayoutParams layoutCountParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutCountParams.gravity = Gravity.CENTER;
            layoutCountParams.width = AppUtils.dpToPx(context, 55.0);
            layoutCount.setLayoutParams(layoutCountParams);
            txtCount.setText("1");
            imgMinisCount.setVisibility(View.GONE);
            imgAddCount.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutMoneyParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutMoneyParams.gravity = Gravity.CENTER;
            layoutMoneyParams.width = 0;
            layoutMoneyParams.weight = 1;
            layoutMoney.setLayoutParams(layoutMoneyParams);
            txtMoney.setText(Integer.toString(item.Amount));
            imgMinisMoney.setVisibility(View.VISIBLE);
            imgAddMoney.setVisibility(View.VISIBLE);

            // The count controls are cleared as well as hidden, because a recycled view could
            // still carry the quantity listeners from its previous bind.
            imgMinisCount.setOnClickListener(null);
            imgAddCount.setOnClickListener(null);
            txtCount.setOnClickListener(null);
            // For example, with Amount 20 the minus button asks for 19 and the plus button asks
            // for 21.
            imgMinisMoney.setOnClickListener(new AmountMinusClickListener(this, i, itemAmount));
            imgAddMoney.setOnClickListener(new AmountPlusClickListener(this, i, itemAmount));
            txtMoneyClickListener = new AmountEditClickListener(this, i);
        } else {
            LinearLayout.LayoutParams layoutCountParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutCountParams.gravity = Gravity.CENTER;
            layoutCountParams.width = 0;
            layoutCountParams.weight = 1;
            layoutCount.setLayoutParams(layoutCountParams);
            txtCount.setText(Integer.toString(item.Quantity));
            imgMinisCount.setVisibility(View.VISIBLE);
            imgAddCount.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutMoneyParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutMoneyParams.gravity = Gravity.CENTER;
            layoutMoneyParams.width = AppUtils.dpToPx(context, 55.0);
            layoutMoney.setLayoutParams(layoutMoneyParams);
            // The money is derived, not stored: unit price times quantity, cast to int. If
            // unitPrice has a fractional part, a product such as 12.5 × 3 = 37.5 shows as 37.
            txtMoney.setText(Integer.toString((int) (InputFlowerActivity.unitPrice * item.Quantity)));
            imgMinisMoney.setVisibility(View.GONE);
            imgAddMoney.setVisibility(View.GONE);

            imgMinisCount.setOnClickListener(new QuantityMinusClickListener(this, i, itemQuantity));
            imgAddCount.setOnClickListener(new QuantityPlusClickListener(this, i, itemQuantity));
            txtCount.setOnClickListener(new QuantityEditClickListener(this, i));
            imgMinisMoney.setOnClickListener(null);
            imgAddMoney.setOnClickListener(null);
            // The money text gets no edit action in quantity mode. The null is applied below so
            // that an amount-mode listener from an earlier bind is removed.
            txtMoneyClickListener = null;
        }
        txtMoney.setOnClickListener(txtMoneyClickListener);
        // Deletion is offered in both modes.
        txtDelete.setOnClickListener(new DeleteYiRenClickListener(this, i));
        return view;
    }
}
