/*
 * A startup step that blocks until a server address and a main box address are stored. The
 * constructor registers the scan and cancel callbacks with BrandingState. isReady calls
 * startBinding and then waits on the one-shot scanLatch. The latch is released by a stored pair
 * found in startBinding, by an accepted scan in scanCallback, or by a cancel while both stored
 * addresses are non-empty. Each of these sets scanSuccess to true before counting down, so isReady
 * returns false only when the wait is interrupted.
 */
package app.pad.scan.init;

import android.content.Context;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.PopType;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.pad.scan.PadCodeEntity;

import app.branding.callback.CancelCallback;
import app.branding.callback.ResultCallback;
import app.branding.state.BrandingState;
import app.upgrade.UpgradeChecker;
import app.score.config.AddressManager;
import app.monitor.CrashLogger;
import app.logcat.LogCapture;
import app.core.runtime.RuntimeConfig;
import h.j.json.ConverterProvider;
import kv.store.KvManager;
import app.startup.InitActionInfo;
import app.startup.StartupItem;
import task.executor.TaskHub;
import app.util2.AppInstance;
import app.util2.FileUtils;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import java.util.concurrent.CountDownLatch;

public class PadScanInitItem extends StartupItem {

    private static final String TAG = "PadScanCodeInitializeItem";

    //等待扫码绑定完成
    public final CountDownLatch scanLatch = new CountDownLatch(1);
    //扫描结果
    public volatile boolean scanSuccess;
    /**
     * Handles a scan result. Only a parsed entity whose sign is "1" is accepted. Blank input, a
     * null parse or another sign only notifies and leaves the latch closed, so startup keeps
     * waiting for another scan. Exceptions are printed, notified and also leave the latch closed.
     */
    public ResultCallback scanCallback = new ResultCallback() {
        @Override
        public void onResult(String result, boolean isRestartApp) {
            try {
                Logger2.info(TAG, " onScanQrCodeResult result " + result + " isRestartApp " + isRestartApp);
                if (StringUtils.isBlank(result)) {
                    notifyMessage("扫码出错,请重新扫描!!!");
                    return;
                }
                Logger2.info(TAG, "  result " + result);
                // The scan text is parsed as JSON into a PadCodeEntity by the shared converter; a
                // parse failure that throws lands in the catch below with the same message as a
                // null result.
                PadCodeEntity padCodeEntity = ConverterProvider.getInstance().getConverter().fromJson(result, PadCodeEntity.class);
                if (padCodeEntity == null) {
                    Logger2.error(TAG, " padCodeEntity is null  ");
                    notifyMessage("扫码出错,请扫描机顶盒二维码重新绑定!!!");
                    return;
                }
                String sign = padCodeEntity.getSign();
                if (StringUtils.isBlank("1") || !"1".equals(sign)) {
                    notifyMessage("请扫描最新版机顶盒二维码绑定!!!");
                    return;
                }
                String main_server_ip = padCodeEntity.getS();
                String code = padCodeEntity.getB();
                // Each value is stored only when non-empty, so an empty field leaves the
                // previously stored value untouched. The code is written twice: through the
                // settings reader and under the MAIN_BOX_ROOM_IP key.
                if (StringUtils.isNotEmpty(code)) {
                    AddressManager.getInstance().getSettingsReader().saveMainBox(code);
                    KvManager.putString2("MAIN_BOX_ROOM_IP", code);
                }
                if (StringUtils.isNotEmpty(main_server_ip)) {
                    KvManager.putString2("main_server_ip", main_server_ip);
                }
                ToastUtils.showShort(AppInstance.getApplication(),"扫码成功");
                notifyMessage("服务器IP: " + main_server_ip);
                notifyMessage("主机顶盒IP:" + code);
                BrandingState.setEnabled(false);
                // The popup dismissal is handed to the main executor instead of running on the
                // thread that delivered the scan result.
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        PopupWindow.dismissAll();
                    }
                });
                // On the restart path the process ends here, so the latch is never counted down
                // and isReady never returns in this run.
                if (isRestartApp) {
                    System.exit(0);
                } else {
                    scanSuccess = true;
                    scanLatch.countDown();
                }
            } catch (Exception e) {
                e.printStackTrace();
                notifyMessage("扫码出错,请扫描机顶盒二维码重新绑定!!!");
            }
        }
    };
    /**
     * Reports the stored addresses and releases the latch only when both are non-empty. Otherwise
     * the latch stays closed and isReady keeps waiting for a later scan or cancel. A non-blank box
     * address is also saved again through the settings reader.
     */
    public CancelCallback cancelCallback = new CancelCallback() {
        @Override
        public void onCancel() {
            String serverIp = AddressManager.getInstance().getMainServerIp();
            String mainBoxIp = AddressManager.getInstance().getMainBoxIp();
            if (StringUtils.isBlank(serverIp)) {
                notifyMessage("未获取到服务器IP: " + serverIp);
            } else {
                notifyMessage("服务器IP: " + serverIp);
            }
            if (StringUtils.isBlank(mainBoxIp)) {
                notifyMessage("未获取到主机顶盒IP:" + mainBoxIp);
                notifyMessage("请退出重新进入应用扫码" + mainBoxIp);
            } else {
                notifyMessage("主机顶盒IP:" + mainBoxIp);
                AddressManager.getInstance().getSettingsReader().saveMainBox(mainBoxIp);
            }
            if (StringUtils.isNotEmpty(serverIp) && StringUtils.isNotEmpty(mainBoxIp)) {
                scanSuccess = true;
                scanLatch.countDown();
            }
        }
    };

    public PadScanInitItem(int position, Context context) {
        super(position);
        this.getTitleInfo().setTitle(AppInstance.getApplication().getResources().getString(R.string.init_scan_code));
        // Both callbacks are registered on construction, so scan and cancel results reach this
        // instance's latch and scanSuccess field.
        BrandingState.setCallback(scanCallback);
        BrandingState.setListener(cancelCallback);
    }

    /**
     * An interruption during the sleep is printed and swallowed, so the call simply returns early.
     */
    @Override
    public void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        //扫码绑定
        startBinding();
        try {
            // The wait has no timeout; the startup thread stays blocked until one of the three
            // release paths counts the latch down.
            scanLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Logger2.error(TAG, " InterruptedException  " + e.getMessage());
        }
        Logger2.info(TAG, "  isSuccess " + scanSuccess);
        return scanSuccess;
    }

    /**
     * True only when both the stored server address and the stored box address are non-empty.
     */
    public final boolean isConfigured() {
        String mainServiceIp = AddressManager.getInstance().getMainServerIp();
        String mainPhoneBoxIp = AddressManager.getInstance().getMainBoxIp();
        boolean isEnable = BrandingState.isEnabled();
        return StringUtils.isNotEmpty(mainServiceIp) && StringUtils.isNotEmpty(mainPhoneBoxIp);
    }

    /**
     * 检查版本号
     */
    public final void checkApkVersion() {
        // On first use, when no hash is cached, the current APK hash is stored and nothing else
        // changes. When a later hash differs, the two address keys are emptied, the new hash is
        // stored and the upgrade download folder is cleared. For example, cached "x" and current
        // "y" trigger the reset.
        String apkMd5 = FileUtils.getApkHash();
        String cacheApkMd5 = AddressManager.getInstance().getApkMd5();
        if (StringUtils.isBlank(cacheApkMd5)) {
            KvManager.putString2("apk_md5", apkMd5);
            return;
        }
        Logger2.info(TAG, " apkMd5 " + apkMd5 + " cacheApkMd5 " + cacheApkMd5);
        // An empty current hash never triggers the reset, even when a cached hash exists.
        if (StringUtils.isNotEmpty(apkMd5) && !apkMd5.equals(cacheApkMd5)) {
            KvManager.putString2("main_server_ip", "");
            KvManager.putString2("MAIN_BOX_ROOM_IP", "");
            KvManager.putString2("apk_md5", apkMd5);
            UpgradeChecker.getInstance().clearDownloadDir();
        }
    }

    /**
     * 启动扫码绑定
     */
    public final void startBinding() {
        // In debug mode the hash check is skipped, so a changed APK keeps its stored binding.
        if (!RuntimeConfig.debugMode) {
            checkApkVersion();
        }
        //信息获取
        CrashLogger.getInstance();
        LogCapture.start();
        String mainServiceIp = AddressManager.getInstance().getMainServerIp();
        String mainPhoneBoxIp = AddressManager.getInstance().getMainBoxIp();
        // When already bound, the box address is saved again and the latch is released at once, so
        // no dialog is shown and isReady returns true.
        if (isConfigured()) {
            String message = "是否需要重新绑定房间？\n服务器IP:" + mainServiceIp + "\n主机顶盒IP:" + mainPhoneBoxIp;
            AddressManager.getInstance().getSettingsReader().saveMainBox(mainPhoneBoxIp);
            KvManager.putString2("MAIN_BOX_ROOM_IP", mainPhoneBoxIp);
            scanSuccess = true;
            scanLatch.countDown();
            return;
        }

        // When not bound, a dialog asks for a scan. The latch is later released only by
        // scanCallback or cancelCallback.
        notifyAction(new InitActionInfo(InitAction.DIALOG, "扫码绑定房间", "请扫码绑定房间,否则不能正常使用！", PopType.PAD));
    }

}
