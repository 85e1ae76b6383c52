package app.player4;

/**
 * A remote file read straight over HTTP, without a cache.
 */
public class HttpDataSource extends HttpSource implements CallbackDataSource {

    @Override
    public String name() {
        return "HttpMediaIO";
    }
}
