/*
 * A startup step that initializes the OSD/TV service and binds TV control, then configures output
 * modes and the third display from the settings reader. A failed TV init is only logged, and the
 * step still returns true. configureThirdScreen first sets the main output mode and bounds on
 * every device. On RK3568 devices it also compares the saved orientation and third-screen mode
 * with the settings, and requests a reboot through the command proxy when they differ.
 */
package app.init.items;

import android.content.Context;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.lib_common.router.arouter.IThirdScreenRouterService;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.marquee.TvServiceInitializer;
import app.score.config.AddressManager;
import app.storage.AppPaths;
import app.startup.StartupItem;
import app.overlay.draw.TvControlFacade;
import app.service.callback.SystemApiHelper;
import app.cmdline.CmdlineProxyClient;
import app.score.ui.ServiceLocator;
import device.display.DeviceType;
import device.display.ScreenUtil;
import h.j.w.lyric.LyricController;
import task.executor.TaskHub;

/**
 * ThirdScreenInitItem.java：第三屏显示相关的流程节点
 */

public class ThirdScreenInitItem extends StartupItem {

    public Context context;

    public ThirdScreenInitItem(int position, Context context1) {
        super(position);
        context = context1;
        getTitleInfo().setTitle(context.getResources().getString(R.string.init_default_config_title));
    }

    @Override
    public boolean isReady() {
        notifyMessage("配置OSD服务资源");
        boolean result = TvServiceInitializer.init(AppInstance.getApplication(),
                AppPaths.BaseDirs.osdDir.getAbsolutePath(),
                AppPaths.BaseDirs.xiaoaiDir, true);
        // Binding happens whether or not the service init succeeded.
        TvControlFacade.getInstance().bind(AppInstance.getApplication());
        if (!result) {
            Logger2.error("thunderInit", "4001001 TV initialization exception");
        }
        //第三屏
        configureThirdScreen();
        notifyMessage("配置OSD服务资源完成");
        getStateHolder().setMessage(context.getResources().getString(R.string.init_default_config_success));
        getStateHolder().setSuccess(true);
        return true;
    }

    /**
     * 根据用户配置，设置显示信息
     */

    public final void configureThirdScreen() {

        //第三屏HDMI 显示模式
        AddressManager.SettingsReader settingsReader = AddressManager.getInstance().getSettingsReader();
        String hdmiModel = settingsReader.getHdmiModel();
        int videoOutputType;
        // TextUtils.isEmpty treats null and "" alike, so both give mode 0. For a set value, "1080"
        // maps to 6, while "720" and any unlisted value such as "4K" map to 4.
        if (TextUtils.isEmpty(hdmiModel)) {
            videoOutputType = 0;
        } else {
            Logger2.logAppError("hdmiModel：" + hdmiModel);
            switch (hdmiModel) {
                case "480":
                    videoOutputType = 2;
                    break;
                case "720":
                    videoOutputType = 4;
                    break;
                case "1080":
                    videoOutputType = 6;
                    break;
                default:
                    videoOutputType = 4;
                    break;
            }
        }

        SystemApiHelper.getInstance().changeOutputMode(videoOutputType);


        //显示模式
        if (TextUtils.isEmpty(hdmiModel)) {
            int l = settingsReader.getCvbsLeftZoomSize();
            int r = settingsReader.getCvbsRightZoomSize();
            int b = settingsReader.getCvbsBottomZoomSize();
            int t = settingsReader.getCvbsTopZoomSize();
            if (settingsReader.hasTvUseAv()) {
                if (DeviceType.isRk3568()) {
                    SystemApiHelper.getInstance().changeOutputBounds(l, r, b, t);
                }
            } else {
                if (DeviceType.isRk3568()) {
                    SystemApiHelper.getInstance().changeOutputBoundsById(ScreenUtil.getThirdDisplayId(),
                            0, 0, 0, 0);
                }
                SystemApiHelper.getInstance().changeOutputBounds(l, r, b, t);
            }
        } else {

            // With an HDMI mode set, the zoom margins are used instead of the CVBS ones.
            int vboxOffset_l = settingsReader.getLeftZoomSize();
            int vboxOffset_t = settingsReader.getTopZoomSize();
            int vboxOffset_r = settingsReader.getRightZoomSize();
            int vboxOffset_b = settingsReader.getBottomZoomSize();
            SystemApiHelper.getInstance().changeOutputBounds(vboxOffset_l, vboxOffset_t, vboxOffset_r, vboxOffset_b);
        }

        // Everything below runs only on RK3568 devices.
        if (DeviceType.isRk3568()) {
            // The home video call is posted to the IO executor, so it runs after this method and
            // off this thread.
            TaskHub.getIoExecutor().post(new Runnable() {
                @Override
                public void run() {
                    ServiceLocator.getBizHomeService().showGreatVideoTV();
                }
            });

            String thirdDisplayOrientation = ScreenUtil.getOrientationOrDefault();
            Logger2.info("thunderInit", " thirdDisplayOrientation " + thirdDisplayOrientation);
            // A portrait orientation is switched to landscape and a reboot is requested. None of
            // the AV or lyric handling runs in that case.
            if ("portrait".equals(thirdDisplayOrientation)) {
                ScreenUtil.setLandscape();
                CmdlineProxyClient.reboot();
            } else {
                if (settingsReader.hasTvUseAv()) {
                    Logger2.info("thunderInit", "ThirdScreen initialization 小红本 = isTVUseAV");
                    // The pseudo third screen is set up only when the orientation is unlocked or
                    // the RK third mode is off. Execution continues after the reboot request, so
                    // the CVBS bounds below are still applied to the third display.
                    if (!ScreenUtil.isOrientationFixed() || !ScreenUtil.isThirdModeEnabled()) {
                        ScreenUtil.lockOrientation();
                        ScreenUtil.setThirdModeRk();//设置伪第三屏
                        ScreenUtil.setLandscape();
                        CmdlineProxyClient.reboot();
                    }

                    int l = settingsReader.getCvbsLeftZoomSize();
                    int r = settingsReader.getCvbsRightZoomSize();
                    int b = settingsReader.getCvbsBottomZoomSize();
                    int t = settingsReader.getCvbsTopZoomSize();
                    SystemApiHelper.getInstance().changeOutputBoundsById(ScreenUtil.getThirdDisplayId(),
                            l, r, b, t);

                } else if (LyricController.shouldShowLyric()) {
                    Logger2.error("thunderInit", "ThirdScreen initialization 小红本 = " + ScreenUtil.isThirdModeNormal());
                    // A mismatched mode is corrected and the method returns right after requesting
                    // a reboot. The output mode and third screen are set only once the mode is
                    // already normal.
                    if (!ScreenUtil.isThirdModeNormal()) {
                        ScreenUtil.setThirdModeNormal();//隐藏伪第三屏
                        ScreenUtil.unlockOrientation();//禁用虚拟屏
                        ToastUtils.showShort(context, "重新设置第三屏,正要重启");
                        CmdlineProxyClient.reboot();
                        return;
                    } else {
                        try {
                            // 6 is kept when the mode string is empty or matches no case.
                            int hdmiIntent = 6;

                            //第三屏的显示格式
                            String thirdScreenHdmiMode = AddressManager.getInstance().getSettingsReader().getHdmiModel2();
                            Logger2.logAppError("thirdScreenHdmiMode：" + thirdScreenHdmiMode);
                            if (StringUtils.isNotEmpty(thirdScreenHdmiMode)) {
                                // The mapping takes two steps, from string to index and from index
                                // to output code. For example, "720P50" gives index 2 and then
                                // 450, and "720P" gives 3 and then 4. An unknown string leaves the
                                // index at -1, so neither switch changes anything and hdmiIntent
                                // stays 6.
                                int thirdScreenHdmiModeValue = -1;
                                switch (thirdScreenHdmiMode) {
                                    case "1080P50":
                                        thirdScreenHdmiModeValue = 0;
                                        break;
                                    case "1080P30":
                                        thirdScreenHdmiModeValue = 1;
                                        break;
                                    case "720P50":
                                        thirdScreenHdmiModeValue = 2;
                                        break;
                                    case "720P":
                                        thirdScreenHdmiModeValue = 3;
                                        break;
                                    default:
                                }
                                switch (thirdScreenHdmiModeValue) {
                                    case 0:
                                        hdmiIntent = 650;
                                        break;
                                    case 1:
                                        hdmiIntent = 630;
                                        break;
                                    case 2:
                                        hdmiIntent = 450;
                                        break;
                                    case 3:
                                        hdmiIntent = 4;
                                        break;
                                    default:
                                }

                            }
                            SystemApiHelper.getInstance().changeOutputModeById(ScreenUtil.getThirdDisplayId(), hdmiIntent);

                            // Lyrics are enabled and the third screen started on the IO executor,
                            // and only if the router service is found.
                            TaskHub.getIoExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    IThirdScreenRouterService service = ServiceLocator.getThirdScreenRouterService();
                                    if (service != null) {
                                        LyricController.setLyricEnabled(true);
                                        service.startThirdScreen();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // With neither AV nor lyrics, orientation is always unlocked. A reboot is
                    // requested only if the third mode is still normal, after that mode is
                    // disabled.
                    ScreenUtil.unlockOrientation();//禁用虚拟屏
                    Logger2.error("thunderInit", "ThirdScreen initialization " + ScreenUtil.isThirdModeNormal());
                    if (ScreenUtil.isThirdModeNormal()) {
                        ToastUtils.showShort(context, "重新设置第三屏,正要重启");
                        ScreenUtil.setThirdModeDisabled();//禁用vlc
                        CmdlineProxyClient.reboot();
                    }
                }
            }
        }
    }

}
