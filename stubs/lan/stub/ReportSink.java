// Stand-in for the event report servers (the host of c/event and c/config, and the host of
// vod/event/v2): keeps every request it receives (path, query parameters, body), oldest first, for
// whoever reads them; answers an event with code 200 and the config request (c/config) with
// stubs/data/report/c/config.
package lan.stub;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportSink extends LoopbackLan.FileServer {
    private static final String TAG = "ReportSink";

    /** One request as the sink received it. */
    public static class Received {
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Received(String path, Map<String, String> params, String body) {
            this.path = path;
            this.params = params;
            this.body = body;
        }
    }

    public static final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    public ReportSink(String host, int port, File root) {
        super(host, port, root);
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, String> files = new HashMap<>();
        try {
            session.parseBody(files);
        } catch (Exception e) {
            Log.e(TAG, session.getUri(), e);
        }
        received.add(new Received(session.getUri(), new HashMap<>(session.getParms()), files.get("postData")));
        Log.i(TAG, "kept " + session.getMethod() + " " + session.getUri());
        if (session.getUri().endsWith("/c/config")) {
            return super.serve(session);
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"code\":\"200\",\"msg\":\"ok\"}");
    }
}
