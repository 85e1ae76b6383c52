/*
 * Last step of the cart's MaiSong check before submission. On success it validates the order and
 * then, depending on which button started the flow, opens the password screen or submits the
 * XianYuBao payment. The progress dialog is dismissed on every path.
 */
package app.cart.callback;

import app.pelvivex.food.CartActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.Api;

public class MaiSongCheckListener implements Api.CheckMaiSongMD5Listener {

    public final CartActivity activity;
    public final int buttonId;

    public MaiSongCheckListener(final CartActivity activity, final int buttonId) {
        this.activity = activity;
        this.buttonId = buttonId;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            // A failed validation stops here without opening either screen.
            if (!CartActivity.validateOrder(activity)) {
                CartActivity.getProgressDialog(activity).dismiss();
                return;
            }

            CartActivity.getProgressDialog(activity).dismiss();
            // buttonId is the view id captured when the check began. Any id other than btnOk or
            // btnScanPay only closes the dialog.
            if (buttonId == R.id.btnOk) {
                CartActivity.accessOpenPasswordActivity(activity, "确认点单");
            } else if (buttonId == R.id.btnScanPay) {
                CartActivity.submitXianYuBao(activity);
            }
        } else {
            CartActivity.getProgressDialog(activity).dismiss();
        }
    }
}
