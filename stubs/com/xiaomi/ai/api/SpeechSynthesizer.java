// Stands in for the voice SDK's SpeechSynthesizer namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class SpeechSynthesizer {

    public static class FinishSpeakStream {
    }

    public static class Speak {
    }

    public static class Synthesize {
    }
}
