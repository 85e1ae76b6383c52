// Stands in for the voice SDK's Settings namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Settings {

    public static class AuthorizationUpdated {
    }

    public static class ConnectionChallenge {
    }

    public static class ConnectionChallengeAck {
    }

    public static class GlobalConfig {
    }

    public static class PowerState {
    }

    public static class SetAIShortcut {
    }
}
