/*
 * Sets up the voice assistant from the soft dog address and links its speech state to playback
 * volume. The auth URL on port 18888 is set as ServerConfig.fallbackUrl, and the auth type chosen
 * decides whether the SDK shows a confirm button. The callback registered here turns the volume
 * down through volumeShadeOut in onStop and restores it in onStart. The restore is delayed so that
 * it comes at least 3000 ms after the turn-down. A generation counter lets a newer onStop cancel a
 * restore that is still waiting.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.os.SystemClock;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.config.baiyun.ServerConfigCenter;
import app.listener2.StateListener;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.storage.ServerConfig;
import app.util2.Logger2;
import task.executor.TaskHub;

public class XiaoAiInitTask extends TaskChain {
    public static final int PORT = 18888;
    public static final String TAG = "XiaoAiInitTask";

    public XiaoAiInitTask(TaskChain successor) {
        super(successor);
    }

    @Override
    public boolean handlerTask() {
        String softIp = AddressManager.getInstance().getSoftDogIp();
        // A null or empty IP returns false and only logs it, with no message set.
        if (softIp == null || softIp.isEmpty()) {
            Logger2.info(TaskChain.TAG, "xiao ai soft dog ip is empty");
            return false;
        }
        String authUrl = "http://" + softIp + ":" + PORT + "/";
        ServerConfig.fallbackUrl = authUrl;
        Logger2.info(TaskChain.TAG, "xiao ai auth url : " + authUrl);
        int authType = ServerConfigCenter.getInstance().getXiaoAiAuthType();
        // An auth type of 0 hides the confirm button, and any other value, such as 2, shows it.
        boolean showConfirmButton = (authType != 0);
        Logger2.info(TaskChain.TAG, "xiao ai auth type : " + authType);

        ServiceLocator.getXiaoAiService().initSdk(showConfirmButton);

        ServiceLocator.getXiaoAiService().setXiaoAiStatusCallBack(new StateListener() {
            // onStop writes this value and onStart reads it. It changes only when not muted, so
            // onStart may see a value from an earlier speech.
            public long speakStartUptime;
            // Incremented on each speech start so that an older delayed restore can tell it is
            // out of date.
            private volatile int speakGeneration;

            @Override
            public void onStart() {  // speak over
                Logger2.info(TAG, "xiao ai speakOver : ");
                if (!ServiceLocator.getPlayService().isMute()) {
                    // For example, a start at uptime 10000 and an onStart at 11200 gives 1200 ms,
                    // so the restore is posted with a delay of 1800 ms. A gap over 3000 ms, or
                    // zero or less, restores the volume at once.
                    long xiaoaiSpeakTime = SystemClock.uptimeMillis() - speakStartUptime;
                    Logger2.info(TAG, " xiaoai Stop speak  xiaoaiSpeakTime = " + xiaoaiSpeakTime);
                    // Restore the volume no earlier than 3 seconds after speaking started
                    if (xiaoaiSpeakTime > 0 && xiaoaiSpeakTime <= 3000) {
                        long finalXiaoaiSpeakTime = xiaoaiSpeakTime;
                        final int generation = speakGeneration;
                        TaskHub.getIoExecutor().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // When an onStop has run since this restore was posted, the
                                // counters differ and the restore is dropped.
                                if (generation != speakGeneration) {
                                    return;
                                }
                                long xiaoaiSpeakTime = finalXiaoaiSpeakTime;
                                Logger2.info(TAG, " xiaoai Stop speak  xiaoaiSpeakTime end  = " + xiaoaiSpeakTime);
                                // The current volume is set again without on-screen display.
                                ServiceLocator.getPlayService().setVolumeNoOsd(ServiceLocator.getPlayService().getVolume());
                            }
                        }, 3000 - xiaoaiSpeakTime);
                    } else {
                        ServiceLocator.getPlayService().setVolumeNoOsd(ServiceLocator.getPlayService().getVolume());
                    }
                }
            }

            @Override
            public void onStop() {  //speak start
                Logger2.info(TAG, "xiao ai speakStart : ");
                // The counter goes up even while muted, so every speech start cancels any pending
                // restore.
                speakGeneration++;
                if (!ServiceLocator.getPlayService().isMute()) {
                    speakStartUptime = SystemClock.uptimeMillis();
                    ServiceLocator.getPlayService().volumeShadeOut();
                }
            }
        });
        return true;
    }
}
