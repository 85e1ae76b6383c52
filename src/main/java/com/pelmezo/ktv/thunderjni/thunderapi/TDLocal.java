/*
 * Loads the "handwrite" native library once, when the class is first used, and exposes its native
 * entry points.
 */
package com.pelmezo.ktv.thunderjni.thunderapi;

public class TDLocal {
    static {
        System.loadLibrary("handwrite");
    }

    public static native int native_init(String str);

    public static native int GetNativeHandWriteCandidates(char[] cArr, int i, byte[] bArr);

}
