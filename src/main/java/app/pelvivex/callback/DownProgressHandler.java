/*
 * Handler for the download progress screen. Code 1 sets the progress bar to the int in msg.obj.
 * Code 2 ends the screen with a success bundle and code 3 with a failure bundle. Both outcomes
 * return RESULT_OK, so the caller must read the "down" extra, "finish" or "fail", to tell them
 * apart.
 */
package app.pelvivex.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.DownProgressActivity;

// 下载进度窗口消息处理
public class DownProgressHandler extends Handler {
    public final DownProgressActivity activity;
    public DownProgressHandler(DownProgressActivity activity) {
        super();
        this.activity = activity;
    }
    // 消息事件
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Intent intent = null;
        Bundle bundle = null;
        switch (msg.what) {
            case 1: {
                // 下载进度显示
                int p = (int)msg.obj;
                DownProgressActivity.getProgressBar(this.activity).setProgress(p);
                break;
            }
            case 2: {
                // 下载成功
                String path = (String)msg.obj;
                intent = this.activity.getIntent();
                bundle = new Bundle();
                bundle.putString("down", "finish");
                bundle.putString("path", path);
                bundle.putString("md5", DownProgressActivity.getMd5Checksum(this.activity));
                intent.putExtras(bundle);
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
                break;
            }
            case 3: {
                // 下载失败
                String msg2 = (String)msg.obj;
                intent = this.activity.getIntent();
                bundle = new Bundle();
                bundle.putString("down", "fail");
                bundle.putString("msg", msg2);
                intent.putExtras(bundle);
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
                break;
            }
        }
    }
}
