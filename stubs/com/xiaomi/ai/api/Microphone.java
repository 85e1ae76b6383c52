// Stands in for the voice SDK's Microphone namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Microphone {

    public static class TurnOff {
    }
}
