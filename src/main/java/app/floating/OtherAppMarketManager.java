/*
 * Coordinates third-party apps on the box. It queues APK downloads and installs and runs root
 * shell commands for pm, kill and display nodes. It also launches apps and switches video output
 * and playback between the app and the local player. Downloads and installs are chained one at a
 * time. Their queues and isInstalling feed check(), so the health manager sees busy while any work
 * remains. A launch registers one lifecycle observer. ON_STOP starts FloatingBallTask and switches
 * the screen. ON_RESUME calls onResumeThirdApp to clear the stay state. The ball's visibility
 * callback calls switchToThirdAppScreen and restoreLocalScreen, which share screenCasting and
 * pausedBeforeStay.
 */
package app.floating;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.biz_game.R;
import com.pelmezo.biz_game.holder.ThirdAppCrlHolder;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.ktv.thunderndk.thunderapi.TDFbHelper;
import com.pelmezo.lib_common.extranet.other_app.bean.DownloadThirdAppInfo;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.service.callback.SystemApiHelper;
import kv.store.KvManager;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.StringUtils;
import app.util2.SystemProperties2;
import app.util2.ToastUtils;
import app.health.HealthCheck;
import app.health.HealthManager;
import device.display.DeviceType;
import device.display.ScreenUtil;
import app.cmdline.CmdlineProxyClient;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.report.EventBatcher;
import app.score.ui.ServiceLocator;
import app.call.manager.CallManager;
import app.score.config.AddressManager;
import download.DownloadRegistry;
import task.executor.TaskHub;
import app.player.listener.PlaybackListener;
import h.j.b0.tvcontrol.TVHelper;
import app.service.otherapps.OtherAppManager;
import app.overlay.draw.TvControlFacade;
import app.report.playback.PlayTrackReporter;
import voice.assistant.XiaoAiManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OtherAppMarketManager implements HealthCheck {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile OtherAppMarketManager instance;

    public OtherAppMarketManager() {
    }

    /**
     * Set on ON_STOP after a launch; ON_RESUME acts only while it is true. onResumeThirdApp and
     * ON_DESTROY reset it.
     */
    public boolean stoppedInThirdApp = false;

    /**
     * onResumeThirdApp sets this to null, so callers must allow null as well as the initial empty
     * string.
     */
    public String currentPkg = "";
    /**
     * True between switchToThirdAppScreen and restoreLocalScreen. On non-legacy devices it also
     * decides whether restoring resumes playback.
     */
    public boolean screenCasting = false;
    /**
     * Holds whether local playback was already paused before the app took over, so restoring
     * resumes only a song that this class paused.
     */
    public boolean pausedBeforeStay;
    /**
     * 2 selects the "screen_two" cast status and overlay codec output. 1 selects framebuffer codec
     * output on legacy devices. Any other value only gives "screen_one".
     */
    public int screenMode = 0;

    /**
     * Each element is a single-entry map from package name to info; installNextApp takes the first
     * value of the polled map.
     */
    public LinkedList<Map<String, DownloadThirdAppInfo>> installQueue = new LinkedList();

    /**
     * Package names shown as installing. installNextApp removes each match after its install
     * command and announces it on "refresh_installing_app".
     */
    public List<String> installingPackages = new ArrayList();

    /**
     * Insertion-ordered, keyed by info. The entry being downloaded stays here until its task
     * reports back, and any entry makes check() fail. Iteration must hold the map's own lock, as
     * the synchronizedMap contract requires.
     */
    public Map<DownloadThirdAppInfo, PlaybackListener> downloadCallbacks = Collections.synchronizedMap(new LinkedHashMap(9));

    /**
     * At most one observer exists. startThirdApp creates it only when null; ON_DESTROY and
     * onResumeThirdApp remove it and null it.
     */
    public LifecycleEventObserver lifecycleObserver;
    public final Map<String, DownloadThirdAppInfo> pendingInfos = Collections.synchronizedMap(new LinkedHashMap());
    /**
     * True only while installNextApp is working on an item; enqueueInstall starts the chain only
     * when it is false.
     */
    public boolean isInstalling = false;

    public static OtherAppMarketManager getInstance() {
        if (instance == null) {
            synchronized (OtherAppMarketManager.class) {
                if (instance == null) {
                    instance = new OtherAppMarketManager();
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * Converts a 0 to 100 percentage into a stream volume level and applies it to the music
     * stream. Failures, such as a missing audio service, are only printed.
     */
    public void setMusicVolume(int vol) {
        try {
            // 音量百分比换算为 0-15 级，0 按 20 处理
            int sendVol = vol == 0 ? 20 : vol;
            // Integer multiply, then float division and rounding. For example, 50 gives 800/100 =
            // 8.0, so 8, and 0 becomes 20, giving 3.2, so 3.
            int musicVol = Math.round(sendVol * 16 / 100f);
            // Results of 16 or more are capped at 15. For example, 100 gives 16 and 97 gives
            // 15.52, which rounds to 16; both become 15.
            musicVol = musicVol >= 16 ? 15 : musicVol;
            AudioManager audioManager = (AudioManager) AppInstance.getApplication().getSystemService(Context.AUDIO_SERVICE);
            // FLAG_PLAY_SOUND makes the system play its volume-change tone.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVol, AudioManager.FLAG_PLAY_SOUND);

            Logger2.info("OtherAppMarketManagerHelper", "  musicVol " + musicVol + " volume " + vol + " curMusicVolume " + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hands the display and audio to the third-party app. The cast-status property is set first.
     * Legacy devices then move the media players to overlay output and start TV screen cast. The
     * per-app display fix follows, then local presentation is hidden and local playback paused.
     */
    public void switchToThirdAppScreen(String pkg) {
        CmdlineProxyClient.setProp("third_cast_screen_status", screenMode == 2 ? "screen_two" : "screen_one");

        if (DeviceType.isLegacyType()) {
            SystemProperties2.getInstance().set("service.media.hiplayer", "false");
            SystemProperties2.getInstance().set("service.media.hiplayer.output", "overlay");
            if (screenMode == 2) {
                if (ScreenUtil.isPortraitMode()) {
                    // In mode 2 on a portrait legacy screen, the framebuffer is hidden;
                    // restoreLocalScreen shows it again under the same conditions.
                    TDFbHelper.hideFb();
                }
                SystemProperties2.getInstance().set("service.media.codec.output", "overlay");
                SystemProperties2.getInstance().set("persist.sys.video.fullscreen", "true");
            } else if (screenMode == 1) {
                SystemProperties2.getInstance().set("service.media.codec.output", "fb");
            }
            TVHelper.getInstance().startScreenCast();
        }

        applyDisplayFix(pkg);

        SystemApiHelper.getInstance().setPersistentFlag(true);
        TvControlFacade.getInstance().controlPresentation(0);
        // The paused state must be read before switchPlay(true) pauses playback, or it would
        // always read as paused and restoring would never resume.
        pausedBeforeStay = ServiceLocator.getPlayService().isPaused();
        ServiceLocator.getPlayService().switchPlay(true);
        XiaoAiManager.onIdle().onDestroy();
        if (ServiceLocator.getBizHomeService().isHasGreatLyric()) {
            ServiceLocator.getBizHomeService().hideGreatLyric();
        }
        ServiceLocator.getBizHomeService().controlPresentation(0);
        // Set last so restoreLocalScreen on non-legacy devices only resumes once the full switch
        // has run.
        screenCasting = true;
    }

    /**
     * Takes one queued install, runs the pm command as root, and then calls itself for the next
     * one. A chain of N queued apps nests N calls, and the empty-queue branch runs a health check.
     * Any exception is printed and ends the chain.
     */
    public void installNextApp() {
        try {
            if (installQueue.size() > 0) {
                // poll takes the oldest element, whose single value is the download info.
                DownloadThirdAppInfo thirdAppInfo = installQueue.poll().values().toArray(new DownloadThirdAppInfo[0])[0];
                String permissionItem = thirdAppInfo.mOtherAppInfo.getJsonRemarkInfo() != null
                        ? thirdAppInfo.mOtherAppInfo.getJsonRemarkInfo().getPermissionType() : null;
                isInstalling = true;
                String savePath = thirdAppInfo.savePath + "/" + thirdAppInfo.saveName;
                String pkg = thirdAppInfo.mOtherAppInfo.getPkg();

                Logger2.info("OtherAppMarketManagerHelper", "startInstallApp: pkg " + thirdAppInfo.mOtherAppInfo.getPkg());

                // Permission type "1" adds -g, which grants all runtime permissions the APK asks
                // for; -r allows reinstalling over an existing version.
                if (!TextUtils.isEmpty(permissionItem) && "1".equals(permissionItem)) {
                    CmdlineProxyClient.submitAsRoot("pm install -r -g " + shellQuote(savePath));
                } else {
                    CmdlineProxyClient.submitAsRoot("pm install -r " + shellQuote(savePath));
                }
                Logger2.info("OtherAppMarketManagerHelper", "startInstallApp finish: pkg " + thirdAppInfo.mOtherAppInfo.getPkg());
                if (pkg.equals("com.qiyi.video.pad") || pkg.equals("com.dianshijia.newlive")
                        || pkg.equals("com.tencent.qqmusictv")) {
                    // These three packages get state 2 after install. startThirdApp sets them to
                    // state 1 before launch, and onResumeThirdApp sets them back to 2.
                    SystemApiHelper.getInstance().setApplicationEnabledSetting(pkg, 2, 0);
                }

                // The iterator removes every entry equal to the package, so a name added twice is
                // cleared and announced twice.
                Iterator<String> iterator = installingPackages.iterator();
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    if (item.equals(thirdAppInfo.mOtherAppInfo.getPkg())) {
                        iterator.remove();
                        AppEventBus.getInstance().channel("refresh_installing_app", String.class).postValue(item);
                    }
                }

                isInstalling = false;
                installNextApp();
            } else {
                HealthManager.getInstance().checkAllHealth();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses switchToThirdAppScreen: the video layer is unfrozen, media output goes back to
     * sideband on legacy devices, and local presentation and the voice assistant return. The
     * argument is not read in this method.
     */
    public void restoreLocalScreen(boolean isFromFloatingBall) {

        showVideoLayer();
        if (DeviceType.isLegacyType()) {
            if (screenMode == 2) {
                if (ScreenUtil.isPortraitMode()) {
                    TDFbHelper.showFB1();
                }
            }
            SystemProperties2.getInstance().set("service.media.hiplayer", "true");
            SystemProperties2.getInstance().set("service.media.hiplayer.output", "sideband");
            SystemProperties2.getInstance().set("service.media.codec.output", "sideband");
            // On legacy devices playback resumes whenever it was not paused before; other devices
            // also need screenCasting to be true, so a restore without a prior switch leaves
            // playback alone.
            if (!pausedBeforeStay) {
                ServiceLocator.getPlayService().switchPlay(false);
            }
            TVHelper.getInstance().stopScreenCast();
        } else {
            if (screenCasting && !pausedBeforeStay) {
                ServiceLocator.getPlayService().switchPlay(false);
            }
        }

        SystemApiHelper.getInstance().setPersistentFlag(false);
        TvControlFacade.getInstance().controlPresentation(1);

        // "false" here clears the "screen_one" or "screen_two" status set when switching.
        CmdlineProxyClient.setProp("third_cast_screen_status", "false");


        ServiceLocator.getBizHomeService().controlPresentation(1);

        // Restarts the voice assistant that switchToThirdAppScreen destroyed.
        XiaoAiManager.onIdle().onStart();

        screenCasting = false;
    }

    // 上报三方应用使用的开始或结束
    public void reportAppUsage(boolean isStart, String appName, String pkg) {
        // Reporting runs on the IO executor with a new reporter each call. exitLiveApp passes null
        // name and package.
        Runnable runnable = () -> {
            if (isStart) {
                (new PlayTrackReporter()).trackThirdAppStart(appName, pkg);
            } else {
                (new PlayTrackReporter()).trackThirdAppEnd(appName, pkg);
            }
        };
        (TaskHub.getIoExecutor()).execute(runnable);
    }

    @Override
    public boolean check() {
        // Healthy only when no install is queued or running and no download is pending.
        if (installQueue.size() != 0 || isInstalling || downloadCallbacks.size() != 0) {
            return false;
        }
        return true;
    }

    public boolean clearAppData(String pkg) {
        // Returns whether the root command succeeded; the package name is shell-quoted.
        if (CmdlineProxyClient.submitAsRoot("pm clear " + shellQuote(pkg))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Kills every process whose ps line contains the package name of any known third-party app.
     * grep matches substrings, awk takes the PID column, and kill -9 ends each match.
     */
    public void killRunningApps() {
        List<OtherAppInfo> allAppInfo = OtherAppManager.getInstance().fetchOtherApps("other_app_info", false);
        if (!allAppInfo.isEmpty()) {
            for (OtherAppInfo otherAppInfo : allAppInfo) {
                if (!TextUtils.isEmpty(otherAppInfo.getPkg())) {
                    CmdlineProxyClient.submitAsRoot("ps| grep " + shellQuote(otherAppInfo.getPkg()) + "| busybox awk '{print $2}'| xargs kill -9");
                }
            }
        }
    }

    public boolean revokePhonePermission(String pkg) {
        // Revokes only READ_PHONE_STATE and returns whether the root command succeeded.
        if (CmdlineProxyClient.submitAsRoot("pm revoke " + shellQuote(pkg) + " android.permission.READ_PHONE_STATE")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts one download task and passes a listener that also drives the queue. Whichever of
     * onPause or onResume fires, the finished info is removed and the next entry in
     * downloadCallbacks is started on the IO executor.
     */
    public final void downloadApk(final DownloadThirdAppInfo info, final PlaybackListener callback) {
        Logger2.error("downloadApkToLocal", info.toString());
        DownloadRegistry.getInstance().getDownloader().createTask(info.mOtherAppInfo.getUrl(), info.savePath, info.saveName, null, false, true, 1, null, new PlaybackListener() {
            @Override
            public void onPause() {
                // Removing first means the scan below never restarts the same info.
                downloadCallbacks.remove(info);
                if (downloadCallbacks.size() > 0) {
                    DownloadThirdAppInfo nextInfo = null;
                    PlaybackListener nextCallback = null;
                    // 优先取带回调的待下载项
                    synchronized (downloadCallbacks) {
                        // Prefers the first entry that has a callback. If none has one, the loop
                        // ends on the last entry with a null callback, which still gets
                        // downloaded.
                        for (Map.Entry<DownloadThirdAppInfo, PlaybackListener> entry : downloadCallbacks.entrySet()) {
                            nextInfo = entry.getKey();
                            nextCallback = entry.getValue();
                            if (nextCallback != null) {
                                break;
                            }
                        }
                    }
                    if (nextInfo != null) {
                        final DownloadThirdAppInfo mOtherAppInfo = nextInfo;
                        final PlaybackListener mCallback = nextCallback;
                        TaskHub.getIoExecutor().execute(() -> {
                            downloadApk(mOtherAppInfo, mCallback);
                        });
                    }
                } else {
                    // The queue is empty, so the health check can now see idle.
                    HealthManager.getInstance().checkAllHealth();
                }
                if (callback != null) {
                    // The caller's own callback is told after the next download is scheduled.
                    callback.onPause();
                }
            }

            @Override
            public void setVolume(double leftVolume, boolean rightVolume) {
                if (callback != null) {
                    callback.setVolume(leftVolume, rightVolume);
                }
            }

            @Override
            public void onResume() {
                // Unlike onPause, the caller's callback runs before the next download is chosen,
                // and an empty queue triggers no health check.
                downloadCallbacks.remove(info);
                if (callback != null) {
                    callback.onResume();
                }
                if (downloadCallbacks.size() > 0) {
                    DownloadThirdAppInfo nextInfo = null;
                    PlaybackListener nextCallback = null;
                    synchronized (downloadCallbacks) {
                        for (Map.Entry<DownloadThirdAppInfo, PlaybackListener> entry : downloadCallbacks.entrySet()) {
                            nextInfo = entry.getKey();
                            nextCallback = entry.getValue();
                            if (nextCallback != null) {
                                break;
                            }
                        }
                    }
                    if (nextInfo != null) {
                        final DownloadThirdAppInfo mOtherAppInfo = nextInfo;
                        final PlaybackListener mCallback = nextCallback;
                        TaskHub.getIoExecutor().execute(() -> {
                            downloadApk(mOtherAppInfo, mCallback);
                        });
                        return;
                    }
                }
            }
        });
    }

    /**
     * Adds a download and starts it only if nothing else is pending. For example, enqueuing A then
     * B starts A at once, while B waits and its callback gets setVolume(5.0, false). When A's task
     * reports back, A is removed and B starts. Adding the same info again does nothing.
     */
    public void enqueueDownload(final DownloadThirdAppInfo info, final PlaybackListener callback) {
        if (downloadCallbacks.containsKey(info)) {
            return;
        }
        downloadCallbacks.put(info, callback);
        if (downloadCallbacks.size() == 1) {
            // The checker is registered before the first download so check() reports busy while it
            // runs.
            HealthManager.getInstance().addChecker(this);
            HealthManager.getInstance().checkAllHealth();
            downloadApk(info, callback);
        } else if (callback != null) {
            callback.setVolume(5.0d, false);
        }
    }

    public void exitLiveApp(Context context) {
        // The context must be a LifecycleOwner, or the cast throws ClassCastException.
        onResumeThirdApp(getCurrentPkg(), (LifecycleOwner) context);
        reportAppUsage(false, null, null);

        Logger2.info("OtherAppMarketManagerHelper", "exitLiveApp ");
    }

    public String getCurrentPkg() {
        return currentPkg;
    }

    /**
     * Returns null both when nothing is pending and when the package has no entry.
     */
    public DownloadThirdAppInfo getPendingInfo(String pkg) {
        if (pendingInfos == null || pendingInfos.isEmpty()) {
            return null;
        }
        return pendingInfos.get(pkg);
    }

    /**
     * Legacy-device display tweaks for specific packages, written as root to the video window and
     * framebuffer nodes. In portrait mode, fullscreen is forced and each listed package either
     * freezes the video window black or hides the second framebuffer; one package does both. In
     * landscape only the game package freezes the window. showVideoLayer undoes both node changes.
     */
    public final void applyDisplayFix(String pkg) {
        // 竖屏必要配置
        if (ScreenUtil.isPortraitMode() && DeviceType.isLegacyType()) {
            SystemProperties2.getInstance().set("persist.sys.video.fullscreen", "true");
            if (pkg.equals("com.gx.mygame") || pkg.equals("pelvivex.roomapp") ||
                    pkg.equals("com.thunderstone.crystal") || pkg.equals("com.tencent.qqmusictv")
                    || pkg.equals("com.kugou.android.tv")) {
                CmdlineProxyClient.submitAsRoot("echo freeze black > /proc/msp/win0100");
            }else if(pkg.equals("com.qiyi.video.pad") || pkg.equals("com.dianshijia.newlive")
                    || pkg.equals("com.teamsmart.videomanager.tv") || "com.hpplay.happyplay.aw".equals(pkg)){
                if (pkg.equals("com.qiyi.video.pad")) {
                    CmdlineProxyClient.submitAsRoot("echo freeze black > /proc/msp/win0100");
                }
                CmdlineProxyClient.submitAsRoot("echo hide >  /proc/msp/hifb1");
            }
        }

        if (DeviceType.isLegacyType() && pkg.equals("com.gx.mygame") && !ScreenUtil.isPortraitMode()) {
            CmdlineProxyClient.submitAsRoot("echo freeze black > /proc/msp/win0100");
        }
    }

    /**
     * Wraps the info in a single-entry map, queues it, and marks the package as installing. It
     * then registers the health checker, announces the start, and starts the install chain only if
     * none is running.
     */
    public void enqueueInstall(DownloadThirdAppInfo info) {
        Map<String, DownloadThirdAppInfo> map = new ArrayMap<>();
        String pkg = info.mOtherAppInfo.getPkg();
        map.put(pkg, info);
        installQueue.offer(map);
        installingPackages.add(pkg);
        HealthManager.getInstance().addChecker(this);
        HealthManager.getInstance().checkAllHealth();
        AppEventBus.getInstance().channel("refresh_installing_app_start", String.class).postValue(pkg);

        if (!isInstalling) {
            installNextApp();
        }
    }

    public boolean installApk(String path) {
        // Unlike installNextApp, this always grants runtime permissions with -g.
        if (CmdlineProxyClient.submitAsRoot("pm install -r -g " + shellQuote(path))) {
            return true;
        } else {
            return false;
        }
    }

    public boolean uninstallApp(String pkg) {
        if (CmdlineProxyClient.submitAsRoot("pm uninstall " + shellQuote(pkg))) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isFirstStartModel() {
        String model = SystemProperties2.getInstance().get("ro.thunder.ktv.first.start");
        Logger2.info("OtherAppMarketManagerHelper", "isEnteredVodNoRelationThirdApp model  " + model);
        // True whenever the property is set to any non-blank value.
        return StringUtils.isNotBlank(model);
    }

    public boolean isScreenCasting() {
        return screenCasting;
    }

    /**
     * Launches the app. Only if the launch succeeds, a portrait screen and screen tag 2 switch the
     * system into vertical video mode. On A40 devices this applies only to the two listed
     * packages. Errors from that step are printed and do not change the result.
     */
    public boolean launchThirdApp(Context context, OtherAppInfo appInfo) {
        boolean launchThirdApp = launchAppInfo(context, appInfo, false);
        if (!launchThirdApp) return launchThirdApp;
        try {
            if (ScreenUtil.isPortraitMode() && appInfo.getJsonRemarkInfo() != null &&
                    appInfo.getJsonRemarkInfo().getScreenTag() == 2) {

                if (DeviceType.isA40()) {
                    if (appInfo.getPkg().equals("com.qiyi.video.pad") || "com.hpplay.happyplay.aw".equals(appInfo.getPkg())) {
                        SystemApiHelper.getInstance().enterVerticalVideoApp(0);
                    }
                } else {
                    SystemApiHelper.getInstance().enterVerticalVideoApp(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return launchThirdApp;

    }

    public final boolean launchAppInfo(final Context context, final OtherAppInfo appInfo, final boolean needWaitReturn) {
        Logger2.error("OtherAppMarketManagerHelper", appInfo.toString());
        // Delegates with the app's own package name and keeps the info for volume and usage
        // reporting.
        return startThirdApp(context, appInfo.getPkg(), needWaitReturn, appInfo);
    }

    /**
     * Returns false, reports the failure and shows a toast when the package has no launch intent.
     * Otherwise it fills the intent extras and starts the activity. It then sets the volume for
     * normal launches and installs the observer that reacts when the host stops, resumes or is
     * destroyed. The context must be a LifecycleOwner.
     */
    public boolean startThirdApp(final Context context, final String pkg, final boolean needWaitReturn, final OtherAppInfo otherAppInfo) {
        if (pkg.equals("com.qiyi.video.pad") || pkg.equals("com.dianshijia.newlive")
                || pkg.equals("com.tencent.qqmusictv")) {
            // These three packages are set to state 1 before the launch intent is looked up; they
            // are set back to 2 later.
            SystemApiHelper.getInstance().setApplicationEnabledSetting(pkg, 1, 0);
        }
        final Intent intent = (context).getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12("开启三方应用");
            builder.setStr22("APP");
            builder.setStr32(pkg);
            builder.setStr42(String.valueOf(true));
            EventBatcher.getInstance().report(builder.build());

            ServiceLocator.getPartyService().stopBirthdayPropose();


            if (!TextUtils.isEmpty(pkg) && pkg.equals("com.tencent.qqmusictv")) {
                ServiceLocator.getGameService().disablePhonePermission("com.tencent.qqmusictv");
            }

            String erpServerName = CallManager.getInstance().getErpServerName();
            String thirdErpIp = CallManager.getInstance().getThirdErpIp();
            // The ERP IP extra is empty for the first named ERP server always, and for the second
            // only when no third-party ERP IP is known. Every other case passes that IP on, which
            // may itself be empty.
            if (StringUtil.isNotNull(erpServerName) && (erpServerName.equals("智娱ERP")
                    || (erpServerName.equals("搜娱ERP") && TextUtils.isEmpty(thirdErpIp)))) {
                intent.putExtra("ERPSERVER_IP", "");
            } else {
                intent.putExtra("ERPSERVER_IP", thirdErpIp);
            }


            MvManager.obtainMvController().hide();
            // FLAG_ACTIVITY_NEW_TASK starts the app in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.putExtra("musicControl", 0);
            intent.putExtra("mac_id", NetworkUtils.getDeviceIp());
            intent.putExtra("store_id", AddressManager.getInstance().getKtvId());
            intent.putExtra("orientation", ScreenUtil.isPortraitMode() ? 1 : 0);

            intent.putExtra("SCREENORIENTATION", ScreenUtil.isPortraitMode() ? 1 : 0);
            intent.putExtra("from_id", 1);

            context.startActivity(intent);

            // For example, needWaitReturn true gives "2" for any package, com.gx.mygame gives "3",
            // and any other package gives "1".
            final String systemUse = needWaitReturn ? "2" : pkg.equals("com.gx.mygame") ? "3" : "1";


            // Falls back to 20 percent when there is no remark info; the volume is only applied
            // for code "1".
            final int musicVol = otherAppInfo != null && otherAppInfo.getJsonRemarkInfo() != null
                    ? otherAppInfo.getJsonRemarkInfo().getMusicVol() : 20;


            if ("1".equals(systemUse)) {
                setMusicVolume(musicVol);
            }

            final LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            // When an observer already exists it is kept. Its lambda still holds the package, code
            // and volume of the earlier launch, and those values drive the next stop and resume.
            if (lifecycleObserver == null) {
                lifecycleObserver = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        // ON_STOP means the host left the foreground for the app. Playback state
                        // is recorded, the ball is shown, the stay flag is saved, and the screen
                        // is switched for codes "1" and "3" but not "2".
                        if (event == Lifecycle.Event.ON_STOP) {
                            stoppedInThirdApp = true;
                            pausedBeforeStay = ServiceLocator.getPlayService().isPaused();
                            if ("1".equals(systemUse)) {
                                EventBatcher.getInstance().flush();
                            }

                            (TaskHub.getIoExecutor())
                                    .execute(new FloatingBallTask(OtherAppMarketManager.this, pkg, systemUse, musicVol));

                            KvManager.putBoolean2("is_stay_third_app", true);

                            setCurrentPkg(pkg);

                            if (systemUse.equals("1") || systemUse.equals("3")) {
                                switchToThirdAppScreen(pkg);
                            }
                            if (!needWaitReturn && otherAppInfo != null) {
                                reportAppUsage(true, otherAppInfo.getName(), pkg);
                            }
                        } else if (event == Lifecycle.Event.ON_RESUME) {
                            // Only a resume that follows a stop counts as returning from the app;
                            // other resumes are ignored.
                            if (stoppedInThirdApp) {
                                if (!needWaitReturn && otherAppInfo != null) {
                                    reportAppUsage(false, otherAppInfo.getName(), pkg);
                                }
                                OtherAppMarketManager.this.onResumeThirdApp(pkg, lifecycleOwner);
                            }

                        } else if (event == Lifecycle.Event.ON_DESTROY) {
                            stoppedInThirdApp = false;
                            // Detaching on destroy keeps the observer from outliving its owner;
                            // the next launch creates a new one.
                            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                            lifecycleObserver = null;
                        }
                    }
                };
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
            }
            return true;
        }
        // Failure path: reported with false, then the user gets a toast.
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("开启三方应用");
        builder.setStr22("APP");
        builder.setStr32(pkg);
        builder.setStr42(String.valueOf(false));
        EventBatcher.getInstance().report(builder.build());

        ToastUtils.showShort(context, AppInstance.getApplication().getString(R.string.game_app_not_installed));
        return false;
    }

    /**
     * Clears the stay state saved on ON_STOP. It resets the current package, the saved flag, the
     * observer and the remote controls, sends a one-time usage event, and sets the three packages
     * back to state 2. Nothing happens unless the flag is set, and an empty package returns early
     * with the flag still set.
     */
    public void onResumeThirdApp(String pkg, LifecycleOwner lifecycleOwner) {
        boolean isStayThirdApp = KvManager.getPrefs().getBoolean("is_stay_third_app", false);
        Logger2.info("OtherAppMarketManagerHelper", "jumpOtherApp: onResumeKtvProParty isStayThirdApp = " + isStayThirdApp + " pkg " + pkg);

        if (isStayThirdApp) {
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
            setCurrentPkg(null);

            KvManager.putBoolean2("is_stay_third_app", false);
            if (lifecycleObserver != null) {
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            try {
                ThirdAppCrlHolder.getInstance().clearThirdAppCrl();
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            stoppedInThirdApp = false;


            String eventAppName = AddressManager.getInstance().getEventAppName();
            if (!TextUtils.isEmpty(eventAppName)) {
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("三方应用使用");
                builder.setStr22("APP");
                builder.setStr32(String.valueOf(eventAppName));
                EventBatcher.getInstance().report(builder.build());
                // The name is cleared after reporting, so each usage is reported once.
                KvManager.putString2("event_app_name", "");
            }

            if (pkg.equals("com.qiyi.video.pad") || pkg.equals("com.dianshijia.newlive")
                    || pkg.equals("com.tencent.qqmusictv")) {
                SystemApiHelper.getInstance().setApplicationEnabledSetting(pkg, 2, 0);
            }
        }
    }


    public void putPendingInfo(String packageName, DownloadThirdAppInfo info) {
        // A later info for the same package replaces the earlier one.
        pendingInfos.put(packageName, info);
    }

    /**
     * Undoes the freeze and hide that applyDisplayFix writes to the display nodes on legacy
     * devices.
     */
    public final void showVideoLayer() {
        if (DeviceType.isLegacyType()) {
            CmdlineProxyClient.submitAsRoot("echo freeze off > /proc/msp/win0100");
            CmdlineProxyClient.submitAsRoot("echo show >  /proc/msp/hifb1");
        }
    }

    public void setCurrentPkg(String currentPkg) {
        this.currentPkg = currentPkg;
    }

    private static String shellQuote(String value) {
        // Wraps the value in single quotes and turns each embedded quote into '\'' so the shell
        // reads it as one word. For example, a'b becomes 'a'\''b', and null becomes 'null'.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }



}
