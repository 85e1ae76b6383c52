/*
 * Handler for the exit-password screen. The constructor keeps no reference to the activity.
 * handleMessage matches no message codes, so each message only reaches the base Handler.
 */
package app.pelvivex.callback;

import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.ExitPasswordActivity;

// 退出密码：消息处理
public class ExitPasswordHandler extends Handler {

    public ExitPasswordHandler(ExitPasswordActivity activity) {
        super();
    }
    // 消息事件
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        }
    }
}
