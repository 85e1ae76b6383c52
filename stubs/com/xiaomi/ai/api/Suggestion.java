// Stands in for the voice SDK's Suggestion namespace (com.xiaomi.ai.api, not served by Maven): the instruction types
// AIApiNameMapping names.
package com.xiaomi.ai.api;

public class Suggestion {

    public static class FetchContextSuggestions {
    }

    public static class ShowContextSuggestions {
    }

    public static class UploadExposeQueries {
    }
}
