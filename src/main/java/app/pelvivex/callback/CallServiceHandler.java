/*
 * Handler for the call-service picker. CallServiceListListener saves the fetched result and posts
 * code 1, which copies result.data into the shown list and refreshes the adapter, or shows an
 * error alert when the data is empty. Code 2 carries the tapped ServiceItem in msg.obj, stores it
 * in the static selectedService, and finishes the activity with RESULT_OK and the intent that
 * launched it.
 */
package app.pelvivex.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.CallServiceActivity;
import app.pelvivex.http.entity.ServiceItem;
import app.ui.theme.AppUtils;

// 呼叫服务：消息处理
public class CallServiceHandler extends Handler {
    public final CallServiceActivity activity;
    public CallServiceHandler(CallServiceActivity activity) {
        super();
        this.activity = activity;
    }
    // 消息事件
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1: {
                // 1. 载入服务项目列表
                if (CallServiceActivity.getServiceListResult(this.activity).data.size() == 0) {
                    // 未设置服务项目
                    AppUtils.showErrorAlert(this.activity, "请先在<系统设置-其他-呼叫服务>中添加服务项目！");
                    // Returning here leaves the current list and adapter as they were.
                    return;
                }
                // 1.1 清空原来的列表
                CallServiceActivity.getServiceList(this.activity).removeAll(CallServiceActivity.getServiceList(this.activity));
                // 1.2 添加到项目列表
                for (int i = 0; i < CallServiceActivity.getServiceListResult(this.activity).data.size(); i++) {
                    // Items are appended in result order, so list position i matches data index i.
                    ServiceItem serviceItem = CallServiceActivity.getServiceListResult(this.activity).data.get(i);
                    CallServiceActivity.getServiceList(this.activity).add(serviceItem);
                }
                // 1.3 刷新列表
                CallServiceActivity.getAdapter(this.activity).notifyDataSetChanged();
                break;
            }
            case 2: {
                // 选中指定项目
                ServiceItem item = (ServiceItem)msg.obj;
                // The choice is handed back only through this static field; the result intent gets
                // no extra for it.
                CallServiceActivity.selectedService = item;
                // 关闭并且通知确认
                Intent intent = this.activity.getIntent();
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
                break;
            }
        }
    }
}
