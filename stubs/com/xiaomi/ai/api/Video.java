// Stands in for the voice SDK's Video namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Video {

    public static class DisplayDetails {
    }

    public static class VideoRecgV0 {
    }
}
