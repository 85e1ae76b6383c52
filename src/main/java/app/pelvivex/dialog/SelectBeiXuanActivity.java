/*
 * A full-screen list of a pack's alternative items, filled from the static beiXuanItems list. That
 * list must be set before launch, because the adapter takes it in onCreate. The Ok and Cancel
 * buttons both only close the page. The static instance lets other code reach the open page.
 */
package app.pelvivex.dialog;

import app.pelvivex.callback.FullscreenActivity;
import app.pelvivex.callback.SelectBeiXuanHandler;
import app.pelvivex.food.adapter.PackItemAdapter3;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;

import app.pelvivex.food.R;
import app.pelvivex.http.entity.PackItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooser of a pack's alternative (BeiXuan) items. The caller sets beiXuanItems before starting
 * it; a row's select button sends what=1 with its PackItem to handler, which applies it and closes.
 */
public class SelectBeiXuanActivity extends FullscreenActivity implements View.OnClickListener {

	/**
	 * Cleared in onDestroy only while it still points to this page, so a newer page that replaced
	 * it keeps its reference.
	 */
	public static SelectBeiXuanActivity instance;
	public static List<PackItem> beiXuanItems = new ArrayList<PackItem>();

	public Handler handler = new SelectBeiXuanHandler(this);
	public PackItemAdapter3 adapter;
	public ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pelvivex_pop_fooddetailchangebixuan);
		// Set after setContentView so the window fills the screen.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		instance = this;
		findViewById(R.id.btnCancel).setOnClickListener(this);
		findViewById(R.id.btnOk).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.listView);
		adapter = new PackItemAdapter3(this, beiXuanItems);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		// Drops pending messages so the handler does not act on a destroyed page.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
