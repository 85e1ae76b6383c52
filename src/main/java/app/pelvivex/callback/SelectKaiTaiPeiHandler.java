/*
 * On message 0, refills the dialog's group list from the shared cart items, grouped by
 * AppUtils.groupFoodItems with true, and refreshes its adapter.
 */
package app.pelvivex.callback;

import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.SelectKaiTaiPeiActivity;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

public class SelectKaiTaiPeiHandler extends Handler {
    public final SelectKaiTaiPeiActivity activity;

    public SelectKaiTaiPeiHandler(SelectKaiTaiPeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // Calling removeAll with the list itself empties it in place, so the list object
                // returned by getGroups stays the same one.
                SelectKaiTaiPeiActivity.getGroups(activity).removeAll(SelectKaiTaiPeiActivity.getGroups(activity));
                SelectKaiTaiPeiActivity.getGroups(activity).addAll(AppUtils.groupFoodItems(AppGlobals.cartItems, true));

                SelectKaiTaiPeiActivity.getAdapter(activity).notifyDataSetChanged();
            default:
                // ignore
        }
    }
}
