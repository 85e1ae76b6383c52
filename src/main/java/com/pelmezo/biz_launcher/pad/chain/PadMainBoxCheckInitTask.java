/*
 * Holds the chain in handlerTask until a FollowHeartManager heartbeat listener reports success. On
 * each failure, the listener updates the current message and posts a dialog action that shows the
 * main server and main box IPs. On success, it unregisters itself, dismisses any showing error
 * popup and sets isResult, which a polling loop checks. The popup helpers post all popup work to
 * the main executor.
 */
package com.pelmezo.biz_launcher.pad.chain;

import android.content.Context;

import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.PopType;
import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.score.config.AddressManager;
import app.multicast.FollowHeartManager;
import task.executor.TaskHub;
import app.startup.InitActionInfo;
import app.control2.InitErrorPopup;

public class PadMainBoxCheckInitTask extends TaskChain {
    public Context mContext;

    public PadMainBoxCheckInitTask(Context context, TaskChain before) {
        super(before);
        this.mContext = context;
    }

    /**
     * The null and isShowing check runs on the caller's thread, while creating, configuring and
     * showing the non-cancelable, non-touchable popup is posted to the main executor.
     */
    private void buildInitPopupView(final String errorDetail) {
        if (initPopupView == null || !initPopupView.isShowing()) {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    initPopupView = new InitErrorPopup(mContext);
                    initPopupView.setErrorDetail(errorDetail);
                    initPopupView.setCancelable(false);
                    initPopupView.setTouchable(false);
                    initPopupView.show();
                }
            });
        }
    }

    private void dismissPopupView() {
        if (initPopupView != null && initPopupView.isShowing()) {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    initPopupView.dismiss();
                }
            });
        }
    }

    /**
     * Last popup created by buildInitPopupView; dismissPopupView acts on it only while it is
     * showing.
     */
    public InitErrorPopup initPopupView;
    /**
     * Volatile so the write made in the heartbeat callback is visible to the polling loop,
     * whatever thread the callback runs on.
     */
    public volatile boolean isResult;

    @Override
    public boolean handlerTask() {
        postMessage("检测主机顶盒是否启动成功~");

        FollowHeartManager.getInstance().addListener(true, new FollowHeartManager.HeartCallback() {
            @Override
            public void onSuccess() {
                // The listener removes itself on the first success, so later heartbeats do not
                // re-run this block, while failures leave it registered so a later onSuccess can
                // still end the wait.
                FollowHeartManager.getInstance().removeListener(this);
                dismissPopupView();
                postMessage("主机顶盒启动成功~");
                isResult = true;
            }

            @Override
            public void onFailure(String tips) {
                setCurrentMsg("检测主机顶盒未启动或启动失败,等待主机顶盒启动中");
                isResult = false;
				String message = "主机顶盒未启动,等待主机顶盒启动中\r\n重新绑定房台需要重启应用,是否重新绑定？\n服务器IP:" + AddressManager.getInstance().getMainServerIp() + "\n主机顶盒IP:" + AddressManager.getInstance().getMainBoxIp();
				InitActionInfo initActionInfo = new InitActionInfo(InitAction.DIALOG, "扫码绑定房间", message, PopType.PAD, true);
				postAction(initActionInfo);
            }
        });
        FollowHeartManager.getInstance().start();
        // Polls every 500 ms with no timeout, so the method returns only after onSuccess has set
        // the flag; an interrupt is printed and the loop keeps waiting.
        while (!isResult) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
