// Stands in for skin-support-appcompat's androidx.appcompat.app.SkinAppCompatDelegateImpl (not served): one AppCompat
// delegate per activity, made by AppCompat itself; the stand-in restyles no view.
package androidx.appcompat.app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class SkinAppCompatDelegateImpl {

    private static final Map<Activity, AppCompatDelegate> delegates = new WeakHashMap<>();

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        synchronized (delegates) {
            AppCompatDelegate delegate = delegates.get(activity);
            if (delegate == null) {
                delegate = AppCompatDelegate.create(activity, callback);
                delegates.put(activity, delegate);
            }
            return delegate;
        }
    }
}
