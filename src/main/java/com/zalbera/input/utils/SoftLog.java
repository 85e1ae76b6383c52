/*
 * Static wrappers send debug and error messages to the Android log under one tag, only while the
 * DEBUG switch is on.
 */
package com.zalbera.input.utils;

import android.util.Log;

public class SoftLog {
	public static final String TAG = "KeyboardCore";
	public static boolean DEBUG = true;
	public static void LOGD(String log) {
		if (DEBUG)
			Log.d(TAG, log);
	}
	
	public static void LOGE(String log) {
		if (DEBUG)
			Log.e(TAG, log);
	}

	public static void setDebug(boolean value) {
		DEBUG = value;
	}
}
