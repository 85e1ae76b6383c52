/*
 * Processes messages for the flower order screen. Message 1 recomputes the summary, and message 2
 * carries a payment result that either opens the QR payment screen or shows an alert. For the
 * payment screen, the amount is worked out here from the static flowerPrice and either the page
 * quantity or the added per-person list, chosen by the static payMode.
 */
package app.cart.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.ScanPayInputQrActivity;
import app.pelvivex.food.InputFlowerActivity;
import app.pelvivex.http.result.XianYuBaoResult;
import app.ui.theme.AppUtils;

/**
 * InputFlowerActivity的刷新与支付结果消息处理
 */
public class FlowerPayHandler extends Handler {
    private final InputFlowerActivity activity;

    /**
     * @param activity 花单落单页面
     */
    public FlowerPayHandler(InputFlowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                InputFlowerActivity.updateSummary(activity);
                break;
            case 2:
                InputFlowerActivity.getProgressDialog(activity).dismiss();
                XianYuBaoResult payResult = (XianYuBaoResult) msg.obj;
                // Only err "0" together with a non-empty QR opens the payment screen. An empty QR
                // shows the fixed error alert, and any other err shows payResult.msg.
                if (payResult.err.equals("0")) {
                    if (!payResult.QR.equals("")) {
                        Intent intent = new Intent(activity, ScanPayInputQrActivity.class);
                        intent.putExtra("QR", payResult.QR);
                        intent.putExtra("TraceID", payResult.TraceID);
                        int sMoney = 0;
                        if (InputFlowerActivity.payMode.equals("1")) {
                            // The (int) cast drops any fractional part: with price 12.5 and
                            // quantity 3, the amount is 37.
                            sMoney = (int) (InputFlowerActivity.flowerPrice * InputFlowerActivity.getQuantity(activity));
                        } else {
                            for (int i = 0; i < activity.addedYiRenList.size(); i++) {
                                // The += narrows each addition back to int, so each line's
                                // fractional part is lost separately. For example, two lines of
                                // quantity 1 at 12.5 give 24, not 25.
                                sMoney += activity.addedYiRenList.get(i).Quantity * InputFlowerActivity.flowerPrice;
                            }
                        }
                        intent.putExtra("sMoney", Integer.toString(sMoney));
                        activity.startActivityForResult(intent, 4);
                    } else {
                        AppUtils.showErrorAlert(activity, "房台未开台");
                    }
                } else {
                    AppUtils.showMessageAlert(activity, payResult.msg);
                }
                break;
        }
    }
}
