/*
 * Renders each row of an electronic bill from a list of EleBillRecord rows. Each record's RowType
 * picks one section of a shared item layout to show: a header title, a decorative head, a food
 * detail line, a subtotal line or a footer total. The static EleBillActivity.billMode decides
 * which count columns a detail row shows. Because the list recycles item views, getView first
 * hides every section and restores the original text colours, then reveals and fills only what the
 * current record needs.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.EleBillActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.EleBillRecord;
import app.ui.theme.AppUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class EleBillAdapter extends BaseAdapter {
	/**
	 * Held weakly so the adapter does not keep its host alive; inflation and colour lookups go
	 * through context.get().
	 */
	public WeakReference<Context> context;  
	public List<EleBillRecord>  records;
	
	public EleBillAdapter(Context context,List<EleBillRecord> bills){
		this.context = new WeakReference<Context>(context);
		this.records=bills;
	}
			
	public int getCount() {
		return records.size();
	}
	
	public Object getItem(int position) {
		return records.get(position);
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View conView, ViewGroup parent) {
		View view = conView;
		if(view==null){
			view = View.inflate(context.get(), R.layout.pelvivex_griditem_elebilldetail, null);
		}
		LinearLayout layoutHeader=view.findViewById(R.id.layoutHeader);
		TextView txtTitle=view.findViewById(R.id.txtTitle);
		
		LinearLayout layoutFlowerHead=view.findViewById(R.id.layoutFlowerHead);		
		LinearLayout layoutDetail=view.findViewById(R.id.layoutDetail);
		TextView txtFoodName=view.findViewById(R.id.txtFoodName);
		TextView txtFoodPrice=view.findViewById(R.id.txtFoodPrice);
		TextView txtFoodCountSum=view.findViewById(R.id.txtFoodCountSum);
		TextView txtInput=view.findViewById(R.id.txtInput);
		TextView txtFoodCountDetail=view.findViewById(R.id.txtFoodCountDetail);
		TextView txtFoodMoney=view.findViewById(R.id.txtFoodMoney);
		TextView txtDescript=view.findViewById(R.id.txtDescript);
		TextView txtHeJi=view.findViewById(R.id.txtHeJi);
		// billMode 1 shows only the summed count column; any other value shows the input column
		// and the per-line count instead. Both count views later get the same text, so only their
		// visibility differs.
		if(EleBillActivity.billMode==1){
			txtFoodCountSum.setVisibility(View.VISIBLE);
			txtInput.setVisibility(View.GONE);
			txtFoodCountDetail.setVisibility(View.GONE);
		}else{
			txtFoodCountSum.setVisibility(View.GONE);
			txtInput.setVisibility(View.VISIBLE);
			txtFoodCountDetail.setVisibility(View.VISIBLE);
		}
		LinearLayout layoutFooter=view.findViewById(R.id.layoutFooter);
		TextView txtSum=view.findViewById(R.id.txtSum);		
		// Every section starts hidden so a recycled view never shows leftovers from its previous
		// row. Header, detail, footer and subtotal use INVISIBLE and keep their space, while the
		// decorative head uses GONE and takes none. A RowType matching no case leaves the row
		// blank.
		layoutHeader.setVisibility(View.INVISIBLE);
		layoutFlowerHead.setVisibility(View.GONE);		
		layoutDetail.setVisibility(View.INVISIBLE);
		layoutFooter.setVisibility(View.INVISIBLE);
		txtHeJi.setVisibility(View.INVISIBLE);
		// Must run before the Child branch recolours text, otherwise a view recycled from a Child
		// row would keep the child colour when it shows a Detail row.
		resetTextColors(txtFoodName,txtInput,txtFoodPrice,txtFoodCountSum,txtFoodCountDetail,txtFoodMoney,txtDescript);
		EleBillRecord record=records.get(position);
		switch (record.RowType) {
		case "Header":
			txtTitle.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			txtTitle.setText(record.TotalType);
			layoutHeader.setVisibility(View.VISIBLE);
			break;
		case "FlowerHead":
			layoutFlowerHead.setVisibility(View.VISIBLE);
			break;
		case "Detail":
		case "Child":
			txtFoodName.setText(record.F_FoodName);
			txtInput.setText(record.Input);
			txtFoodPrice.setText(record.F_Price);
			String foodcount=record.FoodCount;
			// Appends the unit when present, e.g. FoodCount "2" with F_Monad "kg" gives "2kg"; a
			// null unit leaves the count as it is.
			if(record.F_Monad!=null)foodcount=new StringBuilder().append(foodcount).append(record.F_Monad).toString();
			txtFoodCountSum.setText(foodcount);
			txtFoodCountDetail.setText(foodcount);
			txtFoodMoney.setText(record.FoodMoney);
			txtDescript.setText(record.Descript);
			// Child rows share the Detail layout and differ from it only by text colour.
			if(record.RowType.equals("Child")){
				txtFoodName.setTextColor(context.get().getResources().getColor(R.color.pelvivex_colorBillChild));
				txtInput.setTextColor(context.get().getResources().getColor(R.color.pelvivex_colorBillChild));
				txtFoodPrice.setTextColor(context.get().getResources().getColor(R.color.pelvivex_colorBillChild));
				txtFoodCountSum.setTextColor(context.get().getResources().getColor(R.color.pelvivex_colorBillChild));
				txtFoodCountDetail.setTextColor(context.get().getResources().getColor(R.color.pelvivex_colorBillChild));
				txtFoodMoney.setTextColor(context.get().getResources().getColor(R.color.pelvivex_colorBillChild));
				txtDescript.setTextColor(context.get().getResources().getColor(R.color.pelvivex_colorBillChild));
			}
			layoutDetail.setVisibility(View.VISIBLE);
			break;
		case "HeJi":
			// The subtotal row shows FoodCount as its text.
			txtHeJi.setText(record.FoodCount);
			txtHeJi.setVisibility(View.VISIBLE);
			break;
		case "Footer":
			txtSum.setText(AppUtils.formatPrice(Float.valueOf(record.FooterSumValue)));
			layoutFooter.setVisibility(View.VISIBLE);
			break;
		}	
		return view;
	}

	// Remembers each view's original text colours on first use and restores them on later uses.
	private static void resetTextColors(TextView... views){
		for(TextView v:views){
			Object c=v.getTag(R.id.txtFoodName);
			if(c instanceof ColorStateList) v.setTextColor((ColorStateList)c);
			else v.setTag(R.id.txtFoodName, v.getTextColors());
		}
	}

}
