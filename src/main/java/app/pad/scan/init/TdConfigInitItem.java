/*
 * Runs the core pad startup chain and waits for it to finish. The tasks run in order: library
 * loading, IP, OkHttp setup, server list, address list, public parameters, soft dog and source
 * preloading. A status listener relays task messages and actions and calls doNext again on a
 * failed task up to a limit. The listener also sets the inherited started flag when all tasks
 * complete, which ends the polling in isReady.
 */
package app.pad.scan.init;

import android.content.Context;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.core.chain.chaintask.LibLoadTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.PublicParamsTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.SoftDogTask;
import com.pelmezo.biz_launcher.pad.chain.PadAddressListTask;
import com.pelmezo.biz_launcher.pad.chain.PadIpTask;
import com.pelmezo.biz_launcher.pad.chain.PadOkHttpInitTask;
import com.pelmezo.biz_launcher.pad.chain.PadServerListTask;
import com.pelmezo.biz_launcher.pad.chain.PadSourcePreloadTask;

import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.util2.Logger2;

public class TdConfigInitItem extends StartupItem {
    /**
     * Number of retries made after task failures; it is shared by every task in the chain because
     * it is never reset.
     */
    public int retryCount;
    public Context context;

    public TdConfigInitItem(int weight, Context context) {
        super(weight);
        this.context = context;
        getTitleInfo().setTitle(context.getResources().getString(R.string.init_tdconfig));
    }

    @Override
    public boolean isReady() {
        try {
            // Each task is built with the next one as its argument and the last one takes null, so
            // the nesting sets the run order, starting with LibLoadTask.
            TaskChain chainTask = new LibLoadTask(
                    new PadIpTask(
                            new PadOkHttpInitTask(
                                    new PadServerListTask(
                                            new PadAddressListTask(
                                                    new PublicParamsTask(
                                                            new SoftDogTask(
                                                                    new PadSourcePreloadTask(null)))))))
            );
            chainTask.setTaskStatusListener(new TaskChain.TaskStatusListener() {
                @Override
                public void onTaskPassed(TaskChain chain) {
                    Logger2.error("thunderInit", "TaskChain success ：" + chain.toString());
                    if (!TextUtils.isEmpty(chain.getCurrentMsg())) {
                        notifyMessage(chain.getCurrentMsg());
                    }
                }

                @Override
                public void onTaskFailed(TaskChain chain) {
                    Logger2.error("thunderInit", "TaskChain failed ：" + chain.getCurrentMsg());
                    if (!TextUtils.isEmpty(chain.getCurrentMsg())) {
                        notifyMessage(chain.getCurrentMsg());
                    }
                    // Each failure waits 3 seconds. retryCount starts at 0 and is checked before
                    // it is incremented, so failures 1 to 11 each call doNext again; the 12th
                    // failure, with retryCount at 11, posts DIALOG code 2100001 instead.
                    sleep(3 * 1000);
                    //发生了错误，弹出弹窗
                    if (retryCount > 10) {
                        Logger2.error("thunderInit", "TaskChain failed many times, about to restart ");
                        notifyAction(new InitActionInfo(InitAction.DIALOG, "2100001", "TaskChain 任务链失败 : " + chain.getCurrentMsg()));
                    } else {
                        Logger2.error("thunderInit", "TaskChain retry ：" + retryCount);
                        retryCount++;
                        chain.doNext();
                    }
                }

                @Override
                public void onChainFinished() {
                    Logger2.error("thunderInit", "TaskChain all tasks completed");
                    // The polling loop below ends only when this sets started.
                    started = true;
                }

                @Override
                public void onMessagePosted(String message) {
                    notifyMessage(message);
                }

                @Override
                public void onActionPosted(InitActionInfo info) {
                    notifyAction(info);
                }
            }).doNext();
        } catch (Exception e) {
            // An exception while building or starting the chain posts a toast and reports not ready
            // instead of waiting below.
            Logger2.errorWithStack("com.pelmezo.ktv", "TaskChain sub task failed ~", e);
            notifyAction(new InitActionInfo(InitAction.TOAST, "TaskChain catch exception", e.getMessage()));
            return false;
        }

        // Polls every 20 ms until onChainFinished sets started; the success message and finished
        // state are written only after that.
        while (!started) {
            sleep(20);
        }
        getStateHolder().setMessage(context.getResources().getString(R.string.init_tdconfig_success));
        getStateHolder().setFinished(true);
        return true;
    }

}
