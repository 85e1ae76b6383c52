/*
 * Single native routine that rescales PCM sample volume in a buffer.
 */
package com.pelmezo.ktv.thunderjni.media;

public class KtvRecorder {

    public static native int ChangePCMVolume(byte[] buffer, int len, int bitWidth,
                                             float multiple);
}
