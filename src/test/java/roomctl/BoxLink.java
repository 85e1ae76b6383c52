package roomctl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;

import fi.iki.elonen.NanoHTTPD;

/** The other box of a party link: it joins its own group (232.0.0.x for box IP y.y.y.x) on port 8023 and sends to the program's. */
public final class BoxLink implements AutoCloseable {
    private static final int PORT = 8023;
    private final MulticastSocket socket;
    private NanoHTTPD http;

    public BoxLink(String ownIp) throws IOException {
        socket = new MulticastSocket(PORT);
        socket.joinGroup(InetAddress.getByName(group(ownIp)));
        socket.setSoTimeout(5000);
    }

    /** A running main box: it also answers its followers' heartbeats (HTTP, port 2007), which a follower's start waits for. */
    public static BoxLink mainBox(String ownIp) throws IOException {
        BoxLink link = new BoxLink(ownIp);
        link.http = new NanoHTTPD(ownIp, 2007) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"code\":200,\"msg\":\"ok\"}");
            }
        };
        link.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return link;
    }

    public static String group(String boxIp) {
        return "232.0.0." + boxIp.substring(boxIp.lastIndexOf('.') + 1);
    }

    public void sendTo(String boxIp, String path, String cmd, JSONObject body) throws IOException {
        JSONObject msg = new JSONObject();
        msg.put("cmd", cmd);
        msg.put("body", body);
        JSONObject entity = new JSONObject();
        entity.put("path", path);
        entity.put("msg", msg);
        byte[] data = entity.toJSONString().getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(group(boxIp)), PORT));
    }

    /** The next message on this box's group whose command is cmd (others are skipped). */
    public JSONObject receive(String cmd) throws IOException {
        byte[] buf = new byte[65536];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            socket.receive(packet);
            JSONObject entity = JSON.parseObject(new String(buf, 0, packet.getLength(), StandardCharsets.UTF_8));
            if (cmd.equals(entity.getJSONObject("msg").getString("cmd"))) {
                return entity;
            }
        }
    }

    @Override
    public void close() {
        socket.close();
        if (http != null) {
            http.stop();
        }
    }
}
