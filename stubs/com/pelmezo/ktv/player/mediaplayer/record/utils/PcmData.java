// Stand-in for the Java side of the player's native PCM helper (the record utils of the vendor's
// player library), whose .so does not load here. The volume change is done in Java.
package com.pelmezo.ktv.player.mediaplayer.record.utils;

public class PcmData {

    /** Scales 16-bit little-endian samples in place to vol percent, clipped to the sample range. */
    public static void ChangePCMVolume(byte[] pcm, float vol) {
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            int scaled = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(sample * vol / 100f)));
            pcm[i] = (byte) scaled;
            pcm[i + 1] = (byte) (scaled >> 8);
        }
    }
}
