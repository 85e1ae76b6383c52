/*
 * Lazily computes and caches a resolution label in a static field. On API 19 it gives NONE, on one
 * specific product name 1080, and on every other product 720.
 */
package com.pelmezo.ktv.tvcomponent.base;

import android.os.Build;

import com.pelmezo.android.stb.tvutil.system.SystemProperties;

public class TVResolutionHelper {
    /**
     * Public and mutable: assigning a value skips the computation, and setting it to null makes
     * the next call recompute.
     */
    public static String TVResolution;

    public static final String TV_RESOLUTION_720 = "720";
    public static final String TV_RESOLUTION_1080 = "1080";
    public static final String TV_RESOLUTION_NONE = "NONE";

    public static String getTVResolution() {
        if (TVResolution != null) {
            return TVResolution;
        }
        // NONE is assigned first, so API 19 keeps it without reading the property.
        TVResolution = TV_RESOLUTION_NONE;
        if (Build.VERSION.SDK_INT != 19) {
            if(SystemProperties.getInstance().get("ro.build.product", "").equals("petrel-p1")) {
                TVResolution = TV_RESOLUTION_1080;
            }else {
                TVResolution = TV_RESOLUTION_720;
            }
        }
        return TVResolution;
    }

}
