/*
 * Wraps native calls that switch the system mode, set or refresh touch state, and run a shell
 * command without reading its output. It also holds one shared SystemControlClient in a static
 * field, written by setSystemControlClient and read by getSystemControlClient.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import app.player4.control.SystemControlClient;
import app.util2.Logger2;

public class TDPermissionHelper {
    /**
     * Public as well as static, so code can assign it directly and bypass the setter.
     */
    public static SystemControlClient systemControlClient;

    public native static boolean TDChangeToLinuxSystem(int value);

    public native static boolean TDSetTouch(int isSet, int index1, int index2);

    public native static boolean TDExecShellWithoutResponse(String shellString);

    public static native boolean TDUpdataTouch();

    /**
     * The two values passed to TDChangeToLinuxSystem; both switch directions go through that one
     * native.
     */
    public static final int SYSTEM_LINUX = 0;
    public static final int SYSTEM_ANDROID = 1;

    //切换为Linux系统
    public static boolean changeToLinuxSystem() {
        return TDChangeToLinuxSystem(SYSTEM_LINUX);
    }

    //切换为Android系统
    public static boolean changeToAndroidSystem() {
        return TDChangeToLinuxSystem(SYSTEM_ANDROID);
    }

    public static boolean SetTouchState(int state, int index1, int index2) {
        return TDSetTouch(state, index1, index2);
    }

    public static boolean execShellWithoutResponse(String shellString) {
        // Logs the full command text before handing it to native code.
        Logger2.debug(shellString);
        return TDExecShellWithoutResponse(shellString);
    }

    public static SystemControlClient getSystemControlClient() {
        return systemControlClient;
    }

    public static void setSystemControlClient(SystemControlClient systemControlClient) {
        TDPermissionHelper.systemControlClient = systemControlClient;
    }

}
