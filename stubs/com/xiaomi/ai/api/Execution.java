// Stands in for the voice SDK's Execution namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Execution {

    public static class RequestControl {
    }
}
