/*
 * Posts message code 1, carrying the pack entry, to the handler of SelectBeiXuanActivity.instance.
 * The selection logic is left to that screen's handler rather than run in the click callback.
 */
package app.pelvivex.food.adapter;

import android.os.Handler;
import android.view.View;

import app.pelvivex.dialog.SelectBeiXuanActivity;
import app.pelvivex.http.entity.PackItem;

public class SelectBeiXuanClickListener implements View.OnClickListener {
    public final PackItem item;

    public SelectBeiXuanClickListener(PackItemAdapter3 adapter, PackItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Handler handler = SelectBeiXuanActivity.instance.handler;
        handler.sendMessage(handler.obtainMessage(1, item));
    }
}
