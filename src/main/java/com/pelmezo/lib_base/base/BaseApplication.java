/*
 * Application subclass that sets up shared services when each process of the app starts. onCreate
 * registers the instance with AppInstance and fills RuntimeConfig from the package info. It then
 * runs initProcessTasks in every process: crash reporting, JSON converter, routing, key-value
 * store and a background debug tool. The process whose name equals the package name continues with
 * initMainProcess, which sets up UI, SDKs and background startup work. Any other process goes to
 * initSubProcess, which only starts the TV service in a ":tvservice" process on non-TV devices.
 * RuntimeConfig is filled before any step that reads RuntimeConfig.debugMode.
 */
package com.pelmezo.lib_base.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.pelvivex.sdk.PelviVexSdk;
import app.util2.AppInstance;
import app.util2.FileUtils;
import app.util2.Logger2;
import app.core.runtime.RuntimeConfig;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.storage.AppPaths;
import app.monitor.AnrMonitor;
import app.room.switcher.RoomSwitchManager;
import device.chip.ChipClient;
import device.display.EthAddressCache;
import device.display.ScreenUtil;
import download.DownloadManagerImpl;
import download.DownloadRegistry;
import download.NameResolverImpl;
import lifecycle.AppCrashHandler;
import lifecycle.LifecycleHelper;
import h.j.json.ConverterProvider;
import app.common.json.converter.JsonParserImpl;
import kv.store.KvManager;
import app.common.debug.config.DebugToolConfig;
import task.executor.TaskHub;
import app.lib.route.core.launcher.RouteLauncher;

import com.zalbera.input.utils.SoftLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.lib_common.log.ftp.FtpUploadManager;
import com.pelmezo.lib_common.router.arouter.INanoHttpDService;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

public class BaseApplication extends Application {

    /**
     * On API 28 and later this uses Application.getProcessName. Earlier versions ask AppInstance,
     * which onCreate initializes before calling this.
     */
    public final String getCurrentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getProcessName();
        }
        return AppInstance.getCurrentProcessName();
    }
    /**
     * Debug mode is switched on before RouteLauncher.init, and only when RuntimeConfig.debugMode
     * is set.
     */
    public final void initLogging() {
        if (RuntimeConfig.debugMode) {
            RouteLauncher.enableDebug();
        }
        RouteLauncher.init(this);
    }

    /**
     * Runs only on TV devices. Before each adaptation the design width is chosen from the current
     * orientation, 720 dp in portrait and 1280 dp otherwise. The display-metrics log line is
     * written only when the array has at least three entries, since it reads indexes 0 to 2.
     */
    public final void initAutoSize() {
        if (ChipClient.getChipInfo().isTvDevice()) {
            AutoSizeConfig.getInstance().setLog(true).init(this).setUseDeviceSize(false);
            AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
                @Override
                public void onAdaptBefore(Object target, Activity activity) {
                    if (ScreenUtil.isPortraitMode()) {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(720);
                    } else {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(1280);
                    }
                    int[] display = ScreenUtil.getDisplayMetricsArray();
                    if (display.length >= 3) {
                        Logger2.debug("BaseApplication", target.getClass().getName() + " onAdaptBefore! "
                                + "width is "
                                + display[0] + " " + display[1] + " " + display[2]);
                    }
                }

                @Override
                public void onAdaptAfter(Object target, Activity activity) {
                }
            });
        }
    }


    /**
     * The Ethernet address from EthAddressCache serves as both the crash-report user ID and the
     * device ID. Native crash monitoring is enabled in the strategy passed to initCrashReport.
     */
    public final void initCrashReport() {
        final String user = EthAddressCache.getEthAddress();
        CrashReport.setUserId(this, user);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel("100202");
        strategy.setDeviceID(user);
        strategy.setEnableNativeCrashMonitor(true);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);

    }


    /**
     * CrashReport setup runs first, then AppCrashHandler is initialized with the current process
     * name.
     */
    public final void initProcessInfo(String processName) {
        initCrashReport();
        AppCrashHandler.getInstance().init(processName);
    }

    public final void initComponents() {
        DownloadRegistry.getInstance().setup(new DownloadManagerImpl(), new NameResolverImpl());
    }

    /**
     * Nothing quits here. It installs a QuitDelegate, so that when LifecycleHelper performs a
     * quit, the process ends through Runtime.exit(0).
     */
    public final void killOtherProcesses() {
        LifecycleHelper.getInstance().setQuitDelegate(new LifecycleHelper.QuitDelegate() {
            @Override
            public void performQuit() {
                ActivityManager activityManager =
                        (ActivityManager) AppInstance.getApplication().getSystemService(ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                if (appProcesses != null && appProcesses.size() > 0) {
                    for (int i = 0; i < appProcesses.size(); i++) {
                        ActivityManager.RunningAppProcessInfo process = appProcesses.get(i);
                        String name = RuntimeConfig.productModel + ":media";
                        if (process.processName.equals(name)) {
                            int pid = process.pid;
                            break;
                        }
                    }
                }
                Runtime.getRuntime().exit(0);
            }
        });
    }


    /**
     * Runs only on TV devices. The SDK's orientation is set before initApplication is called.
     */
    public final void initPelviVexSdk() {
        if (ChipClient.getChipInfo().isTvDevice()) {
            if (AddressManager.getInstance().isScreenLandscape()) {
                PelviVexSdk.setPortrait();
            } else {
                PelviVexSdk.setLandscape();
            }
            PelviVexSdk.initApplication(this);
        }

    }

    /**
     * Acts only on non-TV devices, and only in a process whose name contains ":tvservice". The
     * Application is handed to TVApplication before its onCreate runs.
     */
    public final void initTvService(String currentProcessName){
        if (!ChipClient.getChipInfo().isTvDevice()) {
            if (currentProcessName.contains(":tvservice")) {
                TVApplication.get().setApplication(this);
                TVApplication.get().onCreate();

                Logger2.info(TAG," initTvService ");
            }
        }
    }

    /**
     * The values the build gives: the package, the manifest's version name and code, and the build
     * type (a debuggable build is a debug build).
     */
    public final void initRuntimeConfig() {
        // If the package info is missing, the error is logged and RuntimeConfig.initialize is
        // skipped.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The build counts as debug exactly when the FLAG_DEBUGGABLE bit is set in the
            // application flags, which also gives the build type "debug".
            boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            RuntimeConfig.initialize(debug, getPackageName(), info.versionName, info.versionCode,
                    "", "", "", debug ? "debug" : "release");
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(TAG, "no package info " + e.getMessage());
        }
    }

    /**
     * Runs in every process. The debug tool starts on the IO executor and may finish after
     * onCreate returns. The remaining steps run in order on the calling thread.
     */
    public final void initProcessTasks(String currentProcessName) {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (RuntimeConfig.debugMode) {
                    DebugToolConfig.getInstance().init(BaseApplication.this, "YOUR_DEBUG_TOOL_APP_KEY");
                }
            }
        });

        initProcessInfo(currentProcessName);

        ConverterProvider.getInstance().setConverter(new JsonParserImpl());

        initLogging();
        KvManager.init(this);
    }

    /**
     * Log tag for the Logger2 calls in this class.
     */
    private static final String TAG = "BaseApplication";
    /**
     * Main process only. The SDK, screen adaptation, log flag, skin and upload service are set up
     * on the calling thread, and then the ANR monitor and room observer are registered. File
     * creation, the quit delegate, download components and the HTTP server run on the IO executor,
     * so they may still be pending when this method returns.
     */
    public final void initMainProcess() {
        initPelviVexSdk();
        initAutoSize();

        SoftLog.setDebug(RuntimeConfig.debugMode);

        ServiceLocator.getSkinService().initSkin(this);//皮肤初始化

        FtpUploadManager.getInstance().initUploadService();


        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.createFileIfAbsent(AppPaths.DirNames.nomediaFile);
                runKillOtherProcesses(BaseApplication.this);
                runInitComponents(BaseApplication.this);

                Logger2.info(TAG," onServiceCreate ");

                INanoHttpDService service = ServiceLocator.getNanoHttpDService();
                // The service locator can return null, and the server is started only when a
                // service is present.
                if(service != null){
                    service.startServer();
                }

            }
        });

        AnrMonitor.register(this);
        RoomSwitchManager.getInstance().observeOpenRoomEvent();
    }


    /**
     * Called from the IO-thread Runnable in initMainProcess with BaseApplication.this.
     */
    public static void runKillOtherProcesses(BaseApplication app) {
        app.killOtherProcesses();
    }

    public static void runInitComponents(BaseApplication app) {
        app.initComponents();
    }

    /**
     * Processes other than the main one get only this step, after the shared initProcessTasks.
     */
    public final void initSubProcess(String currentProcessName) {
        initTvService(currentProcessName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInstance.init(this);
        initRuntimeConfig();

        String currentProcessName = getCurrentProcessName();
        initProcessTasks(currentProcessName);

        // Only the main process is named exactly after the package. A process named like package +
        // ":tvservice" goes to initSubProcess.
        if (getPackageName().equals(currentProcessName)) {
            initMainProcess();
        } else {
            initSubProcess(currentProcessName);
        }

    }

    /**
     * Only forwards to the superclass; no caches are released here.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

    }
}
