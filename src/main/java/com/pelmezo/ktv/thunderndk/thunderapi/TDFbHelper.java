/*
 * Thin static wrappers over four native calls that show or hide fb0 and fb1; the two composite
 * helpers call them in a fixed order.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

/**
 * 主要用于操作fb 显示与隐藏等
 */
public class TDFbHelper {
    public native static void setFb0Show();

    public native static void setFb0Hide();

    public native static void setFb1Show();

    public native static void setFb1Hide();


    //隐藏fb0
    public static void HideFB0() {
        setFb0Hide();
    }

    //显示fb0
    public static void showFB0() {
        setFb0Show();
    }

    //显示fb1
    public static void showFB1() {
        setFb1Show();
    }

    //隐藏fb1
    public static void HideFB1() {
        setFb1Hide();
    }

    /**
     * Shows fb1 before hiding fb0.
     */
    public static void showFB1andCloseFB0() {
        showFB1();
        HideFB0();
    }

    public static void hideFb() {
        // Hides fb0 first, then fb1.
        HideFB0();
        HideFB1();
    }
}
