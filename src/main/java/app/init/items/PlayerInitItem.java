/*
 * A startup step that first applies volume and microphone settings from the settings reader, then
 * tries to start the player service and reports its progress, messages and actions to the startup
 * chain. A success branches on the other-screen setting: it either starts screen casting and hooks
 * the idle-video listener, or installs a null player client. Either way it cancels the countdown
 * video alarm and marks the step successful. A failure or exception counts as one attempt. After
 * ten failed attempts a reboot action is requested and isReady returns false.
 */
package app.init.items;

import android.content.Context;
import android.os.Bundle;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.score.config.AddressManager;
import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.player.NullPlayerClient;
import app.player.PlayerStateManager;
import app.player2.PlayerInitializer;
import h.j.b0.tvcontrol.TVHelper;
import app.score.ui.ServiceLocator;
import app.core.runtime.CountdownVideoAlarm;
import app.volume.control.VolumeControl;
import app.volume.control.VolumeLevel;

import java.util.concurrent.TimeUnit;

/**
 * PlayerInitItem.java：播放器初始化流程节点
 */

public class PlayerInitItem extends StartupItem {

    public Context context;

    /**
     * The title comes from application resources, while the success message in isReady is read
     * through the context passed in here.
     */
    public PlayerInitItem(int initOrder, Context context1) {
        super(initOrder);
        context = context1;
        getTitleInfo().setTitle(AppInstance.getApplication().getResources().getString(R.string.init_service_player));
    }

    @Override
    public boolean isReady() {
        boolean result = false;

        // Volume runs once before the retry loop and is not repeated on later attempts.
        initVolume();

        int tryCount = 0;
        notifyProgress(0, "初始化播放器");
        final int MAX_RETRY = 10;
        // The loop blocks the calling thread. Ten failures mean ten attempts with nine 10-second
        // sleeps between them, about 90 seconds in all. After the first failure tryCount becomes 1
        // and the message reads "1/10". After the tenth it becomes 10, which fails the check, so
        // the reboot branch runs.
        while (true) {
            try {
                if (PlayerInitializer.initialize(AppInstance.getApplication())) {
                    boolean isTvboxOK = AddressManager.getInstance().getSettingsReader().isUserOtherScreen();
                    if (isTvboxOK) {
                        TVHelper.getInstance().startScreenCast();
                        IPlayService service = ServiceLocator.getPlayService();
                        if (service != null) {
                            service.registerPlayListenerToIdleVideoPlay();
                        }
                    } else {
                        // Without the other-screen setting, playback is routed to a client that
                        // does nothing.
                        PlayerStateManager.getInstance().setPlayerClient(NullPlayerClient.getInstance());

                    }

                    // The alarm is cancelled only on success, so a failed run leaves it untouched.
                    CountdownVideoAlarm.getInstance().cancel();
                    result = true;
                    break;
                } else {
                    notifyProgress(90, "播放器初始化异常");
                    Logger2.error("thunderInit", "3001002 Player initialization exception");
                    notifyAction(new InitActionInfo(InitAction.TOAST, "3001002 Player initialization exception"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                notifyProgress(90, "播放器初始化异常");
                Logger2.error("thunderInit", "3001002 Player initialization exception");
                notifyAction(new InitActionInfo(InitAction.TOAST, "3001002 Player initialization exception"));
            }
            if (++tryCount < MAX_RETRY) {
                notifyProgress(0, "初始化播放器第" + tryCount + "/" + MAX_RETRY + "次失败，将于 10秒后重试");
                try {
                    TimeUnit.SECONDS.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                notifyMessage("初始化播放器失败， 即将重启...");
                Logger2.error("thunderInit", "3001003 Player initialization failed, about to restart");
                notifyAction(new InitActionInfo(InitAction.REBOOT));
                break;
            }
        }

        // Success state is set only here, after the loop exits through the success break.
        if (result) {
            Logger2.error("thunderInit", "3001001 Player initialization succeeded");//播放器服务初始化成功
            getStateHolder().setMessage(context.getResources().getString(R.string.init_service_player_successful));
            getStateHolder().setSuccess(true);
        }

        return result;
    }

    /**
     * 根据配置设置音量
     */
    public final void initVolume() {
        try {
            //音量初始化
            int maxVol;
            int initVol;
            int staticVol;
            boolean useStaticVol;
            notifyProgress(0, "初始化音量");
            AddressManager.SettingsReader settingsReader = AddressManager.getInstance().getSettingsReader();
            // A missing reader returns straight from inside the try, so the final "done" progress
            // is not sent. An exception, by contrast, still reaches it.
            if (settingsReader == null) {
                Logger2.error(TaskChain.TAG, " readBookConfig is null");
                notifyProgress(0, "初始化音量异常,未获取到小红本配置！");
                return;
            }
            PlayerStateManager playerStateManager = PlayerStateManager.getInstance();
            // The input flag is the inverse of the no-mic setting.
            playerStateManager.setInputEnabled(!settingsReader.isNoMic());
            maxVol = settingsReader.getMaxVol();
            initVol = settingsReader.getInitVol();
            staticVol = settingsReader.getStaticVolume();//读取恒定音量值
            useStaticVol = settingsReader.hasStaticVolume();
            // The main and random channels share the maximum and static volumes. The random
            // channel's initial level comes from the unselected-volume setting instead.
            Bundle bundle = new Bundle();
            bundle.putInt("Mainmax_vol", maxVol);
            bundle.putInt("Maininit_vol", initVol);
            bundle.putInt("Mainstatic_vol", staticVol);
            bundle.putBoolean("Mainset_static_vol", useStaticVol);
            bundle.putInt("Randominit_vol", settingsReader.getUnselectedVolume());
            bundle.putInt("Randomstatic_vol", staticVol);
            bundle.putInt("Randommax_vol", maxVol);
            int micVolCurrent = settingsReader.getInitMic();
            int micVolMax = settingsReader.getMaxMic();
            VolumeLevel micVolCtr = VolumeControl.getInstance().getNotificationVolume();
            Logger2.info(TaskChain.TAG, " micVolCtr " + micVolCtr);
            // The mic's current and max values are set on the notification volume level before
            // loadConfig runs. They are skipped when that level is null.
            if (micVolCtr != null) {//设置麦克风的默认初始值
                micVolCtr.setCurrent(micVolCurrent);
                micVolCtr.setMax(micVolMax);
            }
            VolumeControl.getInstance().loadConfig(bundle);

            // The audio sync helpers are set up last and are skipped if any earlier step throws.
            playerStateManager.initSyncHelpers(settingsReader.isDanRuAudio());
        } catch (Exception e) {
            e.printStackTrace();
            notifyProgress(0, "初始化音量异常 " + e.getLocalizedMessage());
        }

        notifyProgress(0, "初始化音量完成");
    }
}
