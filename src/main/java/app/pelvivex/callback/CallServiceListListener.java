/*
 * Callback for the service-list request. It saves every result on the activity first, whether or
 * not it succeeded. A non-empty result.msg is shown as a message alert. Otherwise it posts code 1,
 * so the activity's handler fills the list on the handler's own thread.
 */
package app.pelvivex.callback;

import app.pelvivex.dialog.CallServiceActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.GetServiceListResult;
import app.ui.theme.AppUtils;

// 呼叫服务：获取服务项目列表监听
public class CallServiceListListener implements Api.GetServiceListListener {
    public final CallServiceActivity activity;

    public CallServiceListListener(CallServiceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(GetServiceListResult result) {
        // 1. 保存服务项目列表结果
        CallServiceActivity.setServiceListResult(this.activity, result);
        // 2. 提示错误或者读取服务项目列表
        if (result.msg != null && !result.msg.equals("")) {
            // 读取服务项目列表失败，提示
            AppUtils.showMessageAlert(this.activity, result.msg);
        }
        else {
            // 2.2 读取服务项目列表成功
            this.activity.handler.sendEmptyMessage(1);
        }
    }
}
