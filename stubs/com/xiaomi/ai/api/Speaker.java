// Stands in for the voice SDK's Speaker namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Speaker {

    public static class AdjustVolume {
    }

    public static class SetMute {
    }

    public static class SetVolume {
    }
}
