/*
 * Handles a tap on one flavour option of a pack item and computes the new flavour string for the
 * CartPackDetail. More than three semicolon-separated flavours raise an error alert and leave the
 * detail unchanged. Otherwise the string is stored and InputFoodActivity's handler gets an empty
 * message 0.
 */
package app.pelvivex.food.adapter;

import android.view.View;

import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartPackDetail;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

public class FlavorSelectListener implements View.OnClickListener{
	
	public final String flavor;
	public final CartPackDetail cartPackDetail;
	public final boolean multiSelect;//是否多选口味
	public final String[] foodFlavors;//口味列表
	
	public FlavorSelectListener(PackDetailAdapter2 packDetailAdapter2,
			boolean multiSelect, String[] foodFlavors,
			String flavor,
			CartPackDetail cartPackDetail) {
		this.multiSelect=multiSelect;
		this.foodFlavors=foodFlavors;
		this.flavor=flavor;
		this.cartPackDetail=cartPackDetail;	
	}

	@Override
	public void onClick(View v) {
		String foodFlavor="";	
		// Multi-select keeps every listed flavour except the tapped one, joined by semicolons.
		// Single-select appends the tapped flavour to the current name, e.g. "spicy" plus "mild"
		// gives "spicy;mild".
		if(multiSelect){
			for(int i=0;i<foodFlavors.length;i++){		
				if(foodFlavors[i].equals(flavor))continue;
				foodFlavor+=(foodFlavor.equals("")?"":";")+foodFlavors[i];
			}
		}
		else{
			foodFlavor=cartPackDetail.CPYQ_Name+(cartPackDetail.CPYQ_Name.equals("")?"":";")+flavor;
		}
		String isCommonStr=AppGlobals.tagMap.get(cartPackDetail.CPYQ_ID);
		// A tag value of "1" for this CPYQ_ID replaces the combination: multi-select clears it,
		// and single-select keeps only the tapped flavour.
		if(isCommonStr!=null&&isCommonStr.equals("1"))foodFlavor=multiSelect?"":flavor;
		if(foodFlavor.split(";").length>3){
			AppUtils.showErrorAlert(FoodDetailActivity.instance, "最多只能选择3种口味！");
			return;
		}
		cartPackDetail.CPYQ_Name=foodFlavor;
		InputFoodActivity.instance.mHandler.sendEmptyMessage(0);	
	}
}
