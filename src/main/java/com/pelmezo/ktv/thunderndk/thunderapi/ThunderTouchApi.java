/*
 * Declares native calls that open a touch device (by path or by default), close it, and read touch
 * points as an int array.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

public class ThunderTouchApi {

    public static final String TAG = "ThunderTouchApi";

    public native static void openTouchDev(String path);

    public native static void closeTouchDev();

    public native static void openTouchDev();

    public native static int[] readTouchDevPoint();
}
