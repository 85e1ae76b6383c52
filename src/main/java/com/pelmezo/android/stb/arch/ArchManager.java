/*
 * Works out which hardware platform the device runs on and exposes it through a static archType
 * and boolean checks. initArch must run first: it reads the build product property and the SDK
 * level, stores the chosen type, then reports both to an optional listener. Until then archType
 * stays at ARCH_TYPE_N, so every check except isArchTypeN returns false.
 */
package com.pelmezo.android.stb.arch;

import android.os.Build;

import com.pelmezo.android.stb.tvutil.system.SystemProperties;

public class ArchManager {

    //7000
    public static final int ARCH_TYPE_7000 = 1;
    // A40-P1
    public static final int ARCH_TYPE_7100 = 2;
    public static final int ARCH_TYPE_8000 = 3;
    //petrel-p1
    public static final int ARCH_TYPE_COMMON = 4;
    // zhaoxin zx2800
    public static final int ARCH_TYPE_9000 = 5;
    public static final int ARCH_TYPE_N = 6;
    /**
     * Written only by initArch; a non-KitKat device whose product is rk3568_r ends up with the
     * same value as one that was never initialised.
     */
    public static int archType = ARCH_TYPE_N;

    public static int getArchType() {
        return archType;
    }

    /**
     * The SDK level wins over the product: on KitKat any product gives ARCH_TYPE_7000. Otherwise
     * petrel-p1 gives 4, and any product not matched by name falls through to ARCH_TYPE_8000.
     * Matching is exact and case-sensitive.
     */
    public static void initArch(IArchManagerListener archManagerListener) {
        String buildProduct = SystemProperties.getInstance().get("ro.build.product", "");

        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion == Build.VERSION_CODES.KITKAT) {
            archType = ARCH_TYPE_7000;
        } else {
            if (buildProduct.equals("petrel-p1")) {
                archType = ARCH_TYPE_COMMON;
            } else if (buildProduct.equals("a40-p1")) {  //泉芝a40
                archType = ARCH_TYPE_7100;
            } else if (buildProduct.equals("zx2800_general")) {
                //zhaoxin-zx2800-9000系统
                archType = ARCH_TYPE_9000;
            } else if (buildProduct.equals("rk3568_r")) {
                archType = ARCH_TYPE_N;
            } else {
                archType = ARCH_TYPE_8000;
            }
        }
        onInitArchComplete(buildProduct, archType, archManagerListener);
    }

    /**
     * Receives the type that was just chosen rather than reading the field; a null listener is
     * skipped.
     */
    public static void onInitArchComplete(String buildProduct, int archType, IArchManagerListener archManagerListener) {
        if (archManagerListener != null) {
            archManagerListener.onInitArchComplete(buildProduct, archType);
        }
    }


    public static boolean isHiSi() {
        return archType == ARCH_TYPE_7000 || archType == ARCH_TYPE_8000;
    }

    public static boolean isZhaoXinArch() {
        return archType == ARCH_TYPE_9000;
    }

    public static boolean isHiSiArch() {
        return archType == ARCH_TYPE_7000 || archType == ARCH_TYPE_8000;
    }

    public static boolean isQuanZhiA40() {
        return archType == ARCH_TYPE_7100;
    }

    public static boolean isArchTypeN() {
        return archType == ARCH_TYPE_N;
    }

    public static boolean isHiSi7000() {
        return archType == ARCH_TYPE_7000;
    }
}
