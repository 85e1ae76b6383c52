/*
 * Declares native entry points that start and stop log reporting.
 */
package com.pelmezo.ktv.thunderndk.manager;

public class TDLogcatManager {
    public static native void startLogReport(String message);
    public static native void stopLogReport();
}
