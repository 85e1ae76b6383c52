/*
 * Lets the user pick one pack item from a list and hands the choice back to InputFoodActivity. The
 * list, the selected id and the count live in static fields that other code fills before launch.
 * The list adapter and FoodDetailChangeBiXunClickListener read the same list, and OK looks up
 * selectedPackId in it.
 */
package app.pelvivex.dialog;

import app.pelvivex.food.adapter.PackItemAdapter;
import app.pelvivex.callback.FullscreenActivity;
import app.pelvivex.callback.FoodDetailChangeBiXunClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.PackItem;

import java.util.ArrayList;
import java.util.List;

public class FoodDetailChangeBiXunActivity extends FullscreenActivity
		implements View.OnClickListener {

	public static String selectedPackId = "";
	public static List<PackItem> packItems = new ArrayList<PackItem>();
	public static int defaultCount = 1;

	public PackItemAdapter adapter;
	public ListView listView;

	public final void initViews() {
		findViewById(R.id.btnCancel).setOnClickListener(this);
		findViewById(R.id.btnOk).setOnClickListener(this);

		listView = (ListView) findViewById(R.id.listView);
		adapter = new PackItemAdapter(this, packItems);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FoodDetailChangeBiXunClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			PackItem bx = null;
			// Takes the first item whose TCD_ID matches. With no match nothing is passed back,
			// though the screen still closes.
			for (int i = 0; i < packItems.size(); i++) {
				if (packItems.get(i).TCD_ID.equals(selectedPackId)) {
					bx = packItems.get(i);
					break;
				}
			}
			if (bx != null) {
				InputFoodActivity.instance.selectPackItem(bx, selectedPackId);
			}
			break;
		case R.id.btnCancel:
			break;
		// Clicks from any other view return here, so only OK and Cancel close the screen.
		default:
			return;
		}
		finish();
	}

	public static PackItemAdapter getAdapter(FoodDetailChangeBiXunActivity A) {
		return A.adapter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelvivex_pop_fooddetailchangebixuan);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
