/*
 * Builds a process-wide singleton that prepares the native environment and initialises native
 * modules when it is constructed. The static databaseOnly flag selects the modules: only the
 * database, or the player and then the database. getInstance stores a Context and creates the
 * instance under a lock. The graphic and environment methods call further natives on that
 * instance.
 */
package com.pelmezo.ktv.thunderjni.thunderapi;

import android.content.Context;
import android.os.Build;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.thunderndk.media.KtvPlayer;

import app.core.init.NativeEnvironment;

public class TDMainConfig {
    public static Context context;
    public static volatile TDMainConfig instance = null;
    public static final String TAG = "TDMainConfig";

    /**
     * Read only inside the constructor, so it must be set before the first getInstance call to
     * have any effect.
     */
    public static boolean databaseOnly = false;

    public TDMainConfig() {
        try {
            NativeEnvironment.prepare();
            initModules();
        } catch (ConfigException e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    //缩放底层ui图片
    public void initBaseGraphicForSize(int ctl) {
        int size;

        // Buckets a raw value into a size code, for example 1920 gives 1080, 3840 gives 2160,
        // 2160045 gives 2160030, and anything from 2160061 up gives 1080.
        if (ctl < 720) {
            size = 0;
        } else if (ctl < 1080) {
            size = 720;
        } else if (ctl < 2160) {
            size = 1080;
        } else if (ctl == 4802) {
            size = 4802;
        } else if (ctl < 2160030) {
            size = 2160;
        } else if (ctl < 2160060) {
            size = 2160030;
        } else if (ctl == 2160060) {
            size = 2160060;
        } else {
            size = 1080;
        }

        // On API level 19 every size above 1080, including 4802, is lowered to 1080.
        if (Build.VERSION.SDK_INT == 19 && size > 1080) {
            size = 1080;
        }

        InitBaseGraphic(size);
    }

    //释放底层资源
    public void releaseGraphic() {
        ReleaseBaseGraphic();
    }

    /**
     * A non-null context replaces the stored one even when the instance already exists; a null
     * context is accepted only if one was stored earlier, otherwise this throws
     * NullPointerException.
     */
    public static TDMainConfig getInstance(Context context) {
        if (null != context) {
            TDMainConfig.context = context;
        }

        if (null == TDMainConfig.context) {
            String errorInfo = "Error!!! mContext is null";
            Logger.error(TAG, errorInfo);
            throw new NullPointerException(errorInfo);
        }

        if (null == instance) {
            synchronized (TDMainConfig.class) {
                if (null == instance) {
                    long startTime = System.currentTimeMillis();
                    // If preparation or module setup throws ConfigException, the constructor only
                    // logs it, so the instance is still created and cached.
                    instance = new TDMainConfig();
                    Logger.d("spend time " + (System.currentTimeMillis() - startTime));
                }
            }
        }
        return instance;
    }

    private void initModules() {
        if (databaseOnly) {
            initDatabaseOnly();
        } else {
            initPlayerAndDatabase();
        }
    }

    private void initDatabaseOnly() {
        TDDatabase.native_init();
    }

    // 初始化native注册
    private void initPlayerAndDatabase() {
        KtvPlayer.native_init();
        TDDatabase.native_init();
    }

    /**
     * 注册native环境（仅在非databaseOnly模式下）
     */
    public void ensureNativeEnv() {
        if (!databaseOnly) {
            RegisterNativeEnv();
        }
    }

    private native boolean RegisterNativeEnv();

    private native void InitBaseGraphic(int width);

    private native void ReleaseBaseGraphic();
}
