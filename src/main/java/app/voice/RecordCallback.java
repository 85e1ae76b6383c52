/*
 * Callback contract for delivering recorded audio chunks and an end-of-recording notice.
 */
package app.voice;

public interface RecordCallback {
     void onAudioData(byte[] audioData);

     void onEnd();
}
