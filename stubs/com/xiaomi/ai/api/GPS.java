// Stands in for the voice SDK's GPS namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class GPS {

    public static class Switch {
    }

    public static class TurnOff {
    }

    public static class TurnOn {
    }
}
