/*
 * Reads Android system properties by running getprop and parses each "[key]: [value]" line into an
 * ArrayMap, which is cached in the shared static map. The getValue overloads that take a key fill
 * that cache lazily when it is empty, or re-read it on demand. They then look up the key and strip
 * the brackets and surrounding whitespace from the stored text. Each propReader call starts a new
 * process.
 */
package com.pelmezo.android.stb.tvutil.system;

import android.util.ArrayMap;

import com.pelmezo.android.stb.tvutil.string.StringUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PropHelper {

    public static final String TAG = PropHelper.class.getSimpleName();
    /**
     * Shared by all callers and replaced as a whole on each reload rather than updated in place.
     */
    public static ArrayMap<String, String> romVersionInfoMap = new ArrayMap<>();

    public static String getValue(String property, ArrayMap<String, String> keyValuePairMap) {
        if (keyValuePairMap == null) return null;

        String text = keyValuePairMap.get(property);
        if (text == null) return null;

        String value = StringUtil.clearHeadTail(text, "[", "]");
        return value == null ? value : value.trim();
    }

    public static ArrayMap<String, String> propReader() {
        ArrayMap<String, String> propMap = new ArrayMap<String, String>();
        //command to execute
        String command = "/system/bin/getprop";
        java.lang.Process reader = null;
        //create a process builder
        try {
            // stderr is merged into stdout, so any error text goes through the same read loop and
            // is normally dropped by the two-part check below.
            reader = new ProcessBuilder().command(command)
                    .redirectErrorStream(true).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (reader == null) return propMap;
        reader.getInputStream();
        //read from the process
        BufferedReader oReader = new BufferedReader(
                new InputStreamReader(reader.getInputStream()));
        String line;
        try {
            while ((line = oReader.readLine()) != null) {
                if (!StringUtil.isNotNull(line))
                    continue;

                String[] text = line.split(":");
                // A line is kept only if it has exactly one colon, so a property whose value
                // itself contains ':' splits into three or more parts and is skipped.
                if (text == null || text.length != 2) continue;

                String key = StringUtil.clearHeadTail(text[0], "[", "]");
                String value = StringUtil.clearHeadTail(text[1], "[", "]");
                propMap.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //close the process
        reader.destroy();

        return propMap;
    }

    public static void reloadProp() {
        romVersionInfoMap = propReader();
    }

    public static String getValue(String key, boolean forceReload) {

        if (forceReload) {
            romVersionInfoMap = propReader();
        }

        // An empty cache triggers a read even when forceReload is false, while a null cache is
        // passed on unchanged and the lookup then returns null.
        if (romVersionInfoMap != null && romVersionInfoMap.isEmpty()) {
            romVersionInfoMap = propReader();
        }
        return getValue(key, romVersionInfoMap);
    }

    public static String getValue(String key) {

        if (romVersionInfoMap != null && romVersionInfoMap.isEmpty()) {
            romVersionInfoMap = propReader();
        }

        return getValue(key, false);
    }
}
