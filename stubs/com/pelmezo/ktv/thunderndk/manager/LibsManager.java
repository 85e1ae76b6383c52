package com.pelmezo.ktv.thunderndk.manager;

import com.pelmezo.ktv.thunderndk.thunderapi.ThunderException;

/**
 * Stands in for the loader of the box's native player libraries (.so files built for the box,
 * not available on this host): it loads nothing; on this host the box's JNI methods are answered
 * by the host (README, "Stand-ins").
 */
public class LibsManager {
    public static void loadNativeLibrarys() throws ThunderException {
    }
}
