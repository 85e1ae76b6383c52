// Stand-in for the venue's KTV room server. On the server's API port (9000 of the main box address)
// it answers the config centre's computed calls over the files of stubs/data/mainbox/9000/: the
// server list a box asks for by its address (stubs/data/roomserver/servers.json) and a room's
// information by its address; on the transfer server (8008) a room's open state, its logged-in
// users and the songs each user sang (stubs/data/roomserver/usersongs.json, by user id, paged), all that a
// room's users sang (the songs, each song's users, each singer's songs), and it keeps the version reports the boxes post there; on the song server port (8888) it takes the song start/end notices of the boxes and keeps
// them. Rooms are stubs/data/roomserver/rooms.json, keyed by the box address.
package lan.stub;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RoomServer extends LoopbackLan.FileServer {
    private static final String TAG = "RoomServer";
    /** Song notices received on the song server port, as sent (JSON text), oldest first. */
    public static final List<String> songNotices = Collections.synchronizedList(new ArrayList<>());
    /** The version reports the boxes post to the transfer server, each as its form fields. */
    public static final List<Map<String, String>> versionReports = Collections.synchronizedList(new ArrayList<>());

    private final File data;

    public RoomServer(String host, int port, File root, File data) {
        super(host, port, root);
        this.data = data;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        String ip = session.getParms().get("ip");
        Log.i(TAG, getListeningPort() + " " + session.getMethod() + " " + uri + (ip != null ? "?ip=" + ip : ""));
        try {
            if (uri.matches("/\\d+\\.\\d+\\.\\d+\\.\\d+")) {
                return json(result(read("servers.json")));
            }
            switch (uri) {
                case "/room/state": {
                    JSONObject room = room(ip);
                    JSONObject state = new JSONObject();
                    state.put("errcode", room == null ? 1 : 0);
                    state.put("errmsg", room == null ? "no room at " + ip : "ok");
                    state.put("state", room == null ? 0 : room.getIntValue("state"));
                    return json(state);
                }
                case "/stb/getloginuserlist": {
                    JSONObject room = room(ip);
                    return json(result(room == null ? new JSONArray() : room.getJSONArray("users")));
                }
                case "/stb/getroomusersonginfo": {
                    JSONArray sung = ((JSONObject) read("usersongs.json")).getJSONArray(String.valueOf(session.getParms().get("userid")));
                    int size = Math.max(1, SongServer.num(session.getParms().get("size"), 16));
                    int from = Math.min((Math.max(1, SongServer.num(session.getParms().get("page"), 1)) - 1) * size, sung == null ? 0 : sung.size());
                    return json(result(sung == null ? new JSONArray() : new JSONArray(sung.subList(from, Math.min(from + size, sung.size())))));
                }
                case "/stb/getroomuseralldatainfo": {
                    JSONObject room = room(ip);
                    return json(result(room == null ? null : userData(room.getJSONArray("users"), (JSONObject) read("usersongs.json"))));
                }
                case "/stb/roominfo": {
                    JSONObject room = room(ip);
                    if (room == null) {
                        return json(result(null));
                    }
                    JSONObject info = new JSONObject(new HashMap<>(room));
                    info.remove("users");
                    info.remove("state");
                    info.put("room_ip", ip);
                    return json(result(info));
                }
                case "/rooms/upload": {
                    Map<String, String> body = new HashMap<>();
                    session.parseBody(body);
                    songNotices.add(body.get("postData"));
                    return json(result("ok"));
                }
                case "/stb/stbreportversioninfo": {
                    session.parseBody(new HashMap<>());
                    versionReports.add(new HashMap<>(session.getParms()));
                    return json(result("ok"));
                }
                default:
                    return super.serve(session);
            }
        } catch (Exception e) {
            Log.e(TAG, uri, e);
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
    }

    /** What a room's users sang: the songs (each once), the users of each song and the songs of each singer. */
    private static JSONObject userData(JSONArray users, JSONObject sung) {
        Map<String, Object> songs = new LinkedHashMap<>();
        JSONObject songUsers = new JSONObject(new LinkedHashMap<>());
        JSONObject singerSongs = new JSONObject(new LinkedHashMap<>());
        for (Object user : users) {
            String id = ((JSONObject) user).getString("userid");
            JSONArray list = sung.getJSONArray(id);
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject song = list.getJSONObject(i);
                if (songs.putIfAbsent(song.getString("media_no"), song) == null) {
                    ((JSONArray) singerSongs.computeIfAbsent(song.getString("media_actno1"), k -> new JSONArray())).add(song);
                }
                ((JSONArray) songUsers.computeIfAbsent(song.getString("media_no"), k -> new JSONArray())).add(id);
            }
        }
        JSONObject data = new JSONObject();
        data.put("mediainfo", new JSONArray(new ArrayList<>(songs.values())));
        data.put("songuserinfo", songUsers);
        data.put("actorsonginfo", singerSongs);
        return data;
    }

    private JSONObject room(String ip) throws IOException {
        return ip == null ? null : ((JSONObject) read("rooms.json")).getJSONObject(ip.trim());
    }

    private Object read(String name) throws IOException {
        return JSON.parse(new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8));
    }

    private static JSONObject result(Object result) {
        JSONObject answer = new JSONObject();
        answer.put("code", result == null ? 404 : 200);
        answer.put("msg", result == null ? "not found" : "ok");
        answer.put("result", result);
        return answer;
    }

    private static Response json(JSONObject answer) {
        return newFixedLengthResponse(Response.Status.OK, "application/json", answer.toJSONString());
    }
}
