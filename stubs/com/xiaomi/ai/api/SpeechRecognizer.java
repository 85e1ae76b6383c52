// Stands in for the voice SDK's SpeechRecognizer namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class SpeechRecognizer {

    public static class Cancel {
    }

    public static class ExpectSpeech {
    }

    public static class Recognize {
    }

    public static class RecognizeResult {
    }

    public static class RecognizeState {
    }

    public static class RecognizeStreamFinished {
    }

    public static class StopCapture {
    }
}
