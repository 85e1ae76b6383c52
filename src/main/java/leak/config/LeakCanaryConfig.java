/*
 * Applies LeakCanary settings only when its class is found at runtime: the retained-object
 * threshold and this package's listener go into a rebuilt copy of the current config; otherwise an
 * error is logged.
 */
package leak.config;

import android.content.Context;
import android.util.Log;

import util.classes.ClassUtils;
import leakcanary.LeakCanary;

public class LeakCanaryConfig {
    public int retainedThreshold = 1;
    public String tag;
    public static LeakCanaryConfig instance;

    /**
     * Created lazily on the first call and shared afterwards.
     */
    public static LeakCanaryConfig getInstance() {
        if (instance == null) {
            instance = new LeakCanaryConfig();
        }
        return instance;
    }

    public void configure(Context ctx, int retainedThreshold, String tag) {
        if (ctx != null) {
            ctx.getApplicationContext();
        }
        this.tag = tag;
        if (ClassUtils.isClassPresent("leakcanary.LeakCanary")) {
            LeakCanary.setConfig(LeakCanary.getConfig().newBuilder().retainedVisibleThreshold(retainedThreshold).
                    onHeapAnalyzedListener(new HeapAnalyzedListener()).build());
        } else {
            Log.e(LeakCanaryConfig.class.getSimpleName(), "Not found dependencies : leakcanary2");
        }
    }

    /**
     * Uses the field's current threshold, 1 unless changed.
     */
    public void init(Context ctx, String tag) {
        configure(ctx, retainedThreshold, tag);
    }
}
