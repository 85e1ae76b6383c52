// Stands in for the voice SDK's Dialog namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Dialog {

    public static class CacheInstructions {
    }

    public static class DialogState {
    }

    public static class EnterTemporaryContinuousDialog {
    }

    public static class ExitContinuousDialog {
    }

    public static class ExitMultipleTurn {
    }

    public static class Finish {
    }

    public static class TurnOffContinuousDialog {
    }

    public static class TurnOnContinuousDialog {
    }
}
