// Stands in for the voice SDK's Station namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Station {

    public static class DisplayDetails {
    }
}
