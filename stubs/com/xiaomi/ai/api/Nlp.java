// Stands in for the voice SDK's Nlp namespace (com.xiaomi.ai.api, not served by Maven): the types the project's code
// names.
package com.xiaomi.ai.api;

public class Nlp {

    public static class InvokeNlpRequest {
        public String query;
    }

    public static class AuxiliaryIntention {
    }

    public static class ConstructRequest {
    }

    public static class EventACK {
    }

    public static class LoadMore {
    }

    public static class PostBackRequest {
    }

    public static class Request {
    }

    public static class StartAnswer {
    }
}
