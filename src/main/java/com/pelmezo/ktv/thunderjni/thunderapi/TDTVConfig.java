/*
 * Keeps a lazily created singleton whose construction loads the native libraries and then
 * initialises the bitmap helper's native side. Destroy drops the reference, so the next
 * getInstance call builds a fresh instance and repeats that loading and initialisation.
 */
package com.pelmezo.ktv.thunderjni.thunderapi;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thunderndk.manager.LibsManager;
import com.pelmezo.ktv.thunderndk.thunderapi.ThunderException;

public class TDTVConfig {
    public static TDTVConfig instance = null;
    public static final String TAG = "TDTVConfig";

    public static void Destroy() {
        instance = null;
    }

    public static TDTVConfig getInstance() {
        if (null == instance) {
            synchronized (TDTVConfig.class) {
                if (null == instance) {
                    long startTime = System.currentTimeMillis();
                    instance = new TDTVConfig();
                    BaseLogger.d("spend time " + (System.currentTimeMillis() - startTime));
                }
            }
        }
        return instance;
    }

    public TDTVConfig() {
        try {
            // Libraries load first because nativeInit calls into them; a ThunderException from
            // either step is only logged, and the instance is still returned.
            LibsManager.loadNativeLibrarys();
            initNative();
        } catch (ThunderException e) {
            BaseLogger.error("TDMainConfig", e.getMessage().toString());
        }
    }

    /**
     * 初始化native注册
     */
    private void initNative() {
        TDBitmapHelper.nativeInit();
    }
}
