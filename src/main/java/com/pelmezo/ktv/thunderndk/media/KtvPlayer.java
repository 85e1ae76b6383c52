/*
 * Wraps the native _native_init call in a static Java method.
 */
package com.pelmezo.ktv.thunderndk.media;

public class KtvPlayer {
    public String TAG = "KtvPlayer";

    public static void native_init(){

        _native_init();
    }


    public static final native void _native_init();
}
