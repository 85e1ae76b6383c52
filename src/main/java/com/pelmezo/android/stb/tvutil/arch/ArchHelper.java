package com.pelmezo.android.stb.tvutil.arch;

import com.pelmezo.android.stb.arch.ArchManager;

/** Board checks of the player code, answered from {@link ArchManager}. */
public class ArchHelper {

    /** rk3568_r is the product that ArchManager maps to ARCH_TYPE_N. */
    public static boolean isRK3568() {
        return ArchManager.isArchTypeN();
    }
}
