package com.pelmezo.ktv.thunderndk.manager;

import com.pelmezo.ktv.thunderndk.thunderapi.ThunderException;

/**
 * Stands in for the loader of the box's native player libraries (.so files built for the box,
 * not available on this host): loading always fails with a ThunderException, which the callers
 * catch, so no native method is reached.
 */
public class LibsManager {
    public static void loadNativeLibrarys() throws ThunderException {
        throw new ThunderException("native player libraries are not available on this host");
    }
}
