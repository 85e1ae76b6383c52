/*
 * Lists the alternatives of a pack group, each with a checkbox icon and a "name*count unit" label.
 * The selection and the multiplier are read from static fields of FoodDetailChangeBiXunActivity.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.dialog.FoodDetailChangeBiXunActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.PackItem;

import java.util.List;

public class PackItemAdapter  extends BaseAdapter {
	public Context context;
    public List<PackItem> packItems;
    
    public PackItemAdapter(Context context,List<PackItem> packItems ){
    	this.context=context;
    	this.packItems=packItems;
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
	public View getView(int pos, View conView, ViewGroup parent) {
		View view = conView;
		if(view==null){
			view = View.inflate(context, R.layout.pelvivex_griditem_fooddetailchangebixuan, null);
		}
		PackItem packItem=packItems.get(pos);
		TextView txtFoodName = view.findViewById(R.id.txtFoodName);
		TextView txtCheckIcon=view.findViewById(R.id.txtCheckIcon);
		// The checked icon shows only for the item whose TCD_ID equals the activity's
		// selectedPackId.
		txtCheckIcon.setText(packItem.TCD_ID.equals(FoodDetailChangeBiXunActivity.selectedPackId)? R.string.pelvivex_icon_checkboxchecked:R.string.pelvivex_icon_checkbox);
		// A defaultCount at or below zero counts as 1. For name "Rice" and unit "bowl", TCFZ_Count
		// 2 with defaultCount 3 gives "Rice*6bowl", and with defaultCount 0 gives "Rice*2bowl".
		txtFoodName.setText(String.format("%s*%s%s",packItem.FD_Name,packItem.TCFZ_Count * (FoodDetailChangeBiXunActivity.defaultCount<=0?1:FoodDetailChangeBiXunActivity.defaultCount),packItem.FD_DanWei));
				
		return view;
	}

}
