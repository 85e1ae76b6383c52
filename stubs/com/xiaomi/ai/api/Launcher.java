// Stands in for the voice SDK's Launcher namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Launcher {

    public static class LaunchApp {
    }

    public static class LaunchGeneralQuickApp {
    }

    public static class LaunchQuickApp {
    }

    public static class LaunchShortcut {
    }
}
