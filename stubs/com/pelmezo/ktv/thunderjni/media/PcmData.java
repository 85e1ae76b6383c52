// Stand-in for the Java side of the vendor's native audio library (libthunderjni PCM capture),
// whose .so is an Android build that does not load here. It keeps the board flag it is given, and
// holds one block of 16-bit PCM that it converts to another sample rate and to the channels a
// platform channel mask names.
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
     * Writes the loaded block into reSampleBuffer at the given rate (linear interpolation) in the
     * layout of channelMask, the platform's (AudioFormat) value its callers pass: 4 the left (mono)
     * channel alone, 8 the right one alone, 12 both; a mono block gives its one channel to each.
     * Returns the byte count.
     */
    public int reSample(int targetRate, int channelMask) {
        if (frames == 0 || targetRate <= 0 || (channelMask & 12) == 0) {
            return 0;
        }
        int targetChannels = Integer.bitCount(channelMask & 12);
        int first = (channelMask & 4) != 0 ? 0 : 1;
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
                int v = (int) Math.round(channelValue(f0, first + c) * (1 - frac)
                        + channelValue(f1, first + c) * frac);
                reSampleBuffer[pos++] = (byte) v;
                reSampleBuffer[pos++] = (byte) (v >> 8);
            }
        }
        return size;
    }

    private double channelValue(int frame, int channel) {
        return samples[frame * channels + Math.min(channel, channels - 1)];
    }
}
