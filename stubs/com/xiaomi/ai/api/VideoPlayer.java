// Stands in for the voice SDK's VideoPlayer namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class VideoPlayer {

    public static class Play {
    }
}
