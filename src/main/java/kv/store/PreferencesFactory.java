/*
 * Creates MMKV-backed SharedPreferences. MMKV is initialized once per process, and one
 * MainThreadPreferences is cached per name, so repeated requests share an instance.
 */
package kv.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;

/**
 * 基于mmkv 的sharedPreferences 封装
 */
public class PreferencesFactory {
    public static boolean initialized;

    public static void initMmkv(final Context context) {
        // The class lock guards the flag, so concurrent first calls initialize MMKV once.
        synchronized (PreferencesFactory.class) {
            if (!initialized) {
                MMKV.initialize(context.getApplicationContext());
                initialized = true;
            }
        }
    }

    public static final HashMap<String, SharedPreferences> cache = new HashMap<>();

    public SharedPreferences getPreferences(Context context, String name, int mode) {
        initMmkv(context);
        synchronized (cache) {
            SharedPreferences preferences = cache.get(name);
            // mode only matters when a name is first created; later calls with another mode get
            // the cached instance.
            if (preferences == null) {
                preferences = new MainThreadPreferences(name, mode);
                cache.put(name, preferences);
            }
            return preferences;
        }
    }
}
