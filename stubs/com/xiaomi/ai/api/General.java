// Stands in for the voice SDK's General namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class General {

    public static class QueryClientStatus {
    }

    public static class RenewSession {
    }
}
