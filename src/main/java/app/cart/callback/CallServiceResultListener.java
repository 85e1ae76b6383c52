/*
 * Shows the outcome of a service-call request on the order screen: the server's message when it
 * has one, otherwise a fixed notice that the request was sent.
 */
package app.cart.callback;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.ConfirmCallServiceResult;
import app.ui.theme.AppUtils;

/**
 * InputFoodActivity的&quot;服务&quot;动作请求后回调
 */
public class CallServiceResultListener implements Api.ConfirmCallServiceListener {
    private final InputFoodActivity activity;

    /**
     * @param activity 落单页面
     */
    public CallServiceResultListener(InputFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ConfirmCallServiceResult result) {
        // A null message and an empty message both fall through to the fixed notice.
        if (result.msg != null && !result.msg.equals("")) {
            AppUtils.showNoticeAlert(activity, result.msg);
        } else {
            AppUtils.showNoticeAlert(activity, "服务请求已发送,请稍等!");
        }
    }
}
