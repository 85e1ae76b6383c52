/*
 * Static entry points for the ordering module: initApplication sets up xUtils and the shared
 * "system_info.xml" preferences and must run before AppUtils.preferences is read, startDianDan
 * opens MainActivity, and three flags record app kind and orientation.
 */
package app.pelvivex.sdk;

import app.ui.theme.AppUtils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.pelvivex.food.MainActivity;

import org.xutils.x;

public class PelviVexSdk {

	// 版本号
	public static final String versionName = "9";

	// 是否搜娱点单
	public static boolean bIsPelviVexApp = false;
	/**
	 * The flags only ever go from false to true, and landscape and portrait are independent, so
	 * both can be true.
	 */
	public static boolean bLandscape = false;
	public static boolean bPortrait = false;

	// *************************************************************************
	/**
	 * 公开接口
	 */
	// *************************************************************************

	/**
	 * 启动搜娱点单
	 */
	public static void startDianDan(Context context) {
		Intent it = new Intent(context, MainActivity.class);
		context.startActivity(it);
	}

	public static void initApplication(Application app) {
		x.Ext.init(app);
		x.Ext.setDebug(false);
		// Mode 0 is Context.MODE_PRIVATE.
		AppUtils.preferences = app.getSharedPreferences("system_info.xml", 0);
	}

	public static String getVersionName() {
		return versionName;
	}

	public static boolean isLandscape() {
		return bLandscape;
	}

	public static boolean isPortrait() {
		return bPortrait;
	}

	public static boolean isPelviVexApp() {
		return bIsPelviVexApp;
	}

	public static void setLandscape() {
		bLandscape = true;
	}

	public static void setPortrait() {
		bPortrait = true;
	}

	public static void setPelviVexApp() {
		bIsPelviVexApp = true;
	}
}
