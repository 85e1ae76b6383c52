/*
 * Handles the confirm-input response for CartActivity. It always dismisses the progress dialog
 * first. It then shows any non-empty message as an alert; when the message is null or empty, it
 * sends result "0" and finishes through accessSendResultAndFinish.
 */
package app.cart.callback;

import app.pelvivex.food.CartActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.ConfirmInputResult;
import app.ui.theme.AppUtils;

public class ConfirmInputListener implements Api.ConfirmInputListener {

    public final CartActivity activity;

    public ConfirmInputListener(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ConfirmInputResult result) {
        CartActivity.getProgressDialog(activity).dismiss();

        if (result.msg != null && !result.msg.equals("")) {
            AppUtils.showMessageAlert(activity, result.msg);
        } else {
            CartActivity.accessSendResultAndFinish(activity, "0");
        }
    }
}
