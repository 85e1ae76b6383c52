// Stands in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (not served): when each activity is created its
// density is set so that the screen width measures designWidthInDp dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Adapts each activity only when it is created: density is the screen width in pixels (the real
 * display's when useDeviceSize is set) over designWidthInDp, written into both the activity's and
 * the application's metrics, and scaledDensity keeps the font scale. For example, 1080 pixels at
 * 360 dp gives density 3.0 and densityDpi 480. Only the first init call registers callbacks.
 */
public class AutoSizeConfig {

    private static final AutoSizeConfig instance = new AutoSizeConfig();

    private boolean log;
    private boolean useDeviceSize = true;
    private int designWidthInDp = 360;
    private onAdaptListener listener;
    private Application application;

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.listener = listener;
        return this;
    }

    public AutoSizeConfig init(Application application) {
        if (this.application == null) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    adapt(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        return this;
    }

    private void adapt(Activity activity) {
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        if (useDeviceSize) {
            DisplayMetrics real = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
            widthPixels = real.widthPixels;
        }
        float density = (float) widthPixels / designWidthInDp;
        float scaledDensity = density * (metrics.scaledDensity / metrics.density);
        for (DisplayMetrics target : new DisplayMetrics[]{metrics, application.getResources().getDisplayMetrics()}) {
            target.density = density;
            target.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            target.scaledDensity = scaledDensity;
        }
        if (log) {
            Log.d("AutoSize", activity.getClass().getName() + " density " + density + " for " + designWidthInDp + " dp");
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }
}
