package app.player4.core.audio.output;

/**
 * Stands in for the Java side of the box's native audio output (channel, mixer, buffer, the
 * network audio path). No such device here: the settings are taken and nothing is output.
 */
public class AudioOutputManager {
    private static final AudioOutputManager INSTANCE = new AudioOutputManager();
    private static final AudioOutputManager NETWORK_INSTANCE = new AudioOutputManager();

    public static AudioOutputManager getInstance() {
        return INSTANCE;
    }

    /** The output that sends audio over the network. */
    public static AudioOutputManager getNetworkInstance() {
        return NETWORK_INSTANCE;
    }

    public void setOutputChannel(int channel) {
    }

    public void setMixerMode(int mode) {
    }

    public void setBufferSize(int size) {
    }

    public void setAudioOutput(boolean enable) {
    }

    public void setLocalIpAddress(String ip) {
    }
}
