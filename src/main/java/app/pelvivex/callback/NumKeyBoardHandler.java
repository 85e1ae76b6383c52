/*
 * Handler for the number keyboard screen. The constructor keeps no reference to the activity.
 * handleMessage matches no message codes, so each message only reaches the base Handler.
 */
package app.pelvivex.callback;

import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.NumKeyBoardActivity;

// 数字输入键盘：消息处理
public class NumKeyBoardHandler extends Handler
{

    public NumKeyBoardHandler(NumKeyBoardActivity activity) {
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
