/*
 * Implements SystemControl with no effect: each of the seven methods logs a warning under the
 * runtime class name, ignores any argument and returns -1024.
 */
package device.stub;

import android.util.Log;

import welravia.service.api.SystemControl;

/** Stub implementation **/
public class StubVerticalVideo implements SystemControl {
    /**
     * Taken from getClass(), so a subclass logs under its own simple name.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public int setVolume(int enterFlag) {
        Log.w(tag, "enterVerticalVideoApp: enterVerticalVideoApp unsupported");
        return -1024;
    }

    @Override
    public int setScreenOn(boolean exitFlag) {
        Log.w(tag, "exitVerticalVideoApp: exitVerticalVideoApp unsupported");
        return -1024;
    }

    @Override
    public int getVolume() {
        Log.w(tag, "exitVerticalVideoApp: exitVerticalVideoApp unsupported");
        return -1024;
    }

    @Override
    public int startAdb() {
        Log.w(tag, "startAdb: unsupported");
        return -1024;
    }

    @Override
    public int stopAdb() {
        Log.w(tag, "stopAdb: unsupported");
        return -1024;
    }

    @Override
    public int reboot() {
        Log.w(tag, "reboot: unsupported");
        return -1024;
    }

    @Override
    public int shutdown() {
        Log.w(tag, "powerOff: unsupported");
        return -1024;
    }
}
