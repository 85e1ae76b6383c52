// Stands in for the voice SDK's Memo namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Memo {

    public static class CreateResponse {
    }

    public static class Delete {
    }

    public static class DeleteResponse {
    }

    public static class GetMore {
    }

    public static class MultipleTurnFinished {
    }

    public static class MultipleTurnStarted {
    }

    public static class StartMultipleTurn {
    }
}
