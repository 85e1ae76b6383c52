/*
 * Assembles a chain of seventeen startup tasks, starts it, and blocks the calling thread until the
 * chain reports it has finished. After a task fails, the listener waits three seconds and then
 * calls doNext on that task again, up to a limit shared by the whole chain. Past that limit it
 * posts a restart dialog carrying the task's error code. Messages and actions from the tasks are
 * forwarded to the startup item's notify methods.
 */
package app.init.items;

import android.content.Context;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.core.chain.chaintask.AddressListTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.AppDataFilesPermissionCheckTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.CheckDogInfoTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.CorrectScreenTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.DogServerListTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.FlyPigTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.IpTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.LibLoadTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.OkHttpInitTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.PublicParamsTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.QRCodeTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.ReadBookConfigTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.ServerListTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.SoftDogTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.SourcesPreloadTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.XiaoAiAuthTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.XiaoAiInitTask;

import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.util2.Logger2;
import app.util2.StringUtils;

public class TdConfigInitializeItem extends StartupItem {

    /**
     * Application context taken in the constructor; it is read only for the success text at the
     * end.
     */
    public Context appContext;

    /**
     * Shared by every failure in the whole chain rather than kept per task, and never reset, so
     * retries spent early in the chain reduce those left for later tasks.
     */
    public int retryCount = 0;

    public TdConfigInitializeItem(int targetRunningStage, Context context) {
        super(targetRunningStage);
        appContext = context.getApplicationContext();

        getTitleInfo().setValue(context.getResources().getString(R.string.init_tdconfig));
    }

    @Override
    public boolean isReady() {
        try {
            // Each task receives the task built before it, so the chain is written back to front.
            // FlyPigTask gets null, and appDataFilesPermissionCheckTask, built last, is the one
            // started and the only one given the listener.
            FlyPigTask flyPigTask = new FlyPigTask(null);
            XiaoAiAuthTask xiaoAiAuthTask = new XiaoAiAuthTask(flyPigTask);
            SourcesPreloadTask sourcesPreloadTask = new SourcesPreloadTask(xiaoAiAuthTask);
            QRCodeTask qrCodeTask = new QRCodeTask(sourcesPreloadTask);
            CorrectScreenTask correctScreenTask = new CorrectScreenTask(qrCodeTask);
            PublicParamsTask publicParamsTask = new PublicParamsTask(correctScreenTask);
            DogServerListTask dogServerListTask = new DogServerListTask(publicParamsTask);
            CheckDogInfoTask checkDogInfoTask = new CheckDogInfoTask(dogServerListTask);
            AddressListTask addressListTask = new AddressListTask(checkDogInfoTask);
            ServerListTask serverListTask = new ServerListTask(addressListTask);
            XiaoAiInitTask xiaoAiInitTask = new XiaoAiInitTask(serverListTask);
            SoftDogTask softDogTask = new SoftDogTask(xiaoAiInitTask);
            ReadBookConfigTask readBookConfigTask = new ReadBookConfigTask(softDogTask);
            OkHttpInitTask okHttpInitTask = new OkHttpInitTask(readBookConfigTask);
            IpTask ipTask = new IpTask(okHttpInitTask);
            LibLoadTask libLoadTask = new LibLoadTask(ipTask);
            AppDataFilesPermissionCheckTask appDataFilesPermissionCheckTask = new AppDataFilesPermissionCheckTask(libLoadTask);
            appDataFilesPermissionCheckTask.setTaskStatusListener(new TaskChain.TaskStatusListener() {
                @Override
                public void onActionPosted(InitActionInfo actionInfo) {
                    notifyAction(actionInfo);
                }

                @Override
                public void onTaskFailed(TaskChain taskChain) {
                    Logger2.error("thunderInit", "TaskChain failed ：" + taskChain.getCurrentMsg());
                    if (!TextUtils.isEmpty(taskChain.getCurrentMsg())) {
                        notifyMessage(taskChain.getCurrentMsg());
                    }
                    // Waits three seconds on the callback's thread before retrying or giving up.
                    sleep(3000);
                    // 重试超过 10 次后不再重试，提示重启
                    if (retryCount > 10) {
                        Logger2.error("thunderInit", "TaskChain failed many times, about to restart ");
                        String errorCode = taskChain.getErrorCode();
                        if (StringUtils.isEmpty(errorCode)) {
                            // Fallback code used when the failed task supplies none.
                            errorCode = String.valueOf(2000000);
                        }
                        notifyAction(new InitActionInfo(InitAction.DIALOG,
                                errorCode,
                                "已达到重试次数,请重启机顶盒" + "\r\n" + taskChain.getCurrentMsg()));
                    } else {
                        Logger2.error("thunderInit", "TaskChain retry ：" + retryCount);
                        // Goes through this listener's own onMessagePosted, so it reaches
                        // notifyMessage like any task message.
                        onMessagePosted("正在重试 " + taskChain.getCurrentMsg());
                        retryCount++;
                        // Calls doNext on the failed task passed to this callback, which keeps the
                        // same listener.
                        taskChain.doNext();
                    }

                }

                @Override
                public void onTaskPassed(TaskChain taskChain) {
                    Logger2.error("thunderInit", "TaskChain success ：" + taskChain.toString());
                    if (!TextUtils.isEmpty(taskChain.getCurrentMsg())) {
                        notifyMessage(taskChain.getCurrentMsg());
                    }
                }

                @Override
                public void onMessagePosted(String message) {
                    notifyMessage(message);
                }

                @Override
                public void onChainFinished() {
                    Logger2.error("thunderInit", "TaskChain all tasks completed");
                    // This is the only place started is set. Once onTaskFailed has given up it
                    // leaves started false, so the wait loop below keeps waiting.
                    started = true;
                }
            });

            // Only building the chain and this first doNext call are inside the try; the wait loop
            // below is outside it.
            appDataFilesPermissionCheckTask.doNext();

        } catch (Exception e) {
            Logger2.errorWithStack("com.pelmezo.ktv", "TaskChain sub task failed ~", e);
            notifyAction(new InitActionInfo(InitAction.TOAST, "TaskChain catch exception", e.getMessage()));
            getStateHolder().setText("TaskChain catch exception" + e.getMessage());
            // The only path that returns false.
            return false;
        }
        // Polls every 20 ms until onChainFinished runs.
        while (!started) {
            sleep(20);
        }
        getStateHolder().setText(appContext.getResources().getString(R.string.init_tdconfig_success));
        getStateHolder().setFlag(true);
        return true;
    }

}
