package kv.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 基于SharedPreferences 封装的kv存储
 *
 */
public class KvManager {

    /**
     * Null until init or open succeeds. Once set it is never replaced, so a later open with
     * another name or mode has no effect.
     */
    public static SharedPreferences prefs;

    /**
     * init to use default paraments
     */
    public static void init(final Context context) {
        if (prefs == null) {
            open(context, "KTV_KV", Context.MODE_MULTI_PROCESS);
        }
    }

    /**
     * Only the first call that sets prefs decides the store name and mode.
     */
    public static void open(final Context context, final String name, final int mode) {
        if (prefs == null) {
            prefs = new PreferencesFactory().getPreferences(context, name, mode);
        }
    }

    /**
     * Throws KvNotInitException instead of returning null, so callers need no null check.
     */
    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            throw new KvNotInitException();
        }
        return prefs;
    }

    /**
     * add or update a value to key
     */
    public static void putBoolean2(final String key, final boolean value) {
        if (prefs == null) {
            throw new KvNotInitException();
        }
        // Each put opens its own editor and calls apply, so consecutive puts are not grouped into
        // one edit.
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * add or update a value to key
     */
    public static void putInt2(final String key, final int value) {
        if (prefs == null) {
            throw new KvNotInitException();
        }
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * add or update a value to key
     */
    public static void putLong2(final String key, final long value) {
        if (prefs == null) {
            throw new KvNotInitException();
        }
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * add or update a value to key
     */
    public static void putString2(final String key, final String value) {
        if (prefs == null) {
            throw new KvNotInitException();
        }
        prefs.edit().putString(key, value).apply();
    }

    /**
     * removes a key
     */
    public static void removeKey(final String key) {
        if (prefs == null) {
            throw new KvNotInitException();
        }
        prefs.edit().remove(key).apply();
    }
}
