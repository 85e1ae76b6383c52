// Stand-in for the vendor's cloud (the m., apollo., n. and hbeat. hosts of OutNetApi, and over HTTPS,
// on the ordering server's certificate, the copyright cloud copyright.example): answers a GET
// with the file of its path under stubs/data/cloud/ (QR code infos, heartbeat interval, emoji list,
// venue info, value-added settings) and keeps each POST body it is sent (score results, VOD states,
// feature uploads, ERP notices), oldest first, answering it with code 0. Open for other parts to
// extend with the paths they need.
package lan.stub;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudServer extends LoopbackLan.FileServer {
    private static final String TAG = "CloudServer";
    /** POSTed bodies, each as "path body". */
    public static final List<String> posts = Collections.synchronizedList(new ArrayList<>());

    public CloudServer(String host, int port, File root) {
        super(host, port, root);
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (session.getMethod() != Method.POST) {
            return super.serve(session);
        }
        Map<String, String> files = new HashMap<>();
        try {
            session.parseBody(files);
        } catch (Exception e) {
            Log.e(TAG, session.getUri(), e);
        }
        posts.add(session.getUri() + " " + files.get("postData"));
        Log.i(TAG, "kept POST " + session.getUri());
        return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"errcode\":0,\"errmsg\":\"ok\"}");
    }
}
