/*
 * Checks the main server for a newer APK, downloads it and opens the system installer. Each step
 * runs as message 1, 2 or 3 on one background handler thread, so the steps never overlap. Two
 * static fields carry data between steps: checkUpgrade stores downloadUrl, downloadApk reads it
 * and stores apkPath, and installApk reads apkPath. Callers must therefore request the check, then
 * the download, then the install, and a failed check or download nulls the field the next step
 * needs. Every outcome is published as an UpgradeResult under check_upgrade_result_key rather than
 * returned.
 */
package app.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.config.baiyun.ServerConfigCenter;
import app.core.runtime.RuntimeConfig;
import app.player.listener.PlaybackListener;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.score.config.AddressManager;
import app.storage.AppPaths;
import app.util2.AppInstance;
import app.util2.FileUtils;
import app.util2.Logger2;
import app.util2.StringUtils;

import com.pelmezo.lib_common.pad.upgrade.CheckEnum;
import com.pelmezo.lib_common.pad.upgrade.entity.ApplicationEntity;
import com.pelmezo.lib_common.pad.upgrade.entity.UpgradeEntity;

import download.DownloadRegistry;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class UpgradeChecker {
    private Handler handler;
    /**
     * These fields are static so the three steps share them. They are written and read only inside
     * the steps the handler runs; the public request methods never touch them.
     */
    private static String apkPath;
    private static String downloadUrl;

    /**
     * The holder creates the single instance, which starts its own thread. callback is a field
     * initializer, so it is already set when this body runs.
     */
    private UpgradeChecker() {
        HandlerThread thread = new HandlerThread("check-upgrade-thread");
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
    }

    public static UpgradeChecker getInstance() {
        return UpgradeCheckerHolder.getInstance();
    }

    public void requestCheck() {
        // hasMessages sees only messages still waiting in the queue, not one being handled. If a
        // check is already queued, subscribers are told it is checking and no duplicate is added.
        if (handler.hasMessages(1)) {
            postChecking();
            return;
        }

        handler.sendEmptyMessage(1);
    }

    public void requestDownload() {
        // Follows the same rule as requestCheck, answering with DOWNLOADING.
        if (handler.hasMessages(2)) {
            postDownloading();
            return;
        }

        handler.sendEmptyMessage(2);
    }

    public void requestInstall() {
        // Follows the same rule, answering with INSTALLING.
        if (handler.hasMessages(3)) {
            postInstalling();
            return;
        }

        handler.sendEmptyMessage(3);
    }

    Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            switch (msg.what) {
                case 1:
                    boolean checkUpgradeResult = checkUpgrade();
                    Logger2.info("PadUpgradeCheck", "  checkUpgrade " + checkUpgradeResult);
                    // Every false result, including the case where there is no new version, clears
                    // downloadUrl, so a later download request fails at once instead of reusing an
                    // earlier URL.
                    if (!checkUpgradeResult) {
                        setDownloadUrl(null);
                    }
                    break;
                case 2:
                    boolean downloadResult = downloadApk();
                    // A failed download clears apkPath, so installApk cannot pick up an earlier
                    // file.
                    if (!downloadResult) {
                        setApkPath(null);
                    }
                    break;
                case 3:
                    // installApk reports its own failure, its return value is ignored here, and a
                    // successful start posts nothing.
                    installApk();
                    break;
            }
            return true;
        }
    };

    /**
     * Runs on the caller's thread, not on the handler thread, and leaves apkPath unchanged.
     */
    public void clearDownloadDir() {
        FileUtils.deleteRecursiveByPath(AppPaths.BaseDirs.apkDownloadDir);
    }

    private boolean downloadApk() {
        String downloadUrl = getDownloadUrl();
        Logger2.info("PadUpgradeCheck", " downloadApk url " + downloadUrl);
        // The URL is blank when no check has succeeded first, because a failed check nulls it.
        if (StringUtils.isBlank(downloadUrl)) {
            postDownloadFailed(" 下载链接错误");
            return false;
        }
        String dir = AppPaths.BaseDirs.apkDownloadDir;
        File one = new File(dir);
        boolean isExist = one.exists();
        // mkdirs returns false when the directory already exists, so failure is reported only when
        // the directory neither existed nor could be created.
        boolean isMake = one.mkdirs();
        if (!isExist && !isMake) {
            Logger2.debug("PadUpgradeCheck", "!downloadDir.exists() " + isExist + "  && !downloadDir.mkdirs() " + isMake);
            postDownloadFailed("下载失败:下载路径不存在 " + one);
            return false;
        }

        String fileName = FileUtils.getFileName(downloadUrl, false);

        // The returned path is checked right away, so this call is treated as finishing the
        // download before it returns. Progress reaches subscribers through setVolume, while
        // onPause and onResume only write to the log.
        String downloadFilePath = DownloadRegistry.getInstance().getDownloader().downloadFileSimple(downloadUrl, dir, fileName, null, true, 0, null, new PlaybackListener() {
            @Override
            public void setVolume(double progress, boolean free) {
                postDownloadProgress(progress);
            }

            @Override
            public void onPause() {
                Logger2.error("PadUpgradeCheck", " onDownloadErr ");
            }

            @Override
            public void onResume() {
                Logger2.info("PadUpgradeCheck", " onPostDownload ");
            }
        });

        // Success needs a non-empty path that exists on disk; only then is apkPath recorded and
        // DOWNLOAD_SUCCESS posted.
        if (StringUtils.isNotEmpty(downloadFilePath) && new File(downloadFilePath).exists()) {
            setApkPath(downloadFilePath);
            postDownloadSuccess();
            return true;
        } else {
            postDownloadFailed(" 下载路径 " + " " + downloadFilePath);
            return false;
        }
    }

    private boolean installApk() {
        try {
            String executePath = getApkPath();
            // When apkPath is null, new File throws NullPointerException, and the catch turns it
            // into INSTALL_FAILED.
            File file = new File(executePath);
            // From Android N, passing a file URI to another app is rejected. This branch therefore
            // uses a FileProvider content URI whose authority is productModel plus .provider, and
            // grants read permission on it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(AppInstance.getApplication(), RuntimeConfig.productModel + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // NEW_TASK is required because the activity is started from the application
                // context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                AppInstance.getApplication().startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppInstance.getApplication().startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            postInstallFailed(e.getLocalizedMessage());
            return false;
        }
    }

    private static String getUpdateUrl() {
        String upgradeUrl = "http://" + AddressManager.getInstance().getMainServerIp() + File.separator + "StbSoftware" + File.separator +
                "two" + File.separator + "upgrade.json";
        return upgradeUrl;
    }

    private static boolean checkUpgrade() {
        String upgradeUrl = getUpdateUrl();
        Logger2.info("PadUpgradeCheck", "url " + upgradeUrl);

        if (StringUtils.isBlank(upgradeUrl)) {
            postFailed();
            return false;
        }

        // Each nested level is checked in turn. A missing entity, application or apkInfo, or an
        // empty fileInfo list, posts FAILED and returns false.
        UpgradeEntity upgradeEntity = ServerConfigCenter.getInstance().getUpgradeEntity(upgradeUrl);
        if (upgradeEntity == null) {
            Logger2.error("PadUpgradeCheck", "upgradeEntity is null");
            postFailed();
            return false;
        }

        ApplicationEntity applicationEntity = upgradeEntity.getApplication();
        if (applicationEntity == null) {
            Logger2.error("PadUpgradeCheck", " application is null ");
            postFailed();
            return false;
        }

        ApplicationEntity.ApkInfoBean apkInfoBean = applicationEntity.getApkInfo();
        if (apkInfoBean == null) {
            Logger2.error("PadUpgradeCheck", " apkInfo is null ");
            postFailed();
            return false;
        }

        List<ApplicationEntity.ApkInfoBean.FileInfoBean> fileInfoBeans = apkInfoBean.getFileInfo();
        if (fileInfoBeans == null || fileInfoBeans.size() == 0) {
            Logger2.error("PadUpgradeCheck", "   fileInfo size " + (fileInfoBeans != null ? fileInfoBeans.size() : 0));
            postFailed();
            return false;
        }

        // Only the first file entry is used; any later entries are ignored.
        ApplicationEntity.ApkInfoBean.FileInfoBean fileInfoBean = fileInfoBeans.get(0);
        if (fileInfoBean == null) {
            Logger2.error("PadUpgradeCheck", " fileInfoBean is null ");
            postFailed();
            return false;
        }

        String md5 = fileInfoBean.getMD5();
        String apkMd5 = FileUtils.getApkHash();

        Logger2.error("PadUpgradeCheck", "  apkMd5 " + apkMd5 + " md5 " + md5);
        // Both hashes must be non-blank before they can be compared; otherwise the check counts as
        // failed.
        if (StringUtils.isBlank(apkMd5) || StringUtils.isBlank(md5)) {
            Logger2.error("PadUpgradeCheck", "  apkMd5 " + apkMd5 + " md5 " + md5);
            postFailed();
            return false;
        }

        // A case-sensitive match means the installed APK already equals the server's. False is
        // returned so that the handler clears downloadUrl.
        if (apkMd5.equals(md5)) {
            Logger2.info("PadUpgradeCheck", "  not has new version ");
            postNoNewVersion();
            return false;
        }

        // 有新的版本，记录下载地址
        String downloadFile = upgradeEntity.getDir() + File.separator + apkInfoBean.getDIR() + File.separator + fileInfoBean.getName();
        String downloadUrl = "http://" + AddressManager.getInstance().getMainServerIp() + File.separator + downloadFile;
        setDownloadUrl(downloadUrl);

        // 提交有新版本;
        postHasNewVersion();
        return true;
    }

    private static String getDownloadUrl() {
        return downloadUrl;
    }

    private static String getApkPath() {
        return apkPath;
    }

    private static void setDownloadUrl(String url) {
        downloadUrl = url;
    }

    private static void setApkPath(String filePath) {
        apkPath = filePath;
    }

    private static class UpgradeCheckerHolder {
        /**
         * The static block runs when getInstance first loads the holder. Class initialization
         * happens only once, so only one instance and one thread are ever created.
         */
        private final static UpgradeChecker instance;

        static {
            instance = new UpgradeChecker();
        }

        private static UpgradeChecker getInstance() {
            return instance;
        }
    }

    // 提交检查中的消息
    private static void postChecking() {
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.CHECKING, 0.00d);
        // Every post uses the same key and type, so a single observer of check_upgrade_result_key
        // sees every stage.
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }

    // 提交下载的失败信息
    private static void postDownloadFailed(String error) {
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.DOWNLOAD_FAILED, error);
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }

    // 提交正在下载中
    private static void postDownloading() {
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.DOWNLOADING, 0.00d);
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }

    // 提交下载进度
    private static void postDownloadProgress(double progress) {
        // progress is passed on exactly as the downloader's setVolume reported it.
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.DOWNLOAD_PROGRESS, progress);
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }

    // 提交更新下载成功
    private static void postDownloadSuccess() {
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.DOWNLOAD_SUCCESS);
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }

    // 提交有新的版本信息
    private static void postHasNewVersion() {
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.HAS_NEW_VERSION, 0.00d);
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }

    // 提交安装失败
    private static void postInstallFailed(String error) {
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.INSTALL_FAILED, error);
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }

    // 提交已经在安装的状态
    private static void postInstalling() {
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.INSTALLING);
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }

    // 提交没有新的版本
    private static void postNoNewVersion() {
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.NO_NEW_VERSION);
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }

    // 提交失败
    private static void postFailed() {
        UpgradeResult upgradeResult = new UpgradeResult(CheckEnum.FAILED);
        LiveDataBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).postValue(upgradeResult);
    }
}
