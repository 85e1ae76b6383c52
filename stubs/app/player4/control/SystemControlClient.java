// Stand-in for the client of the box's system-control app (the AIDL service that runs privileged
// file operations for the native serial-port code). That app is not on this host: the requests are
// logged and reported as done.
package app.player4.control;

import android.util.Log;

public class SystemControlClient {
    private static final String TAG = "SystemControlClient";

    public boolean chmod(String path, String mode) {
        Log.i(TAG, "chmod " + mode + " " + path + " not run on this host");
        return true;
    }

    public boolean insmod(String module) {
        Log.i(TAG, "insmod " + module + " not run on this host");
        return true;
    }
}
