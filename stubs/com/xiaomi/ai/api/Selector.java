// Stands in for the voice SDK's Selector namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Selector {

    public static class Select {
    }
}
