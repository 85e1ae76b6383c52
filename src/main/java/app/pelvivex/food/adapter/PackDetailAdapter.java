/*
 * Lists the detail items of a pack with minus, count and add controls. Each bind decides whether
 * the item can be changed. Minus and add taps go through PackMinusListener and PackAddListener to
 * InputFoodActivity's handler, and count taps go through PackCountListener to
 * FoodDetailChangeKeXuanActivity's handler. A final step overrides all of this for sold-out items.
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

public class PackDetailAdapter extends BaseAdapter {
	
	public Context context;
    public List<CartPackDetail> packDetails;
    
    public PackDetailAdapter(Context context,List<CartPackDetail> packDetails){
    	this.context=context;
    	this.packDetails=packDetails;
    }

	@Override
	public int getCount() {
		
		return packDetails.size();
	}

	@Override
	public Object getItem(int id) {
		return packDetails.get(id);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int pos, View conView, ViewGroup parent) {
		View view = conView;
		if(view==null){
			view = View.inflate(context, R.layout.pelvivex_griditem_fooddetailchangekexuan, null);
		}
		CartPackDetail packDetail=packDetails.get(pos);
		TextView txtFoodName = view.findViewById(R.id.txtFoodName);
		TextView imgMinis = view.findViewById(R.id.imgMinis); 
		TextView txtCount = view.findViewById(R.id.txtCount);   
		TextView imgAdd = view.findViewById(R.id.imgAdd);  
		txtCount.setText(Integer.toString(packDetail.F_Quantity));
		CartFoodItem cartItem = null;
		// Finds the cart item whose FD_ID equals this detail's PackFoodID; the first match is
		// used.
		for (int j = 0; j < AppGlobals.cartItems.size(); j++) {			
			if (AppGlobals.cartItems.get(j).FD_ID.equals(packDetail.PackFoodID)) {
				cartItem = AppGlobals.cartItems.get(j);
				break;
			}
		}		
		// The controls are hidden and the count click is removed when GroupID is "-1" or the
		// matching cart item has quantity zero. A missing cart item does not block editing.
		if(packDetail.GroupID.equals("-1")||(cartItem != null && cartItem.F_Quantity == 0)){
			imgMinis.setVisibility(View.INVISIBLE);
			imgAdd.setVisibility(View.INVISIBLE);
			txtCount.setOnClickListener(null);
		} else {
			imgMinis.setVisibility(View.VISIBLE);
			imgAdd.setVisibility(View.VISIBLE);
			imgMinis
					.setOnClickListener(new PackMinusListener(this, packDetail));
			imgAdd.setOnClickListener(new PackAddListener(this, packDetail));
			txtCount.setOnClickListener(new PackCountListener(this, packDetail));
		}
		txtFoodName.setText(packDetail.FD_Name);
		
		// Runs last, so a sold-out item loses its controls and shows a sold-out label instead of
		// its count, whatever the checks above decided.
		if (packDetail.SoldOut != null && packDetail.SoldOut.equals("1")) {
			imgMinis.setVisibility(View.GONE);
			imgAdd.setVisibility(View.GONE);
			txtCount.setText("已售罄");
			txtCount.setOnClickListener(null);
		}
		
		return view;
	}

}
