// Stand-in for the Java side of the vendor's native MP3 encoder (a LAME build in the box's native
// library), whose .so does not load here. With no encoder it writes no MP3 frames and no tags.
package com.pelmezo.ktv.thunderjni.thunderapi;

public class TDLameUtil {
    private boolean open;

    public void init(int numChannels, int numSamples, int sampleRate, int bitRate, int mode) {
        open = true;
    }

    public byte[] encode(byte[] pcmWithSize) {
        return new byte[0];
    }

    public byte[] flush(byte[] buf) {
        return new byte[0];
    }

    public byte[] getID3V1Buffer() {
        return new byte[0];
    }

    public byte[] getID3V2Buffer() {
        return new byte[0];
    }

    public void close() {
        open = false;
    }
}
