// Stand-in for the Java side of the vendor's native audio library (libthunderjni PCM capture),
// whose .so is an Android build that does not load here. It keeps the board flag it is given, and
// holds one block of 16-bit PCM that it converts to another sample rate and channel count.
package com.pelmezo.ktv.thunderjni.media;

public class PcmData {
    private static boolean a40;

    public byte[] reSampleBuffer = new byte[0];
    private short[] samples = new short[0];
    private int frames;
    private int sampleRate;
    private int channels;

    public static void setA40(boolean isA40) {
        a40 = isA40;
    }

    /**
     * Loads length bytes of 16-bit little-endian PCM, interleaved over channels; channelMask is the
     * platform's channel value for the same layout.
     */
    public void load(byte[] data, int length, int sampleRate, int channels, int channelMask) {
        int count = Math.min(length, data.length) / 2;
        if (samples.length < count) {
            samples = new short[count];
        }
        for (int i = 0; i < count; i++) {
            samples[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
        }
        this.sampleRate = sampleRate;
        this.channels = Math.max(1, channels);
        this.frames = count / this.channels;
    }

    /**
     * Writes the loaded block into reSampleBuffer at the given rate and channel count (linear
     * interpolation; channels are averaged down or repeated up) and returns its byte count.
     */
    public int reSample(int targetRate, int targetChannels) {
        if (frames == 0 || targetRate <= 0 || targetChannels <= 0) {
            return 0;
        }
        int outFrames = (int) ((long) frames * targetRate / sampleRate);
        int size = outFrames * targetChannels * 2;
        if (reSampleBuffer.length < size) {
            reSampleBuffer = new byte[size];
        }
        int pos = 0;
        for (int f = 0; f < outFrames; f++) {
            double src = (double) f * sampleRate / targetRate;
            int f0 = (int) src;
            int f1 = Math.min(f0 + 1, frames - 1);
            double frac = src - f0;
            for (int c = 0; c < targetChannels; c++) {
                int v = (int) Math.round(channelValue(f0, c, targetChannels) * (1 - frac)
                        + channelValue(f1, c, targetChannels) * frac);
                reSampleBuffer[pos++] = (byte) v;
                reSampleBuffer[pos++] = (byte) (v >> 8);
            }
        }
        return size;
    }

    private double channelValue(int frame, int channel, int targetChannels) {
        int base = frame * channels;
        if (targetChannels < channels) {
            double sum = 0;
            for (int c = 0; c < channels; c++) {
                sum += samples[base + c];
            }
            return sum / channels;
        }
        return samples[base + Math.min(channel, channels - 1)];
    }
}
