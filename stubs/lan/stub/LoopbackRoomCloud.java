// Stand-in for the two cloud paths of the room's QR codes (only these; the rest of the cloud is the net part's):
// the room portal's room-open call, which gives the cloud's id of the room a box (KTV id and room IP) is in, and
// the touch-screen QR set of a room. It runs on loopback 127.0.0.9:80 with the rooms and QR templates of
// stubs/data/roomcloud/; the box reaches it through the host rewrite rules of the stage file
// (stubs/data/roomcloud/stage.host, read from external storage as /.stage.host).
package lan.stub;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

import fi.iki.elonen.NanoHTTPD;

public class LoopbackRoomCloud {
    private static final String TAG = "LoopbackRoomCloud";
    public static final String HOST = "127.0.0.9";
    public static final int PORT = 80;
    private static Server server;

    public static synchronized void start(File dataDir) {
        if (server != null) {
            return;
        }
        Server started = new Server(new File(dataDir, "roomcloud"));
        try {
            started.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            server = started;
        } catch (IOException e) {
            Log.e(TAG, "cannot listen on " + HOST + ":" + PORT, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    static class Server extends NanoHTTPD {
        private final File dir;

        Server(File dir) {
            super(HOST, PORT);
            this.dir = dir;
        }

        @Override
        public Response serve(IHTTPSession session) {
            Map<String, String> query = session.getParms();
            Log.i(TAG, session.getUri() + " " + query);
            try {
                if (session.getUri().endsWith("/stb0/room/open/ktv/v1")) {
                    Properties rooms = new Properties();
                    try (InputStream in = new FileInputStream(new File(dir, "rooms.properties"))) {
                        rooms.load(in);
                    }
                    String room = rooms.getProperty(query.get("ktv_id") + "_" + query.get("room_ip"));
                    if (room == null) {
                        return json("{\"errcode\":404,\"errmsg\":\"no such room\"}");
                    }
                    return json("{\"errcode\":0,\"data\":{\"room_id\":\"" + room + "\",\"interval\":"
                            + rooms.getProperty("interval", "30") + "}}");
                }
                if (session.getUri().endsWith("/apollo/vod/p/touch/qr")) {
                    String codes = new String(Files.readAllBytes(new File(dir, "touch_qr.json").toPath()), StandardCharsets.UTF_8)
                            .replace("{ktvid}", String.valueOf(query.get("ktvid")))
                            .replace("{roomid}", String.valueOf(query.get("roomid")));
                    return json("{\"errcode\":0,\"data\":" + codes + "}");
                }
            } catch (IOException e) {
                Log.e(TAG, "reading " + dir, e);
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }

        private Response json(String body) {
            return newFixedLengthResponse(Response.Status.OK, "application/json", body);
        }
    }
}
