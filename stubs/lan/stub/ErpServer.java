// Stand-in for the room's ERP server (the third-party ERP the box config names as ThirdERPServerIP,
// reached on port 8080): it keeps the waiter calls and cancels the boxes send, offers the call types
// listed in stubs/data/erp/calltypes.txt, and answers a room's remaining time from the minutes booked
// in stubs/data/erp/rooms.properties (by box IP, else "default"), counted from when it started (the
// room's opening).
// It keeps the linked-order (association) notices the boxes post when an order changes.
package lan.stub;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import fi.iki.elonen.NanoHTTPD;

/**
 * Routes each request by path suffix: call types come from calltypes.txt, while send, cancel,
 * association and remaining-time requests need a boxip in the JSON body, else errcode 1. Static
 * collections, shared by all instances and guarded by the class lock, record calls and cancels,
 * with a cancel dropping every open call of the box. Remaining time subtracts whole minutes since
 * this instance was built from the booked minutes and floors at zero, so 90 booked and 31 elapsed
 * gives hour 0, minute 59; bad bodies give 400, unknown paths 404.
 */
public class ErpServer extends NanoHTTPD {
    private static final String TAG = "ErpServer";
    public static final int PORT = 8080;
    /** Each call or cancel received, oldest first: "call <box> <service>" or "cancel <box>". */
    private static final List<String> received = new ArrayList<>();
    /** The linked-order (association) notices received, as sent, oldest first. */
    private static final List<JSONObject> associationNotices = new ArrayList<>();
    /** The calls still open, by box. */
    private static final Map<String, List<String>> openCalls = new HashMap<>();
    private final File dataDir;
    private final long openedAt = System.currentTimeMillis();

    public ErpServer(String host, File dataDir) {
        super(host, PORT);
        this.dataDir = dataDir;
    }

    public static synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public static synchronized List<JSONObject> associationNotices() {
        return new ArrayList<>(associationNotices);
    }

    public static synchronized List<String> openCalls(String box) {
        List<String> calls = openCalls.get(box);
        return calls == null ? new ArrayList<>() : new ArrayList<>(calls);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        Log.i(TAG, session.getMethod() + " " + uri);
        try {
            if (uri.endsWith("/erp/call/types")) {
                JSONObject reply = answer(0, "ok");
                reply.put("callTypeList", Files.readAllLines(new File(dataDir, "calltypes.txt").toPath(), StandardCharsets.UTF_8));
                return json(reply);
            }
            JSONObject body = readBody(session);
            String box = body.getString("boxip");
            if (box == null || box.isEmpty()) {
                return json(answer(1, "no box ip"));
            }
            if (uri.endsWith("/erp/call/send")) {
                String service = body.getString("calltpye");
                if (service == null || service.isEmpty()) {
                    return json(answer(1, "no call type"));
                }
                synchronized (ErpServer.class) {
                    received.add("call " + box + " " + service);
                    openCalls.computeIfAbsent(box, k -> new ArrayList<>()).add(service);
                }
                return json(answer(0, "ok"));
            }
            if (uri.endsWith("/erp/call/cancel")) {
                synchronized (ErpServer.class) {
                    received.add("cancel " + box);
                    openCalls.remove(box);
                }
                return json(answer(0, "ok"));
            }
            if (uri.endsWith("/api/v1/box/association_notify")) {
                synchronized (ErpServer.class) {
                    associationNotices.add(body);
                }
                return json(answer(0, "ok"));
            }
            if (uri.endsWith("/erp/room/remaintime")) {
                long left = Math.max(0, bookedMinutes(box) - (System.currentTimeMillis() - openedAt) / 60000);
                JSONObject data = new JSONObject();
                data.put("hour", left / 60);
                data.put("minute", left % 60);
                JSONObject reply = answer(0, "ok");
                reply.put("data", data);
                return json(reply);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "bad request " + uri, e);
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "bad request");
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
    }

    private long bookedMinutes(String box) throws IOException {
        Properties rooms = new Properties();
        try (InputStream in = new FileInputStream(new File(dataDir, "rooms.properties"))) {
            rooms.load(in);
        }
        return Long.parseLong(rooms.getProperty(box, rooms.getProperty("default", "0")).trim());
    }

    private static JSONObject readBody(IHTTPSession session) throws IOException {
        Map<String, String> files = new HashMap<>();
        try {
            session.parseBody(files);
        } catch (ResponseException e) {
            throw new IOException(e);
        }
        String text = files.get("postData");
        JSONObject body = text == null ? null : JSON.parseObject(text);
        return body == null ? new JSONObject() : body;
    }

    private static JSONObject answer(int errcode, String errmsg) {
        JSONObject reply = new JSONObject();
        reply.put("errcode", errcode);
        reply.put("errmsg", errmsg);
        return reply;
    }

    private Response json(JSONObject reply) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", reply.toJSONString());
    }
}
