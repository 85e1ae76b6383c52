/*
 * Copies log files into a local staging folder and hands them to an FTP upload task off the
 * calling thread. zipAndUpload copies the given file into the staging folder on the RxJava io
 * scheduler, removing the oldest staged file when the folder passes 100 MB, then passes the copy
 * to uploadFile. uploadLogFile and the ANR path lead into zipAndUpload, while uploadAllLocalLogs
 * sends staged files straight to uploadFile. uploadFile picks the remote folder from the log type,
 * a date parsed from the file name and the device's local IP. initUploadService sets the upload
 * library namespace and creates the staging folder.
 */
package com.pelmezo.lib_common.log.ftp;

import android.os.Build;
import android.text.TextUtils;

import app.score.config.AddressManager;
import app.storage.AppPaths;
import app.core.common.upload.ftp.UploadPermission;
import app.core.common.upload.ftp.UploadTask;
import app.util2.AppInstance;
import app.util2.FileUtils;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ZipUtils;

import java.io.File;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import net.gotev.uploadservice.UploadNotificationConfig;
import net.gotev.uploadservice.UploadService;

public class FtpUploadManager {

    /**
     * Lazily created singleton; volatile lets the double-checked locking in getInstance publish a
     * fully built instance to other threads.
     */
    public static volatile FtpUploadManager instance;
    public String lastUploadPath = "";

    /**
     * Chooses the remote folder in uploadFile: CRASH and CHECK get their own folders, and NORMAL
     * goes to the log folder.
     */
    public enum FTPLogType {
        NORMAL, CRASH, CHECK
    }

    public static FtpUploadManager getInstance() {
        if (instance == null) {
            synchronized (FtpUploadManager.class) {
                if (instance == null) {
                    instance = new FtpUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on a new plain thread, so the caller is not blocked by the one-second wait, the copy or
     * the zip. dumpAnrTraces returns a base path without extension, the .txt beside it is zipped
     * to a matching .zip, and that zip goes through uploadLogFile.
     */
    public void dumpAndUploadAnr() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // anr 抓急后 需要时间写入anr/traces.txt 文件
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                String path = dumpAnrTraces();
                ZipUtils.zipFile(path + ".txt", path + ".zip");
                uploadLogFile(path + ".zip");
            }
        }).start();
    }

    /**
     * Builds a base path of the form anrLogDir/time_anr with no extension, creating the directory
     * if it is missing, and writes the traces text to that path plus .txt. Callers append .txt or
     * .zip themselves.
     */
    public static String dumpAnrTraces() {
        File file = new File(AppPaths.BaseDirs.anrLogDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        String time = StringUtils.formatDateTime(new Date());
        String out = file + File.separator + time + "_anr";
        FileUtils.writeFileIfChanged(out + ".txt", FileUtils.readTextFile("data/anr/traces.txt"));
        return out;
    }

    public void initUploadService() {
        UploadService.NAMESPACE = "com.pelmezo.ktv";

        File file = new File(AppPaths.BaseDirs.ftpDir);

        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Returns at once for a null or empty path. Otherwise the copy and the upload both run on the
     * io scheduler. Nothing is emitted when the copy returns false or throws, so no upload starts.
     * Exceptions are caught in both steps, so none reaches the subscriber.
     */
    public void zipAndUpload(final FTPLogType type, final String localPath) {
        Logger2.info("FtpUploadManager", "localPath : " + localPath);
        if (TextUtils.isEmpty(localPath)) return;
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> oe) {
                        try {
                            // At most one oldest file is removed per call, even when the folder is
                            // far above 100 * 1024 * 1024 = 104857600 bytes, so the limit is only
                            // approached over repeated calls.
                            long size = FileUtils.getDirSizeByPath(AppPaths.BaseDirs.ftpDir);
                            if (size > 100L * 1024 * 1024) {
                                FileUtils.removeOldestFileByPath(AppPaths.BaseDirs.ftpDir);
                            }
                            String time = StringUtils.currentTimeForFileName();
                            // The copy is named by the current time with a .zip suffix, whatever
                            // the source type. ftpDir is joined without a separator, so it has to
                            // end with one. uploadFile later parses a date from this name.
                            String targetPath = AppPaths.BaseDirs.ftpDir + time + ".zip";
                            boolean flag = FileUtils.copyFileNioByPath(localPath, targetPath);
                            if (flag) {
                                Logger2.info("FtpUploadManager", "onNext");
                                oe.onNext(targetPath);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        try {
                            uploadFile(type, path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribe();
    }

    public void uploadLogFile(String path) {
        zipAndUpload(FTPLogType.NORMAL, path);
    }

    /**
     * Sends each entry of the staging folder as NORMAL without copying it. Returns if the folder
     * is missing, cannot be listed or is empty.
     */
    public void uploadAllLocalLogs() {

        Logger2.info("FtpUploadManager", " uploadAllLocalLog ");

        File file = new File(AppPaths.BaseDirs.ftpDir);

        if (!file.exists() || file.listFiles() == null || file.listFiles().length <= 0)
            return;

        File[] files = file.listFiles();

        for (int i = 0; i < files.length; i++) {
            File logFile = files[i];
            uploadFile(FTPLogType.NORMAL, logFile.getAbsolutePath());
        }

    }

    /**
     * Returns quietly when the path or the database server IP is empty. Any exception is caught
     * and printed, so callers get no failure signal.
     */
    public final void uploadFile(FTPLogType type, String path) {
        try {
            if (TextUtils.isEmpty(path)) return;
            String serverIp = AddressManager.getInstance().getDatabaseIp();
            Logger2.info("FtpUploadManager", "upload file path serverIp : " + serverIp);
            if (TextUtils.isEmpty(serverIp)) return;

            String fileName = StringUtils.getFileName(path);

            Logger2.info("FtpUploadManager", "fileName : " + fileName);
            // Falls back to the current date when the file name does not parse to a date, so such
            // a file lands in today's dated folder.
            Date currentDate = StringUtils.parseDate(fileName);
            currentDate = currentDate == null ? new Date() : currentDate;
            String dateStamp = StringUtils.formatDate(currentDate);
            String localIp = AddressManager.getInstance().getLocalIp();
            // For example, with date stamp D and local IP I, NORMAL gives /androidlog/log/D/I/,
            // CRASH gives /androidlog/crash/D/I/ and CHECK gives /androidlog/check/D/I/.
            String remoteDirDefaultLog = "/androidlog/log/" + dateStamp + "/" + localIp + "/";
            String remoteDir = remoteDirDefaultLog;
            if (type == FTPLogType.CRASH) {
                remoteDir = "/androidlog/crash/" + dateStamp + "/" + localIp + "/";
            } else if (type == FTPLogType.CHECK) {
                remoteDir = "/androidlog/check/" + dateStamp + "/" + localIp + "/";
            }

            Logger2.info("FtpUploadManager", "upload file path : " + remoteDir);

            // Targets the database server host on port 221, allows up to 2 retries, sets remote
            // permission 777 and overwrites any file of the same name in the target folder.
            UploadTask mSelectedUploadTask = new UploadTask(AppInstance.getApplication(), serverIp, 221);
            mSelectedUploadTask.setCredentials("sysadmin", "<FTP_PASSWORD>");
            mSelectedUploadTask.addFile(path, remoteDir);
            mSelectedUploadTask.setMaxRetries(2);
            mSelectedUploadTask.setPermission(new UploadPermission("777"));
            mSelectedUploadTask.setOverwrite(true);

            Logger2.info("FtpUploadManager", "uploadFTP version : " + Build.VERSION.SDK_INT);
            // From API 26 on, a notification config is attached before starting; both branches
            // then start the upload the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mSelectedUploadTask.setNotificationConfig(new UploadNotificationConfig());
                mSelectedUploadTask.startUpload();
            } else {
                mSelectedUploadTask.startUpload();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
