/*
 * Holds one chunk of raw PCM audio with its sample rate, channel count, bit depth and an
 * end-of-stream flag; the constructor stores each argument as given and the getters read them
 * back.
 */
package com.xiaomi.ai;

public class PCMInfo {
    public int sample_rate, channels, bit;
    public byte[] pcm;
    public boolean eof;

    public PCMInfo(int sRate, int chl, int bt, boolean eof, byte[] pcm) {
        this.sample_rate = sRate;
        this.channels = chl;
        this.bit = bt;
        this.eof = eof;
        // The array is kept by reference, so later writes to the caller's buffer show through
        // getPCM.
        this.pcm = pcm;
    }

    public byte[] getPCM() {
        return this.pcm;
    }

    public boolean getEOF() {
        return this.eof;
    }

    public int getSampleRate() {
        return this.sample_rate;
    }

    public int getChannels() {
        return this.channels;
    }

    public int getBit() {
        return this.bit;
    }

}
