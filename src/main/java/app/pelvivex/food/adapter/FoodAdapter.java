/*
 * Binds each Food to a grid cell showing its name, price per unit, an optional VIP price and a
 * badge with the quantity already in the shared cart. Cells are recycled, so each bind resets
 * colours, badge and visibility before applying the current item's state, and each cell's click
 * goes to a FoodClickListener.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.Food;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import java.util.List;

public class FoodAdapter extends BaseAdapter {

    public Context context;
    public List<Food> foods;

    public FoodAdapter(Context context, List<Food> foods) {
        this.context = context;
        this.foods = foods;
    }

    @Override
    public int getCount() {
        return foods.size();
    }

    @Override
    public Object getItem(int position) {
        return foods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_foodtextmode, null);
        }
        Food food = foods.get(position);
        TextView badgeView = (TextView) view.findViewById(R.id.badgeCount);
        TextView txtFoodName = (TextView) view.findViewById(R.id.txtFoodName);
        TextView txtPrice = (TextView) view.findViewById(R.id.txtPrice);
        TextView txtVipPrice = (TextView) view.findViewById(R.id.txtVipPrice);

        // The VIP line shows only when the global UseVipPrice flag is exactly "1"; any other value
        // makes it GONE so it takes no space.
        txtVipPrice.setVisibility(AppGlobals.vipPriceResult.UseVipPrice.equals("1") ? View.VISIBLE : View.GONE);

        txtFoodName.setText(food.FD_Name);
        txtPrice.setText(AppUtils.formatPrice(food.FD_Price) + "元/" + food.FD_DanWei);
        // Falls back to FD_Price when FD_VipPrice is zero or less, or equal to FD_Price: price 20
        // with VIP 18 shows 18, and with VIP 0 shows 20.
        txtVipPrice.setText((food.FD_VipPrice > 0 && food.FD_VipPrice != food.FD_Price ? AppUtils.formatPrice(food.FD_VipPrice) : AppUtils.formatPrice(food.FD_Price)) + "元/" + food.FD_DanWei);

        // Must come before the sold-out colouring: a recycled cell may still carry that colour
        // from another item, and this puts the saved default colours back.
        restoreTextColor(txtFoodName);
        restoreTextColor(txtPrice);
        restoreTextColor(txtVipPrice);

        if (food.SoldOut != null && food.SoldOut.equals("1")) {
            txtFoodName.setText( "[已售罄]" + food.FD_Name);
            txtFoodName.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeGradientColor));
            txtPrice.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeGradientColor));
            txtVipPrice.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.themeGradientColor));
        }

        CartFoodItem foodItem = null;
        // The first cart entry with the same FD_ID wins; no match leaves foodItem null and hides
        // the badge.
        for (int i=0; i<AppGlobals.cartItems.size(); i++) {
            if (AppGlobals.cartItems.get(i).FD_ID.equals(food.FD_ID)) {
                foodItem = AppGlobals.cartItems.get(i);
                break;
            }
        }
        if (foodItem != null && foodItem.F_Quantity > 0) {
            badgeView.setText(Integer.toString(foodItem.F_Quantity));
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setText("");
            // INVISIBLE keeps the badge's space, so cells line up with or without a count.
            badgeView.setVisibility(View.INVISIBLE);
        }

        view.setOnClickListener(new FoodClickListener(this, food));

        return view;
    }

    /**
     * The first call on a TextView saves its current colour list as a tag under the
     * R.id.txtFoodName key; later calls reapply that saved list.
     */
    private static void restoreTextColor(TextView textView) {
        Object saved = textView.getTag(R.id.txtFoodName);
        if (saved == null) {
            textView.setTag(R.id.txtFoodName, textView.getTextColors());
        } else {
            textView.setTextColor((ColorStateList) saved);
        }
    }
}
