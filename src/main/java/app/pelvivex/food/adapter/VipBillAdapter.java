/*
 * Shows the member cards used on a bill, one row per BillVip with name, card number, type, amount
 * paid and balance. The two amounts go through AppUtils.formatPriceString before display.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.entity.BillVip;
import app.ui.theme.AppUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class VipBillAdapter extends BaseAdapter {
	/**
	 * Weak reference so the adapter does not keep its host alive; new row views are inflated
	 * through context.get().
	 */
	public WeakReference<Context> context;  
	public List<BillVip>  vips;
	
	public VipBillAdapter(Context context,List<BillVip> vips){
		this.context = new WeakReference<Context>(context);
		this.vips=vips;
	}
			
	public int getCount() {
		return vips.size();
	}
	
	public Object getItem(int position) {
		return vips.get(position);
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View conView, ViewGroup parent) {
		View view = conView;
		// Only new rows inflate the layout; recycled rows are refilled as they are, since every
		// field is set on each bind.
		if(view==null){
			view = View.inflate(context.get(), R.layout.pelvivex_griditem_elebillvip, null);
		}
		TextView txtVipName = view.findViewById(R.id.txtVipName); 
		TextView txtVipCardNo = view.findViewById(R.id.txtVipCardNo);   
		TextView txtVipType = view.findViewById(R.id.txtVipType);
		TextView txtVipConsume = view.findViewById(R.id.txtVipConsume);  
		TextView txtVipBalance = view.findViewById(R.id.txtVipBalance);		
		BillVip vip=vips.get(position);
		txtVipName.setText(vip.Name);
		txtVipCardNo.setText(vip.No);
		txtVipType.setText(vip.TypeName);
		txtVipConsume.setText(AppUtils.formatPriceString(vip.Pay));
		txtVipBalance.setText(AppUtils.formatPriceString(vip.Balance));
		return view;
	}

}
