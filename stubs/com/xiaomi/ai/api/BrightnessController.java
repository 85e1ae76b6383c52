// Stands in for the voice SDK's BrightnessController namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class BrightnessController {

    public static class AdjustBrightness {
    }

    public static class SetBrightness {
    }
}
