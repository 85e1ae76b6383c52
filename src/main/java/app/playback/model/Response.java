/*
 * Wraps one Payload; Builder collects it and build() creates the Response, whose payload is null
 * if never set. Payload is the empty base that LabelEntry and QueryResult extend.
 */
package app.playback.model;

/**
 * Response 响应
 *
 */
public class Response {

    public final Payload payload;

    public Response(Payload payload) {
        this.payload = payload;
    }

    /**
     * builder
     */
    public static final class Builder {

        public Payload payload;

        public Builder() {
        }

        public Builder setPayload(Payload payload) {
            this.payload = payload;
            return this;
        }

        public Response build() {
            return new Response(payload);
        }
    }

    public static class Payload {
    }
}
