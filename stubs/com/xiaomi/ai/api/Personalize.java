// Stands in for the voice SDK's Personalize namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Personalize {

    public static class Execute {
    }
}
