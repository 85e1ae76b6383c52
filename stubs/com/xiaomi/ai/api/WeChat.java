// Stands in for the voice SDK's WeChat namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class WeChat {

    public static class Cancel {
    }

    public static class ReadMessage {
    }

    public static class SendLocation {
    }

    public static class SendMessage {
    }

    public static class SendPhoto {
    }

    public static class SendVoiceMessage {
    }

    public static class UpdateLocal {
    }
}
