/*
 * Holds one registered listener: the type key it was registered under, the sample rate and channel
 * count it wants, and its callback; samplesPerFrame is accepted but not stored.
 */
package app.common.audio.record;

public class AudioCallbackEntry {
    public final String type;
    public final int sampleRate;
    public final int channelCount;
    public final AudioDataCallback callback;

    public AudioCallbackEntry(String type, int sampleRate, int samplesPerFrame, int channelCount, AudioDataCallback callback) {
        this.type = type;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.callback = callback;
    }


    @Override
    public String toString() {
        return sampleRate + "/" + channelCount;
    }
}
