// Stands in for the voice SDK's ChannelController namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class ChannelController {

    public static class ChangeRadioChannel {
    }

    public static class ChangeTVChannel {
    }
}
