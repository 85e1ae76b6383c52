// Stand-in for the Java side of the vendor's native audio library (libthunderjni PCM capture),
// whose .so is an Android build that does not load here. It only keeps the board flag it is given.
package com.pelmezo.ktv.thunderjni.media;

public class PcmData {
    private static boolean a40;

    public static void setA40(boolean isA40) {
        a40 = isA40;
    }
}
