/*
 * Singleton front end to two native video windows, ids 0 and 1. Every public method is
 * synchronized, logs its call, and does nothing or returns -1 when the id is out of range or the
 * device runs below Android N. Otherwise show, hide and clear reach the native layer, while
 * onPause and onResume only flip a flag in videoPause.
 */
package com.pelmezo.ktv.thunderjni.media;

import android.os.Build;
import android.util.Log;
import android.view.Surface;

public class KTVNativeWindow {
    public static final String TAG = KTVNativeWindow.class.getCanonicalName();
    public static final int KTV_WINDOW_NUM = 2;

    public static boolean[] videoPause = new boolean[KTV_WINDOW_NUM];
    /**
     * Built during class initialization, so nativeInit runs the first time this class is used, and
     * only on Android N or later.
     */
    public static KTVNativeWindow instance = new KTVNativeWindow();

    public KTVNativeWindow() {
        if (checkIsValid()) {
            nativeInit();
        }
    }

    private boolean checkIdIsValid(int id) {
        if (!checkIsValid()) {
            return false;
        }
        // For example, id 2 or -1 fails here because KTV_WINDOW_NUM is 2.
        if (id < 0 || id >= KTV_WINDOW_NUM) {
            return false;
        }
        return true;
    }

    private boolean checkIsValid() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return true;
        }
        return false;
    }

    public static KTVNativeWindow getInstance() {
        return instance;
    }

    public synchronized void clear(int windowId) {
        Log.d(TAG, "clear: " + windowId);
        if (!checkIdIsValid(windowId)) {
            return;
        }
        nativeClear(windowId, true);
    }

    public synchronized int hide(int windowId) {
        Log.d(TAG, "hide: " + windowId);
        if (!checkIdIsValid(windowId)) {
            return -1;
        }
        return nativeStop(windowId);
    }

    public synchronized void onPause(int windowId) {
        Log.d(TAG, "onPause: " + windowId);
        if (!checkIdIsValid(windowId)) {
            return;
        }
        videoPause[windowId] = true;
    }

    public synchronized void onResume(int windowId) {
        Log.d(TAG, "onResume: " + windowId);
        if (!checkIdIsValid(windowId)) {
            return;
        }
        videoPause[windowId] = false;
    }

    public synchronized int show(int windowId, Surface surface) {
        Log.d(TAG, "show: " + windowId + "surface  " + surface);
        if (!checkIdIsValid(windowId)) {
            return -1;
        }
        // The window is cleared with hide false before nativeStart attaches the new surface,
        // whereas clear passes true.
        nativeClear(windowId, false);
        return nativeStart(windowId, surface);
    }

    public static final native void nativeInit();

    public static final native int nativeStart(int windowId, Surface surface);

    public static final native int nativeStop(int windowId);

    public static native int nativeClear(int windowId, boolean hide);


    public static final native int nativeCaptureVideo(int windowId);
}
