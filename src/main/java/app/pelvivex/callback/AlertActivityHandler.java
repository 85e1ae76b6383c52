/*
 * Runs the alert dialog's countdown and close through two message codes. Code 1 lowers the
 * remaining seconds by one; while the count is still above zero it relabels the OK button and
 * posts itself again a second later, and at zero it sends code 2. Code 2 finishes the activity.
 * When the alert type is 3 it then also sends code 1 to MainActivity's handler, if that instance
 * and its handler exist.
 */
package app.pelvivex.callback;

import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.AlertActivity;
import app.pelvivex.food.MainActivity;

// 警告窗口消息处理
public class AlertActivityHandler  extends Handler {
    public final AlertActivity activity;
    public AlertActivityHandler(AlertActivity activity) {
        super();
        this.activity = activity;
    }
    // 消息事件
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1: {
                // 更新倒计时
                AlertActivity.setRemainTime(this.activity, AlertActivity.getRemainTime(this.activity) - 1);
                // Example: starting at 3, the label becomes 我知道了(2秒), then 我知道了(1秒), and on the
                // next tick the count reaches 0 and code 2 closes the dialog.
                if (AlertActivity.getRemainTime(this.activity) > 0) {
                    String info = "我知道了(" + Integer.toString(AlertActivity.getRemainTime(this.activity)) + "秒)";
                    AlertActivity.getOkButton(this.activity).setText(info);
                    this.activity.handler.sendEmptyMessageDelayed(1, 1000);
                }
                else {
                    this.activity.handler.sendEmptyMessage(2);
                }
                break;
            }
            case 2: {
                // 关闭
                if (AlertActivity.getType(this.activity) != 3) {
                    this.activity.finish();
                }
                else {
                    // 关闭后通知主界面
                    this.activity.finish();
                    MainActivity main = MainActivity.instance;
                    if (main != null && main.mHandler != null) {
                        main.mHandler.sendEmptyMessage(1);
                    }
                }
                break;
            }
        }
    }
}
