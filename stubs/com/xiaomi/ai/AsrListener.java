// Stands in for the voice SDK's speech-recognition listener (com.xiaomi.ai, not served by Maven): the callbacks the
// project's controller receives, and an adapter with empty bodies.
package com.xiaomi.ai;

public interface AsrListener {
    void onBeginningOfSpeech();

    void onEndOfSpeech();

    void onError(SpeechError speechError);

    void onPartialResults(SpeechResult result);

    void onResults(SpeechResult result);

    void onBufferReceived(byte[] buffer);

    class SimpleAsrListener implements AsrListener {
        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(SpeechError speechError) {
        }

        @Override
        public void onPartialResults(SpeechResult result) {
        }

        @Override
        public void onResults(SpeechResult result) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }
    }
}
