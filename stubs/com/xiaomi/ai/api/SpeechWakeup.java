// Stands in for the voice SDK's SpeechWakeup namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class SpeechWakeup {

    public static class Wakeup {
    }
}
