/*
 * Installs itself as the default uncaught-exception handler and as the native signal listener. On
 * a Java crash it shows a restart toast, records device details, tracks repeated crashes with
 * marker files and writes a crash report before ending the process. uncaughtException drives the
 * sequence: handleException fills the shared deviceInfo map, checkCrashRecord decides whether to
 * wipe cache directories, and writeCrashReport formats the map and the stack traces for
 * CrashLogger. init must run first so the process name and the previous handler are stored.
 */
package lifecycle;

import android.os.Build;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.thunderndk.nativecallback.TDNativeSignalCallback;

import app.core.runtime.RuntimeConfig;
import app.cmdline.CmdlineProxyClient;
import app.monitor.CrashLogger;
import app.score.config.AddressManager;
import app.storage.AppPaths.BaseDirs;
import app.storage.AppPaths.DirNames;
import app.util2.AppInstance;
import app.util2.FileUtils;
import app.util2.Logger2;
import app.util2.ToastUtils;
import task.executor.TaskHub;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AppCrashHandler implements TDNativeSignalCallback.OnNativeSignalCatchedListener, Thread.UncaughtExceptionHandler {
    /**
     * The handler installed before init; it is used only when handleException returns false.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Filled by collectDeviceInfo and read by writeCrashReport; entries from an earlier crash on
     * the same instance remain and are overwritten by key.
     */
    private Map<String, String> deviceInfo = new HashMap<>();
    private String processName;

    private static final class AppCrashHandlerHolder {
        private static final AppCrashHandler instance = new AppCrashHandler();

        public static AppCrashHandler getInstance() {
            return instance;
        }
    }

    public static AppCrashHandler getInstance() {
        return AppCrashHandlerHolder.getInstance();
    }

    // 记录crash次数，3分钟内多次crash则清理缓存
    private void checkCrashRecord() {
        try {

            // Once the clear-cache flag exists, crash counting stops; each later crash only makes
            // sure the after-clear flag file exists.
            boolean haveClearCache = FileUtils.isFileExists(DirNames.haveClearCacheFlag);
            Logger2.info("AppCrashHandler", " haveClearCache " + haveClearCache);

            if (haveClearCache) { // 清理过数据
                File file = new File(DirNames.haveCrashAfterClearCacheFlag);
                boolean value = false;
                // createNewFile returns false when the file already exists, so value shows whether
                // this crash created it.
                value = file.createNewFile();
                Logger2.info("AppCrashHandler", " fileName  " + file.getName() + " newFile " + value);
                return;
            }

            String item = BaseDirs.crashItemDir;
            // The cutoff is three minutes back; for example, now at 600000 ms gives 420000 ms.
            long controlTime = System.currentTimeMillis() - 1000 * 60 * 3L; // 3分钟

            // The count this call returns for the crash record directory decides the branch below.
            int size = FileUtils.deleteFilesOlderThan(item, controlTime);
            Logger2.info("AppCrashHandler", " crash file size " + size);
            // A count of 2 or more wipes the cache directories, removes the record directory so
            // counting starts over, and sets the flag that stops further counting.
            if (size >= 2) {
                // 清理复位文件
                deleteCacheDirs();

                //创建清理缓存标记
                FileUtils.deleteFileOrDir(new File(BaseDirs.crashItemDir));
                File file = new File(DirNames.haveClearCacheFlag);
                file.createNewFile();
                Logger2.info("AppCrashHandler", " create clear cache file,file name is " + file.getName());
                return;
            }

            //创建crash标记
            File file = new File(BaseDirs.crashItemDir + File.separator + System.currentTimeMillis());
            try {
                file.createNewFile();
                Logger2.info("AppCrashHandler", "create crash file record：fileName is " + file.getName());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any failure in the record check is printed and swallowed so the report is still
            // written.
            e.printStackTrace();
        }
    }

    private void deleteCacheDirs() {
        // getFilesDir lies inside the app's data directory, and the parent of that directory is
        // what getParent returns here, so both deletions below target directories that sit beside
        // the app's own.
        String dirName = AppInstance.getApplication().getFilesDir().getParentFile().getParent();
        String receiver = dirName + File.separator + RuntimeConfig.productModel;
        FileUtils.deleteFileOrDir(new File(receiver));

        receiver = dirName + File.separator + "com.pelmezo.ktv.upgrade";
        FileUtils.deleteFileOrDir(new File(receiver));
    }

    // 收集并上报的信息
    private void collectDeviceInfo() {
        // A null value is stored as is and later printed as "null" in the report line.
        deviceInfo.put("versionName", RuntimeConfig.serialNumber);
        deviceInfo.put("versionCode", String.valueOf(RuntimeConfig.versionCode));
        deviceInfo.put("ktv_id", AddressManager.getInstance().getKtvId());
        deviceInfo.put("local_ip", AddressManager.getInstance().getLocalIp());
        deviceInfo.put("fireVersion", CmdlineProxyClient.getBrand());
        deviceInfo.put("revision", RuntimeConfig.vendor);
        deviceInfo.put("build_date", RuntimeConfig.region);
        deviceInfo.put("build_type", RuntimeConfig.hardwareId);
        deviceInfo.put("builder", RuntimeConfig.buildChannel);
        deviceInfo.put("processName", processName);

        // Reads each declared field of Build by reflection with get(null); a field whose read or
        // toString throws is logged by the per-field catch and skipped.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Logger2.debug("AppCrashHandler", field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Logger2.error("AppCrashHandler", "Exception " + e.getLocalizedMessage());
            }
        }
    }

    private boolean handleException(Throwable throwable) {
        // Returns false only for a null throwable, which lets uncaughtException fall back to the
        // previous handler.
        if (throwable == null) {
            Logger2.error("AppCrashHandler", " exception is null ");
            return false;
        }

        // A toast needs a thread with a Looper, so the task prepares one and then loops, keeping
        // that executor thread busy until the process is killed.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                // The throwable's message is appended only in debug mode.
                String msg = RuntimeConfig.debugMode ? throwable.getLocalizedMessage() : "";
                ToastUtils.showShort(AppInstance.getApplication(), " 请稍后，程序重启中！ " + msg);
                Looper.loop();
            }
        });

        Logger2.error("AppCrashHandler", " handleException " + throwable.getLocalizedMessage());
        // Order matters: device info must be in the map before writeCrashReport reads it.
        collectDeviceInfo();
        checkCrashRecord();
        writeCrashReport(throwable);

        return true;
    }

    public void init(String processName) {
        this.processName = processName;
        Logger2.info("AppCrashHandler", " processName " + processName);

        TDNativeSignalCallback.setNativeSignalListener(this);
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private void writeCrashReport(Throwable throwable) {
        // Each map entry becomes a key=value line, followed by the printed stack traces.
        StringBuffer buffer = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            buffer.append(key + "=" + value + "\n");
        }

        // 保存 统计的错误信息
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();
        // Walks getCause until null, printing each cause after the main trace.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        // Closing flushes the PrintWriter into the StringWriter before toString reads it.
        printWriter.close();
        String result = writer.toString();
        buffer.append(result);
        String dataException = buffer.toString();
        Logger2.info("AppCrashHandler", " dataException " + dataException);
        sendCrashReport(dataException);
    }

    /**
     * Writes the text, waits one second, then flushes; an interrupted sleep is only printed, and
     * the flush still runs.
     */
    private void sendCrashReport(String dataException) {
        CrashLogger crashLogger = CrashLogger.getInstance();
        crashLogger.writeText(dataException);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        crashLogger.flushCrash();

    }

    /**
     * Native signals are only logged; this callback does not write a report or restart the app.
     */
    @Override
    public void onNativeSignalCatched(int signal) {
        Logger2.error("AppCrashHandler", " onNativeSignalCatched signal " + signal);
    }

    @Override
    public void uncaughtException(@NonNull @NotNull Thread t, @NonNull @NotNull Throwable e) {
        Logger2.error("AppCrashHandler", " uncaughtException " + Thread.currentThread().getName());
        // For a non-null throwable, the report is written and the code below ends the process; the
        // previous handler is used only when handling fails, and if there is none the process
        // still ends.
        if (!handleException(e)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
                return;
            }
        }

        try {
            // Five-second pause before quitting; an interrupt only logs and cuts the pause short.
            Thread.sleep(5000);
        } catch (InterruptedException ie) {
            Logger2.error("AppCrashHandler", "InterruptedException : " + ie.getLocalizedMessage());
        }

        // Runs the quit listeners and the quit delegate first; then the process is killed, with
        // exit(1) following.
        LifecycleHelper.getInstance().quit();

        Process.killProcess(Process.myPid());
        System.exit(1);
    }
}
