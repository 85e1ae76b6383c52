/*
 * Blocks the init chain until the heartbeat manager reports that the main set-top box is alive.
 * handlerTask registers a callback with FollowHeartManager, starts it, and then polls the volatile
 * isResult flag every 500 ms. onSuccess sets the flag and dismisses the error popup. onFailure
 * clears the flag and shows a popup that cannot be cancelled. Popup creation and dismissal are
 * posted to TaskHub's main executor, and the Context is held through a WeakReference so this task
 * does not keep it reachable.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.content.Context;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.control2.InitErrorPopup;
import app.multicast.FollowHeartManager;
import task.executor.TaskHub;

import java.lang.ref.WeakReference;

/**
 * 检测主顶盒是否启动
 */
public class MainBoxCheckInitTask extends TaskChain {
    public WeakReference<Context> weakReference;
    public InitErrorPopup initPopupView;

    public MainBoxCheckInitTask(Context context, TaskChain taskChain) {
        super(taskChain);
        this.weakReference = new WeakReference(context);
    }


    /**
     * Builds a popup only when none exists or the current one is hidden, so repeated failure
     * callbacks do not stack popups. If the Context has been collected by the time the runnable
     * runs, nothing is shown.
     */
    private void buildInitPopupView(final String message) {
        if (initPopupView == null || !initPopupView.isShowing()) {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Context context = weakReference.get();
                    if (context != null) {
                        initPopupView = new InitErrorPopup(context);
                        initPopupView.setErrorDetail(message);
                        initPopupView.setCancelable(false);
                        initPopupView.setTouchable(false);
                        initPopupView.show();
                    }
                }
            });
        }

    }

    /**
     * Reads the popup state on the calling thread and does the dismissal on the main executor.
     */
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
     * The heartbeat callbacks write this flag and the polling loop in handlerTask reads it, so it
     * is volatile to make each update visible to the loop.
     */
    public volatile boolean isResult;

    @Override
    public boolean handlerTask() {
        postMessage("检测主机顶盒是否启动成功~");
        final FollowHeartManager.HeartCallback tmpCallback = new FollowHeartManager.HeartCallback() {
            @Override
            public void onSuccess() {
                dismissPopupView();
                postMessage("主机顶盒启动成功~");
                isResult = true;
            }

            @Override
            public void onFailure(String msg) {
                setCurrentMsg("检测主机顶盒未启动或启动失败,等待主机顶盒启动中");
                isResult = false;
                buildInitPopupView("主机顶盒未启动,等待主机顶盒启动中");
            }
        };
        FollowHeartManager.getInstance().addListener(true, tmpCallback);
        FollowHeartManager.getInstance().start();
        // Only a success callback ends this loop; failures keep it waiting. An interrupt is
        // printed and polling continues.
        while (!isResult) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        FollowHeartManager.getInstance().removeListener(tmpCallback);
        return true;
    }
}
