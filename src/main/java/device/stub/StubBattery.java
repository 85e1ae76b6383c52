/*
 * Implements DeviceInfo as a no-op. Each method logs a warning under the runtime class name. The
 * int getters return -1024, the availability check returns false, and both ConfigBuilder getters
 * return null. The two methods that take callbacks never invoke them.
 */
package device.stub;

import welravia.service.api.ConfigBuilder;
import android.util.Log;

import welravia.service.api.DeviceInfo;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class StubBattery implements DeviceInfo {
    /**
     * Built from getClass(), so a subclass logs under its own simple name.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public int getVersion() {
        Log.w(tag, "getBatteryCapacity:unsupported");
        return -1024;
    }

    @Override
    public void queryAdb(Consumer<Boolean> consumer) {
        Log.w(tag, "addHdmiINListener:unsupported");
    }

    @Override
    public boolean isAvailable() {
        Log.w(tag, "hasBattery:unsupported");
        return false;
    }

    @Override
    public int getStatus() {
        Log.w(tag, "getBatteryStatus:unsupported");
        return -1024;
    }

    @Override
    public void listProperties(BiConsumer<Integer, String> listener) {
        Log.w(tag, "setInputEventCallback:unsupported");
    }

    @Override
    public ConfigBuilder getConfig() {
        Log.w(tag, "correctTouch1:unsupported");
        // No builder is created, so callers must check for null before chaining.
        return null;
    }

    @Override
    public ConfigBuilder getProperties() {
        Log.w(tag, "correctTouch2:unsupported");
        return null;
    }
}
