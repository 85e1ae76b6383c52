/*
 * Edits the child items of one pack in a cart entry and checks their total against a required
 * count. refreshViews draws a wrapped row of group buttons when there is more than one pack item,
 * finds the cart entry by foodDetailId and its pack by selectedPackId, and compares summed child
 * quantities with the required count, storing any mismatch in errorMessage. OK refuses to close
 * while that message is set, and Cancel restores the cart entry from originalJson and signals
 * InputFoodActivity. The static fields are filled by other code before launch, and instance and
 * isResumed expose this screen's state to outside callers.
 */
package app.pelvivex.dialog;

import app.pelvivex.food.adapter.PackDetailAdapter;
import app.pelvivex.callback.FullscreenActivity;
import app.pelvivex.callback.FoodDetailChangeKeXuanHandler;
import app.pelvivex.callback.FoodDetailChangeKeXuanClickListener;
import app.ui.theme.AppUtils;
import app.ui.theme.AppGlobals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.CartPackItem;
import app.pelvivex.http.entity.PackItem;

import java.util.ArrayList;
import java.util.List;

public class FoodDetailChangeKeXuanActivity extends FullscreenActivity implements
		View.OnClickListener {

	public static FoodDetailChangeKeXuanActivity instance;
	public static boolean isResumed = false;

	public static String foodDetailId = "";
	public static String groupMode = "";
	public static String originalJson;

	public static String selectedPackId = "";
	public static List<PackItem> packItems = new ArrayList<PackItem>();
	/**
	 * Used only when groupMode is "2", where it scales the required child total.
	 */
	public static int multiplier = 1;

	public PackDetailAdapter adapter;
	public ListView listView;
	public TextView groupNoteView;
	public String errorMessage;
	public Handler handler = new FoodDetailChangeKeXuanHandler(this);

	public static void refresh(FoodDetailChangeKeXuanActivity A) {
		A.refreshViews();
	}

	public final void initViews() {
		groupNoteView = (TextView) findViewById(R.id.txtGroupNote);
		findViewById(R.id.btnCancel).setOnClickListener(this);
		findViewById(R.id.btnOk).setOnClickListener(this);

		refreshViews();
	}

	/**
	 * Lays cells left to right and starts a new row when the remaining width is not larger than
	 * the next cell. Example: with 100 px left, an 80 px cell plus a 10 px spacer fits and leaves
	 * 10. A following 50 px cell does not fit, so it opens a new row, and the remaining width
	 * resets to the full container before that cell's own width is subtracted.
	 */
	public final void addPackGroups(LinearLayout packGroup, List<PackItem> packItems) {
		try {
			int containerWidth = AppUtils.dpToPx(this, 440.0);
			int currentWidth = containerWidth;

			LayoutInflater inflater = FoodDetailActivity.instance
					.getLayoutInflater();
			Paint paint = new Paint();
			// This first inflated cell only supplies the text size that the Paint measures with.
			TextView cell = (TextView) inflater.inflate(
					R.layout.pelvivex_cell_packgroupbeixuan, null);
			cell.getCompoundPaddingLeft();
			cell.getCompoundPaddingRight();
			paint.setTextSize(cell.getTextSize());
			TextView space = (TextView) inflater.inflate(
					R.layout.pelvivex_cellspace_packgroupbeixuan, null);
			int spaceWidth = space.getCompoundPaddingLeft()
					+ space.getCompoundPaddingRight();

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 10, 0, 0);

			LinearLayout rowLayout = new LinearLayout(
					FoodDetailActivity.instance);
			rowLayout.setLayoutParams(params);
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			packGroup.addView(rowLayout);

			for (int i = 0; i < packItems.size(); i++) {
				cell = (TextView) inflater.inflate(
						R.layout.pelvivex_cell_packgroupbeixuan, null);
				String groupName = packItems.get(i).TCFZ_GroupName;
				cell.setText(groupName);

				String backgroundColor;
				String strokeColor;
				String textColor;
				// The selected group is filled with the main colour. Others get an empty
				// background, which styleGroupButton turns into a transparent fill.
				if (packItems.get(i).TCD_ID.equals(selectedPackId)) {
					backgroundColor = AppGlobals.rootColor.mainColor;
					strokeColor = AppGlobals.rootColor.mainColor;
					textColor = AppGlobals.rootColor.otherColor;
				} else {
					strokeColor = AppGlobals.rootColor.subColor;
					textColor = AppGlobals.rootColor.subColor;
					backgroundColor = "";
				}

				styleGroupButton(cell, backgroundColor, strokeColor, textColor);

				float textWidth = paint.measureText(groupName) + cell.getPaddingLeft()
						+ cell.getPaddingRight();

				cell.setOnClickListener(new FoodDetailChangeKeXuanClickListener(this, packItems, i));

				space = (TextView) inflater.inflate(
						R.layout.pelvivex_cellspace_packgroupbeixuan, null);
				if (currentWidth > textWidth) {
					rowLayout.addView(cell);
					rowLayout.addView(space);
				} else {
					rowLayout = new LinearLayout(FoodDetailActivity.instance);
					rowLayout.setLayoutParams(params);
					rowLayout.setOrientation(LinearLayout.HORIZONTAL);
					rowLayout.addView(cell);
					rowLayout.addView(space);
					packGroup.addView(rowLayout);
					currentWidth = containerWidth;
				}
				// Adding 0.5 before the int cast rounds the remaining width to the nearest pixel.
				currentWidth = (int) (currentWidth - textWidth - spaceWidth + 0.5f);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Reuses the view's existing background drawable when it has one and creates a new one only
	 * otherwise. A null or empty background colour gives fill 0, which is fully transparent, under
	 * a 1 dp stroke with 5 dp corners.
	 */
	public final void styleGroupButton(TextView view, String backgroundColor,
			String strokeColor, String textColor) {
		int hPadding = AppUtils.dpToPx(view.getContext(), 10.0);
		int vPadding = AppUtils.dpToPx(view.getContext(), 5.0);
		view.setTextColor(AppUtils.parseOpaqueColor(textColor));
		view.setPadding(hPadding, vPadding, hPadding, vPadding);
		Drawable drawable = (GradientDrawable) view.getBackground();
		if(drawable != null){
			((GradientDrawable)drawable).setColor(backgroundColor == null || backgroundColor.equals("") ? 0 : AppUtils.parseOpaqueColor(backgroundColor));
			((GradientDrawable)drawable).setStroke(AppUtils.dpToPx(view.getContext(), 1.0), AppUtils.parseOpaqueColor(strokeColor));
			((GradientDrawable)drawable).setCornerRadius(AppUtils.dpToPx(view.getContext(), 5.0));
		} else{
			drawable = new GradientDrawable();
			((GradientDrawable)drawable).setColor(backgroundColor == null || backgroundColor.equals("") ? 0 : AppUtils.parseOpaqueColor(backgroundColor));
			((GradientDrawable)drawable).setStroke(AppUtils.dpToPx(view.getContext(), 1.0), AppUtils.parseOpaqueColor(strokeColor));
			((GradientDrawable)drawable).setCornerRadius(AppUtils.dpToPx(view.getContext(), 5.0));
			view.setBackground(drawable);
		}
	}

	public final void refreshViews() {
		LinearLayout layout = (LinearLayout) findViewById(R.id.packGroupBeiXuan);

		layout.removeAllViews();

		// With one pack item or none there is nothing to switch between, so the group row is
		// hidden.
		if (packItems.size() > 1) {
			layout.setVisibility(View.VISIBLE);
			addPackGroups(layout, packItems);
		} else {
			layout.setVisibility(View.GONE);
		}

		CartPackItem packItem = null;
		for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
			if (AppGlobals.cartItems.get(i).FD_ID.equals(foodDetailId)) {
				for (int j = 0; j < AppGlobals.cartItems.get(i).pack.size(); j++) {
					if (AppGlobals.cartItems.get(i).pack.get(j).TCD_ID
							.equals(selectedPackId)) {
						packItem = AppGlobals.cartItems.get(i).pack.get(j);
						break;
					}
				}
				// Stops at the first cart entry with this FD_ID even when none of its packs match,
				// which leaves packItem null.
				break;
			}
		}
		if (packItem == null) {
			// Without a matching pack, the note text, the list and errorMessage keep whatever an
			// earlier refresh left.
			return;
		}

		// Example: TCFZ_Count 2 in groupMode "2" with multiplier 3 needs 6. Children of 2 and 3
		// sum to 5, so errorMessage is set and OK stays blocked.
		int mustTotal = packItem.TCFZ_Count
				* (groupMode.equals("2") ? multiplier : 1);
		int selectedTotal = 0;
		String unit = "";
		for (int i = 0; i < packItem.child.size(); i++) {
			selectedTotal += packItem.child.get(i).F_Quantity;
			if (i == 0) {
				// The unit shown in the note comes from the first child only.
				unit = packItem.child.get(i).FD_DanWei;
			}
		}
		if (mustTotal != selectedTotal) {
			errorMessage = "子项数量" + selectedTotal + "不等于集合数量" + mustTotal + "，请调整子项数量！";
		} else {
			errorMessage = "";
		}

		groupNoteView.setText(String.format("必选合计%s%s，已选合计%s%s",
				mustTotal, unit, selectedTotal, unit));

		listView = (ListView) findViewById(R.id.listView);
		adapter = new PackDetailAdapter(this, packItem.child);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent result) {
		super.onActivityResult(requestCode, resultCode, result);

		if (resultCode == Activity.RESULT_OK) {
			Bundle bundle = result.getExtras();
			switch (requestCode) {
			case 1:
				String count = bundle.getString("foodCount");
				// The returned count string must parse as a decimal int. It is added to
				// InputFoodActivity's current pack detail.
				InputFoodActivity.instance.addPack(InputFoodActivity.instance.currentPackDetail, true, Integer.parseInt(count));
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			if (errorMessage != null && !errorMessage.equals("")) {
				AppUtils.showErrorAlert(this, errorMessage);
				return;
			}
			break;
		case R.id.btnCancel:
			isResumed = false;
			// The cart entry is restored only when a snapshot exists. A parse failure leaves the
			// edited entry in place, and InputFoodActivity is still sent message 0.
			if (originalJson != null && !originalJson.equals("")) {
				for (int i = 0; i < AppGlobals.cartItems.size(); i++) {
					if (AppGlobals.cartItems.get(i).FD_ID.equals(foodDetailId)) {
						try {
							AppGlobals.cartItems.set(i,
									com.alibaba.fastjson.JSON.parseObject(originalJson,
											CartFoodItem.class));
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					}
				}
				InputFoodActivity.instance.mHandler.sendEmptyMessage(0);
			}
			break;
		default:
			return;
		}
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelvivex_pop_fooddetailchangegroup);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		instance = this;
		initViews();
	}

	@Override
	public void onResume() {
		isResumed = true;
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		isResumed = false;
		// Clears the static reference only if a newer instance has not already replaced it.
		if (instance == this) instance = null;
	}
}
