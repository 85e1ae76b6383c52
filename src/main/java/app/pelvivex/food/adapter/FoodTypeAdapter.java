/*
 * Renders the category list, one row per FoodType, with its name, a leading icon and a selection
 * highlight. The highlighted row is the one whose FT_ID matches the static
 * InputFoodActivity.selectedTypeId, so a change to that field shows only once the list is redrawn.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.FoodType;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import java.util.List;

public class FoodTypeAdapter extends BaseAdapter {

    public Context context;
    public List<FoodType> foodTypes;

    public FoodTypeAdapter(Context context, List<FoodType> foodTypes) {
        this.context = context;
        this.foodTypes = foodTypes;
    }

    @Override
    public int getCount() {
        return foodTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return foodTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_foodtype, null);
        }

        FoodType foodType = foodTypes.get(position);
        LinearLayout layoutRoot = (LinearLayout) view.findViewById(R.id.layoutRoot);
        TextView txtIcon = (TextView) view.findViewById(R.id.txtIcon);
        TextView txtName = (TextView) view.findViewById(R.id.txtName);
        TextView imgSelected = (TextView) view.findViewById(R.id.imgSelected);

        txtName.setText(foodType.FT_Name);
        // Icon priority: the one fixed category name gets the zan icon, then one-level types get
        // their own icon, and otherwise the group's open state picks the up or down icon.
        txtIcon.setText((foodType.FT_Name.equals("店家推荐") ? R.string.pelvivex_icon_zan : (foodType.isOneLevelFoodType ? R.string.pelvivex_icon_oneLevelFoodType : (foodType.groupIsOpened ? R.string.pelvivex_icon_up : R.string.pelvivex_icon_down) )));
        // Only that fixed name, groups and one-level types show the icon; the rest use INVISIBLE
        // so the names stay aligned.
        txtIcon.setVisibility((foodType.FT_Name.equals("店家推荐") || foodType.isGroup || foodType.isOneLevelFoodType ? View.VISIBLE : View.INVISIBLE));

        if (foodType.FT_ID.equals(InputFoodActivity.selectedTypeId)) {
            layoutRoot.setBackgroundColor(AppUtils.parseColor(AppGlobals.rootColor.mainColor, "1A"));
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the background and the marker, so a recycled row never keeps
            // another type's highlight.
            layoutRoot.setBackground(null);
            imgSelected.setVisibility(View.GONE);
        }

        return view;
    }
}
