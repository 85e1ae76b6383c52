/*
 * Read-only media state: volumes, tuning, microphone level and playback flags.
 */
package app.media;

public interface MediaState {
    int getVolume();

    int getVolTune();

    int getMicVol();

    boolean isOriginal();

    boolean isPlaying();

    boolean isPaused();

}
