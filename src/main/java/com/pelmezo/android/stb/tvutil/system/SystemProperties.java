/*
 * A single shared instance whose methods pass straight through to the platform's static
 * system-property API, so callers can hold an object instead.
 */
package com.pelmezo.android.stb.tvutil.system;

/** Reads and writes the platform's system properties (android.os.SystemProperties). */
public class SystemProperties {
    private static final SystemProperties INSTANCE = new SystemProperties();

    public static SystemProperties getInstance() {
        return INSTANCE;
    }

    public String get(String key, String def) {
        return android.os.SystemProperties.get(key, def);
    }

    public String get(String key) {
        // An unset key gives the empty string rather than null.
        return get(key, "");
    }

    public void set(String key, String value) {
        android.os.SystemProperties.set(key, value);
    }
}
