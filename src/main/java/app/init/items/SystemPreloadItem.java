/*
 * Runs the preload stage of startup as a StartupItem whose isReady blocks until a chain of
 * asynchronous steps finishes. isReady first stops on a crash flag, then binds the upgrade
 * service. That connection's callback binds the system settings service, and its callback does
 * device setup on the IO executor and ends in loadHomePage. loadHomePage copies assets and loads
 * navigation destinations, then sets the inherited started flag on success or aborted on failure.
 * Either disconnect callback also sets aborted, and isReady answers by calling onRetry and binding
 * again from the start, so the shared retry counter decides when a reboot is requested.
 */
package app.init.items;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.manager.ErrorInfoManager;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.ktv.thunderjni.media.PcmData;
import com.pelmezo.ktv.thunderjni.thunderapi.TDLocal;
import com.pelmezo.lib_common.global.dameon.DaemonService;
import com.pelmezo.lib_common.navigator.Destination;
import com.pelmezo.system.SystemControlClientHelper;

import app.service.callback.SystemApiHelper;
import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.StartupPresenter;
import app.util.AssetCopier;
import app.util2.FileUtils;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.AppInstance;
import app.storage.AppPaths.BaseDirs;
import app.storage.AppPaths.DirNames;
import app.preload.DictDataCache;
import app.cmdline.CmdlineProxyClient;
import app.core.runtime.RuntimeConfig;
import app.core.runtime.ServicePackageList;
import app.core.runtime.StageFileChecker;
import device.display.DeviceType;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.score.ui.ServiceLocator;
import app.monitor.CrashLogger;
import app.navigation.config.NavigatorConfig;
import app.download.storage.StorageTargetSelector;
import app.language.ChineseDictionary;
import task.executor.TaskHub;
import kv.store.KvManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SystemPreloadItem extends StartupItem {

	public static final String TAG = "h";

	/**
	 * Context used for resources, service binding and starting the daemon. isReady sets it to null
	 * after success, so any later call that reads it, including getContext, gets null.
	 */
	public Context context;

	/**
	 * The item's title is read from resources during construction, so ct must not be null.
	 */
	public SystemPreloadItem(int priority, Context ct) {
		super(priority);
		this.context = ct;
		this.getTitleInfo().setTitle(context.getResources().getString(R.string.init_preload_resource));
	}

	/**
	 * 判断程序是否发生过崩溃
	 * 
	 * @return true 有崩溃,false 无崩溃
	 */
	public final boolean checkCrashRecord() {
		notifyMessage("开始检测是否存在有Crash记录！");
		// A crash is detected only by whether this flag file exists; its contents are not read.
		final boolean haveCrashAfterClearCache = FileUtils
				.isFileExists(DirNames.haveCrashAfterClearCacheFlag);
		Logger2.debug(TAG,"haveCrashAfterClearCache is "+ haveCrashAfterClearCache);
		if (haveCrashAfterClearCache) {
			// 删除Crash的日志文件
			FileUtils.deleteFileOrDir(new File(BaseDirs.crashRecordDir));
			return true;
		}
		notifyMessage("程序崩溃记录检测完成！"
				+ (haveCrashAfterClearCache ? "存在Crash记录,需要重启设备！" : " 不存在Crash记录！"));

		return false;
	}

	/**
	 * Retry state shared by every step that calls onRetry: the last failure message and how many
	 * retries have been made for it.
	 */
	public String lastErrorMessage;
	public int retryCount;

	/**
	 * A new message restarts the count at 0, while the very first message keeps the existing
	 * count. With a limit of 3, four calls with the same message give counts 1, 2 and 3; on the
	 * fourth call the count is already 3, so a timeout and a REBOOT action are reported before it
	 * becomes 4. The method still reports and sleeps after requesting the reboot, so the callers'
	 * loops keep running.
	 */
	public final void onRetry(String message) {
		if (TextUtils.isEmpty(lastErrorMessage)) {
			lastErrorMessage = message;
		} else if (!lastErrorMessage.equals(message)) {
			lastErrorMessage = message;
			retryCount = 0;
		}
		if (retryCount >= StartupPresenter.retryCount) {
			notifyProgress(3, message
					+ context.getResources().getString(R.string.init_retry_time_out));
			notifyAction(new InitActionInfo(InitAction.REBOOT, String.valueOf(100001),
					context.getResources().getString(R.string.init_preload_resource_fail)));
		}
		retryCount++;
		notifyProgress(3,message + retryCount
				+ context.getResources().getString(R.string.init_retry_time));
		// This sleep paces every retry loop that calls onRetry, including the one in isReady.
		sleep(StartupPresenter.timeoutMs);
	}

	@Override
	public boolean isReady() {
		ErrorInfoManager manager = ErrorInfoManager.getInstance();
		Logger2.info(TAG, "SystemPreloadItem initializing");
		// A crash flag stops the stage at once. The dialog is shown only if the error table has an
		// entry for this code, but false is returned either way.
		if(checkCrashRecord()) {
		    Logger2.error(TAG," checkCrashRecord is true ") ;
            ErrorInfoManager.ErrorInfo errorInfo= manager.getErrorInfo(10000061);
            if(errorInfo!=null){
                notifyAction(new InitActionInfo(InitAction.DIALOG, String.valueOf(10000061),
                                errorInfo.message));
            }
		    return false;
		}
			
		// Starts the asynchronous binding chain. The started and aborted flags polled below are
		// inherited from StartupItem and are set by loadHomePage and the disconnect callbacks on
		// other threads.
		bindUpgradeService();
		while (!started) {
			// aborted is cleared first so that one failure causes one retry. The whole chain is
			// then bound again from the upgrade service.
			if (aborted) {
				aborted = false;
				onRetry(context.getString(R.string.init_preload_resource_fail));
				bindUpgradeService();
			} else {
				// Otherwise waits briefly and polls again until loadHomePage sets started.
				sleep(20);
			}
		}


		// The daemon service is started only after the home page destinations have loaded.
		Intent intent = new Intent(context, DaemonService.class);
		context.startService(intent);
		getStateHolder().setMessage(context.getResources().getString(R.string.init_preload_resource_sucess));
		getStateHolder().setSuccess(true);
		context = null;
        return true;
	}

	/**
	 * Each required asset is retried in a loop until it succeeds, with onRetry sleeping between
	 * tries. Order matters: the handwriting dictionary must be on storage before the native init
	 * reads it, and data.zip is copied before checkDictData examines the same directory string.
	 */
	public final void copyAssetsToSd() {
		Logger2.info(TAG, "copy assets data to sd");

		String strDir = Environment.getExternalStorageDirectory().toString() + "/";
		while (!AssetCopier.copyAssetToSdcard(context.getApplicationContext(), "data.zip", strDir)) {
			onRetry(context.getResources().getString(R.string.init_action_copy) + "data.zip"
					+ context.getResources().getString(R.string.init_action_file_fail));
		}
		while (!AssetCopier.copyAssetToSdcard(context.getApplicationContext(), "PC_HSDic.dat",
				DirNames.handwriteDir)) {
			onRetry(context.getResources().getString(R.string.init_action_copy) + "PC_HSDic.dat"
					+ context.getResources().getString(R.string.init_action_file_fail));
		}
		// The native init result is only logged; a failure here does not stop the stage.
		int ret = TDLocal.native_init(DirNames.handwriteDir + "PC_HSDic.dat");
		Logger2.debug(TAG, "initHandwirteDicDat  :TDLocal.native_init::" + ret);
		while (!FileUtils.copyAssets("osd", BaseDirs.osdDir.getAbsolutePath())) {
			onRetry(context.getResources().getString(R.string.init_action_copy) + "OSD"
					+ context.getResources().getString(R.string.init_action_osd_copy_sdcard));
		}
		while (!DictDataCache.checkDictData(strDir)) {
			onRetry(context.getResources().getString(R.string.init_action_unzip) + "data.zip"
					+ context.getResources().getString(R.string.init_action_file_fail));
		}
		// Unlike the steps above, this asset gets one attempt and at most one onRetry call, and
		// the stage continues whether or not the copy succeeded.
		if (!FileUtils.copyAssets("xiaoai.pcm", DirNames.xiaoAiPcm)) {
			onRetry(context.getResources().getString(R.string.init_action_copy) + "xiaoai.pcm"
					+ context.getResources().getString(R.string.init_action_file_fail));
		}
	}

	/**
	 * The show call is posted to the main executor, so it does not run on the IO thread that
	 * reaches this from the system settings callback.
	 */
	public final void initMvManager(){
		TaskHub.getMainExecutor().execute(new Runnable() {
			@Override
			public void run() {
				MvManager.obtainMvController().show();
			}
		});
	}
	/**
	 * The listener is set before initServer starts the connection. The connect handler does all
	 * its work on the IO executor while isReady keeps polling.
	 */
	public final void bindSystemSettingsService() {
		SystemApiHelper helper = SystemApiHelper.getInstance();
		helper.setConnectionListener(new SystemApiHelper.ConnectionListener() {
			@Override
			public void isConnected() {
				TaskHub.getIoExecutor().execute(() -> {
							DeviceType.detectType();
							ServiceLocator.getGameService().disableDianShiJiaApp();
							String touchVersion = null;
							// The touchscreen version property name depends on the device type. On
							// other types touchVersion stays null and the daemon is left running.
							if (DeviceType.isA40() || DeviceType.isLegacyType()) {
								touchVersion = CmdlineProxyClient.getProp("persist.touchscreen.version");
							} else if (DeviceType.isRk3568()) {
								touchVersion = CmdlineProxyClient.getProp("persist.thunderbsp.touchscreen.version");
							}
							Logger2.info(TAG, "touchVersion " + touchVersion);

							// Since touchVersion is not blank, "2".contains(trimmed) holds only
							// when the trimmed value is exactly "2". For example, " 2 " kills the
							// touchscreen daemon, while "12" or "3" do not.
							if (StringUtils.isNotBlank(touchVersion)
									&& "2".contains(touchVersion.trim())) {
								CmdlineProxyClient.submitAsRoot("killall thunder_ts_daemon");
							}


							if (!RuntimeConfig.debugMode) {
								uninstallUnwantedApps();
							}

							PcmData.setA40(DeviceType.isA40());

							notifyProgress(2, getContext(SystemPreloadItem.this).getResources()
									.getString(R.string.init_preload_bind_system_setting_service_success));
							Logger2.error("thunderInit", "Bind system settings service succeeded");

							// The adb TCP port is forced to a fixed value, and changed records
							// whether it was rewritten. Debug mode restarts adb only when the port
							// changed, while release mode always stops adb.
							boolean changed = false;
							String port = CmdlineProxyClient.getProp("service.adb.tcp.port");
							if (!"8787".equals(port)) {
								CmdlineProxyClient.setProp("service.adb.tcp.port", "8787");
								changed = true;
							}
							if (RuntimeConfig.debugMode) {
								if (changed) {
									CmdlineProxyClient.stopAdb();
								}
								CmdlineProxyClient.startAdb();
							} else {
								CmdlineProxyClient.stopAdb();
							}

							// The stage flag file can turn adb back on even in release mode, after
							// the stop above.
							boolean checkStartAdb = StageFileChecker.hasAdbFlag();
							Logger2.info(TAG, "  checkStartAdb " + checkStartAdb);
							if (checkStartAdb) {
								CmdlineProxyClient.startAdb();
							}
							CmdlineProxyClient.setProp("thunder.settings.disable", "true");
							// Grants storage, phone state and audio permissions, plus the overlay
							// app-op, to the package through root shell commands.
							CmdlineProxyClient.submitAsRoot(
									"pm grant com.pelmezo.ktv android.permission.WRITE_EXTERNAL_STORAGE");
							CmdlineProxyClient
									.submitAsRoot("pm grant com.pelmezo.ktv android.permission.READ_PHONE_STATE");
							CmdlineProxyClient.submitAsRoot(
									"pm grant com.pelmezo.ktv android.permission.READ_EXTERNAL_STORAGE");
			                 CmdlineProxyClient.submitAsRoot(
		                                    "pm grant com.pelmezo.ktv android.permission.RECORD_AUDIO");
							CmdlineProxyClient.submitAsRoot(
									"appops set com.pelmezo.ktv SYSTEM_ALERT_WINDOW allow");
							if (ChipClient.getChipInfo().isSupported()) {
								CmdlineProxyClient.setProp("disInstall.com.hpplay.happyplay.aw",
										String.valueOf(1));
							}

							if (ScreenUtil.isPortraitMode()) {
								try {
									SystemApiHelper.getInstance().exitVerticalVideoApp();
								} catch (RemoteException e) {
									e.printStackTrace();
								}
							}
							if (DeviceType.isLegacyType()) {
								try {
									// Context.getDataDir exists only from API 24, hence the
									// version check. With uid 10050 the first command reads "chown
									// 10050:10050 <dataDir> -R". The lib entry is then returned to
									// root:root, and -h changes the link itself rather than its
									// target.
									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
										int appUid = AppInstance.getApplication().getApplicationInfo().uid;
										CmdlineProxyClient.submitAsRoot(
												String.format("chown %d:%d %s -R", appUid, appUid,
														AppInstance.getApplication().getDataDir()));
										CmdlineProxyClient.submitAsRoot(String.format("chown root:root %s", AppInstance
												.getApplication().getDataDir() + "/lib -h"));
									}
									// Any exception from these root commands is printed, and the
									// remaining setup continues.
									CmdlineProxyClient.submitAsRoot("settings  put " + "system  "
											+ "notification_sound ''");
									CmdlineProxyClient.submitAsRoot("setprop persist.systemui.lowmem true");
									CmdlineProxyClient.submitAsRoot("setprop persist.systemui.disWallpaper true");
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else {
								SystemApiHelper.getInstance().setPersistentFlag(false);
							}

							// 关闭消音

							SystemApiHelper.getInstance().enableCutVocal(false);
							// These last steps run in order on the IO thread, so loadHomePage
							// starts only after the dictionary load returns. loadHomePage is what
							// finally sets started or aborted.
							startMvManager(SystemPreloadItem.this);
						StorageTargetSelector.getTarget().ensureFreeSpace();
						ChineseDictionary.getInstance().load();

						startLoadHomePage(SystemPreloadItem.this);
						// Clearing the listener stops a later connect event from running the whole
						// setup again.
						helper.setConnectionListener(null);
					});
			}

			@Override
			public void onDisconnected() {
				// Setting aborted below makes isReady retry and rebind the whole chain. The dialog
				// appears only when the error table has this code.
				notifyProgress(2, getContext(SystemPreloadItem.this).getResources()
						.getString(R.string.init_preload_bind_system_setting_service_fail));
				aborted = true;
				ErrorInfoManager manager = ErrorInfoManager.getInstance();
				ErrorInfoManager.ErrorInfo errorInfo= manager.getErrorInfo(100002);
				if(errorInfo!=null){
					notifyAction(new InitActionInfo(InitAction.DIALOG, String.valueOf(100002),
							errorInfo.message));
				}
				Logger2.error("thunderInit", "Binding system settings service failed");
			}
		});
		helper.initServer(context.getApplicationContext());
	}

	/**
	 * These static helpers let the anonymous listeners reach the item's context and methods.
	 * getContext returns null once isReady has succeeded.
	 */
	public static Context getContext(SystemPreloadItem item) {
		return item.context;
	}

	public static void startMvManager(SystemPreloadItem item){
		item.initMvManager();
	}

	public static void startBindSystemSettings(SystemPreloadItem item) {
		item.bindSystemSettingsService();
	}

	public static void startUninstallApps(SystemPreloadItem item) {
		item.uninstallUnwantedApps();
	}

	public static void startLoadHomePage(SystemPreloadItem item) {
		item.loadHomePage();
	}

	public final void prepareAndBindUpgradeService() {
		SystemControlClientHelper helper = SystemControlClientHelper.getInstance();
		helper.setConnectionListener(new SystemControlClientHelper.ConnectionListener() {

			@Override
			public void isConnected() {
				notifyProgress(1, getContext(SystemPreloadItem.this).getResources()
						.getString(R.string.init_preload_bind_upgrade_service_success));
				// Binding the settings service starts only after this connection. The listener is
				// then cleared, so a reconnect does not start that binding again.
				startBindSystemSettings(SystemPreloadItem.this);
				helper.setConnectionListener(null);
			}

			@Override
			public void onDisconnected() {


				notifyProgress(3, getContext(SystemPreloadItem.this).getResources()
						.getString(R.string.init_preload_bind_upgrade_service_fail));
				Logger2.error("thunderInit", "Binding system service failed");

				ErrorInfoManager manager = ErrorInfoManager.getInstance();
				ErrorInfoManager.ErrorInfo errorInfo= manager.getErrorInfo(100001);
				if(errorInfo!=null){
					notifyAction(new InitActionInfo(InitAction.DIALOG, String.valueOf(100001),
							errorInfo.message));
				}


				// This makes the isReady loop call onRetry and start again with
				// bindUpgradeService.
				aborted = true;
			}
		});
		helper.bindService(context.getApplicationContext());
	}

	/**
	 * CrashLogger.init runs again on every rebind from isReady, because each rebind goes through
	 * this method.
	 */
	public final void bindUpgradeService() {
		CrashLogger.init();
		prepareAndBindUpgradeService();
	}

	public final void loadHomePage() {
		// A leftover recording file at this fixed path is deleted before each load, and the result
		// is only logged.
		File f = new File("/sdcard/record_demo.pcm");
		if(f.exists()){
			Logger2.error("thunderInit", f.delete()?"flyPigFile delete successful ~ ":"flyPigFile delete failed ~");
		}
		notifyProgress(0,
				context.getResources().getString(R.string.init_preload_copy_to_sd));
		copyAssetsToSd();
		notifyProgress(2, context.getResources().getString(R.string.init_preload_copy_to_sd_success));

		KvManager.removeKey("local_ip");
		KvManager.removeKey("KTV_ID");

		// Starts logcat in threadtime format, with a grep that drops lines containing any of the
		// three listed tags.
		SystemControlClientHelper.getInstance()
				.startLogcat("-v threadtime|grep -Ev \"MediaScanner|HI_MPI_WIN_GetLatestFrameInfo|thunder_logcat\"");


		notifyProgress(0,
				context.getResources()
						.getString(R.string.init_load_home_page_start));
		long start = System.currentTimeMillis();// test speed

		NavigatorConfig.loadDestinations();

		long end = System.currentTimeMillis();
		Logger2.info(TAG, " load home page total time " + (end - start));
        HashMap<String, Destination> destinations= NavigatorConfig.getDestinations();
        // Success requires a non-null, non-empty destination map. An empty map counts as failure,
        // sets aborted and makes isReady retry the whole chain.
        if(destinations!=null&&destinations.size()!=0){
			notifyProgress(0,
					context.getResources()
							.getString(R.string.init_load_home_page_finish));
			started = true;
		}else{
			started = false;
			notifyProgress(0,
					context.getResources()
							.getString(R.string.init_load_home_page_fail));
			aborted = true;
		}
	}

	/**
	 * Uninstalls each non-blank package from the service list as root, and a null list does
	 * nothing. Any exception ends the loop early but is caught and logged, so the caller's setup
	 * goes on. The connect handler calls this only outside debug mode.
	 */
	public final void uninstallUnwantedApps() {
		try {
			List<String> packageNames = ServicePackageList.getServicePackages();
			if (packageNames != null) {
				for (String packageName : packageNames) {
					if (StringUtils.isBlank(packageName)) {
						continue;
					}
					CmdlineProxyClient.submitAsRoot("pm uninstall " + packageName);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger2.error(TAG, " Exception " + e.getLocalizedMessage());
		}
	}
}
