// Stand-in for the box's system service app (the ITSSystemAidlInterface side), which is not on this
// host. It holds the platform properties (seeded from stubs/data/system.properties: the DHCP server
// the box was given, which points the start-up at the loopback LAN of lan.stub.LoopbackLan), logs the
// root commands, reboots and power-offs it is asked for instead of running them, and keeps the
// display modes and bounds it is given (per display id). It serves both variants of the app: the
// _pangolin one (ITSSystemAidlInterface) and the HiSilicon boards' com.pelmezo.ktv.tssystemservice
// (welravia.aidl.WelraViaAidl, same descriptor), whose bind the host answers with this binder.
// Creating it brings up the loopback LAN.
package app.welravia.aidl;

import android.util.Log;

import com.pelmezo.ktv.tssystemservice_pangolin.DisplayBounds;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import lan.stub.LoopbackLan;
import welravia.aidl.WelraViaAidl;

public class SystemServiceStandIn extends ITSSystemAidlInterface.Stub implements WelraViaAidl {
    private static final String TAG = "SystemServiceStandIn";
    private static SystemServiceStandIn instance;

    private final Map<String, String> properties = new HashMap<>();
    private final Map<Integer, Integer> displayModes = new HashMap<>();
    private final Map<Integer, DisplayBounds> displayBounds = new HashMap<>();
    private ITSCallback callback;

    public static synchronized SystemServiceStandIn getInstance() {
        if (instance == null) {
            instance = new SystemServiceStandIn(new File(LoopbackLan.dataDir(), "system.properties"));
            LoopbackLan.start();
        }
        return instance;
    }

    SystemServiceStandIn(File propertyFile) {
        attachInterface(this, DESCRIPTOR);
        Properties loaded = new Properties();
        if (propertyFile.isFile()) {
            try (InputStream in = new FileInputStream(propertyFile)) {
                loaded.load(in);
            } catch (IOException e) {
                Log.e(TAG, "reading " + propertyFile, e);
            }
        }
        for (String key : loaded.stringPropertyNames()) {
            properties.put(key, loaded.getProperty(key));
        }
    }

    @Override
    public synchronized String getProperty(String key) {
        return properties.get(key);
    }

    @Override
    public synchronized int setProperty(String key, String value) {
        properties.put(key, value);
        return 0;
    }

    @Override
    public int queryState(String command) {
        String[] parts = command.trim().split("\\s+", 3);
        if (parts.length == 3 && "setprop".equals(parts[0])) {
            return setProperty(parts[1], parts[2]);
        }
        Log.i(TAG, "root command not run on this host: " + command);
        return 0;
    }

    @Override
    public void registerCallback(ITSCallback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void setSetting(String name, int key, int value) {
        properties.put(name, String.valueOf(value));
    }

    @Override
    public int getDisplayMode() {
        return getSourceStatus(0);
    }

    @Override
    public int setDisplayMode(int mode) {
        return adjustValue(0, mode);
    }

    @Override
    public DisplayBounds getDisplayBounds() {
        return getDisplayBoundsAt(0);
    }

    @Override
    public int setDisplayBounds(DisplayBounds bounds) {
        return setDisplayBoundsAt(0, bounds);
    }

    @Override
    public synchronized DisplayBounds getDisplayBoundsAt(int displayId) {
        DisplayBounds bounds = displayBounds.get(displayId);
        return bounds != null ? bounds : new DisplayBounds(0, 0, 0, 0);
    }

    @Override
    public synchronized int setDisplayBoundsAt(int displayId, DisplayBounds bounds) {
        displayBounds.put(displayId, bounds);
        return 0;
    }

    @Override
    public synchronized int getSourceStatus(int displayId) {
        Integer mode = displayModes.get(displayId);
        return mode != null ? mode : 0;
    }

    @Override
    public synchronized int adjustValue(int displayId, int mode) {
        displayModes.put(displayId, mode);
        return 0;
    }

    @Override
    public int getVersion() {
        Log.i(TAG, "power off requested; not done on this host");
        return 0;
    }

    @Override
    public int reboot() {
        Log.i(TAG, "reboot requested; not done on this host");
        return 0;
    }

    @Override
    public int[] getSupportedModes() {
        return new int[0];
    }

    @Override
    public void setParameter(int displayId, String uartPath, float alpha, ITSCallback callback) {
        Log.i(TAG, "touch calibration of display " + displayId + " (" + uartPath + ") not done on this host");
    }

    // The HiSilicon variant's calls (WelraViaAidl) that the other variant names otherwise.

    @Override
    public int checkProperty(String command) {
        return queryState(command);
    }

    @Override
    public void setPropertyRange(String key, int min, int max) {
        setSetting(key, min, max);
    }

    @Override
    public int startAdb() {
        Log.i(TAG, "adb start requested; not done on this host");
        return 0;
    }

    @Override
    public int stopAdb() {
        Log.i(TAG, "adb stop requested; not done on this host");
        return 0;
    }

    @Override
    public void setCallback(int displayId, String uartPath, float alpha, ITSCallback callback) {
        setParameter(displayId, uartPath, alpha, callback);
    }
}
