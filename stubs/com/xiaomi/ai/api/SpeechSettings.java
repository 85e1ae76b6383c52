// Stands in for the voice SDK's SpeechSettings namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class SpeechSettings {

    public static class OperatedQuery {
    }

    public static class SetLanguage {
    }

    public static class UnsupportedLanguage {
    }
}
