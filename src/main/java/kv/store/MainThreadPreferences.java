/*
 * MMKV-backed preferences whose change listeners run on the main thread. notifyListeners calls
 * them directly when already on the main looper; otherwise it posts a task that re-enters
 * notifyListeners there.
 */
package kv.store;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * 确保所有的onChange 回调在主线程被执行，避免不必要的麻烦
 *
 */
public class MainThreadPreferences extends MmkvPreferences{

    public final Handler mainHandler;

    public MainThreadPreferences(String name, int mode){
        super(name,mode);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void notifyListeners(final String key) {
        final List<OnSharedPreferenceChangeListener> list = getListeners();
        if (list == null || list.isEmpty()) {
            return;
        }
        // The posted task fetches the listener list again, so listeners added or removed before it
        // runs are taken into account.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // main threads, notify all listeners
            for (OnSharedPreferenceChangeListener listener : list) {
                listener.onSharedPreferenceChanged(MainThreadPreferences.this, key);
            }
        } else {
            // other threads, post task for main thread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyListeners(key);
                }
            });
        }
    }

    @Override
    public void notifyKeysChanged(final String[] keys) {
        // Each key is notified on its own, so a batch of keys from a background thread becomes one
        // posted task per key.
        for (String key : keys) {
            notifyListeners(key);
        }
    }
}
