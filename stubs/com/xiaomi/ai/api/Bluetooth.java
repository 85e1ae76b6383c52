// Stands in for the voice SDK's Bluetooth namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Bluetooth {

    public static class Connect {
    }

    public static class Disconnect {
    }

    public static class Switch {
    }

    public static class TurnOff {
    }

    public static class TurnOn {
    }
}
