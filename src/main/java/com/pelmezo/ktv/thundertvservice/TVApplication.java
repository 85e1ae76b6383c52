/*
 * Application class whose onCreate logs build info, starts arch detection, touches the TDTVConfig
 * singleton, builds the Dagger component, and then clears cached APNG cover images on a separate
 * thread. The component's ApplicationModule is built from mApplication, so setApplication must be
 * called before onCreate for the module to get a non-null Application. get() returns sInstance and
 * creates one with the plain constructor if none exists yet.
 */
package com.pelmezo.ktv.thundertvservice;

import android.app.Application;
import android.util.Log;

import com.fennovo.apng.apngdrawable.ApngImageUtils;
import com.pelmezo.android.stb.arch.ArchManager;
import com.pelmezo.android.stb.arch.IArchManagerListener;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.presentation.internal.di.modules.ApplicationModule;
import com.pelmezo.ktv.thunderjni.thunderapi.TDTVConfig;
import com.pelmezo.ktv.tvdisplay.dagger.component.BaseApplicationComponent;
import com.pelmezo.ktv.tvdisplay.dagger.component.DaggerBaseApplicationComponent;

public class TVApplication extends Application {

    public static final String TAG = "TVApplication";

    /**
     * volatile so the double-checked test in get never hands another thread a partly built
     * instance.
     */
    public static volatile TVApplication sInstance;

    public Application mApplication;

    public static TVApplication get() {
        if (sInstance == null) {
            synchronized (TVApplication.class) {
                if (sInstance == null) {
                    sInstance = new TVApplication();
                }
            }
        }
        return sInstance;
    }

    public BaseApplicationComponent baseApplicationComponent;

    public BaseApplicationComponent getBaseApplicationComponent() {
        return baseApplicationComponent;
    }

    public TVApplication() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        printBuildInfo();
        initArch();

        TDTVConfig.getInstance();

        // ApplicationModule receives mApplication as it is at this moment, which is null unless
        // setApplication ran earlier.
        this.baseApplicationComponent = DaggerBaseApplicationComponent.builder()
                .applicationModule(new ApplicationModule(mApplication))
                .build();
        //清除app 封面apng图片的 缓存
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on its own thread, so onCreate returns without waiting for the cache to be
                // cleared.
                ApngImageUtils.clearCacheImages();
            }
        }).start();
    }

    private void initArch() {
        // The listener only logs the chip name and arch type it is given.
        ArchManager.initArch(new IArchManagerListener() {
            @Override
            public void onInitArchComplete(String chip, int archSystem) {
                BaseLogger.info(TAG, " chip "+chip+" archType "+archSystem);
            }
        });
    }
    public void setApplication(Application application) {
        this.mApplication = application;
    }

    /**
     * The banner lines are logged at debug level and the field values at info level.
     */
    private void printBuildInfo() {
        Log.d(TAG, "================ Start of App Info ================");
        Log.i(TAG, "appID:       " + BuildConfig.APPLICATION_ID);
        Log.i(TAG, "versionCode: " + BuildConfig.VERSION_CODE);
        Log.i(TAG, "versionName: " + BuildConfig.VERSION_NAME);
        Log.i(TAG, "buildType:   " + BuildConfig.BUILD_TYPE);
        Log.i(TAG, "isDev:       " + BuildConfig.DEV);
        Log.d(TAG, "================  End of App Info  ================");
    }
}
