/*
 * On message 1, hands the chosen PackItem from msg.obj to the running InputFoodActivity instance
 * with a null second argument and closes the selection screen; other codes are ignored.
 */
package app.pelvivex.callback;

import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.SelectBeiXuanActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.PackItem;

public class SelectBeiXuanHandler extends Handler {
    public final SelectBeiXuanActivity activity;

    public SelectBeiXuanHandler(SelectBeiXuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            PackItem packItem = (PackItem) msg.obj;
            // Requires InputFoodActivity.instance to be set while this dialog is open.
            InputFoodActivity.instance.selectPackItem(packItem, null);

            activity.finish();
        }
    }
}
