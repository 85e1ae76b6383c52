// Stand-in for the room's song server: the main box's HTTP service on port 9000 that the box's Retrofit client
// (base URL http://<main server>:9000/) asks for the song library. It serves, from the library file
// stubs/data/songs.json, the album lists (song types, ranks, DJ lists) and their songs, album and singer tabs, the
// singer list by type and sex, the song, singer and album search (by name or by the pinyin initials the keyboards
// type, paged), songs by number, the media check before a song is queued, the take-down check of a media number
// (/<number>), lyrics and the play server's timed media
// (media/ctmedia: the countdown video at the next time of day it is shown); the room server's answers on this port
// (the server list, room information: RoomServer) and the box's other files (stb/...: stubs/data/mainbox/9000) come as
// before. Queue reports (append, remove, click, close room) keep each room's queue, which media/standby
// answers (the songs a room ordered, for a box that starts again), and are kept in a log that a test can read. New paths
// go in PATHS and answer().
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SongServer extends RoomServer {
    private static final String TAG = "SongServer";
    public static final int PORT = 9000;

    private final Map<Integer, JSONObject> songs = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> singers = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> modules = new LinkedHashMap<>();
    /** The play server's timed media (the countdown video), each with its daily showAt time. */
    private final List<JSONObject> timedMedia = new ArrayList<>();
    /** What the box reported (append, remove, addclick, closeroom), one "path?query" a line, oldest first. */
    public static final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    /** The paths this server answers itself (and lyric/<no>.lrc); the others go to the room server. */
    static final Set<String> PATHS = new java.util.HashSet<>(java.util.Arrays.asList(
            "module/getmoduleinfo", "module/gettoplistinfo", "module/getdjinfo", "module/getcustommoduleinfo",
            "module/getchuanshaoinfo", "module/getmodulemediainfo", "module/getmodulesubinfo", "media/ctmedia", "module/getmodulelabelinfo", "module/getactorlabelinfo", "actor/mbfans",
            "actor/searchinfonew", "media/newsearchinfo", "media/searchinfo", "media/newsearchactormediasinfo",
            "media/findbyno", "media/standby", "media/autoplay", "media/guess", "media/checkmediapathisnotexist",
            "media/lyric", "media/append", "media/remove", "media/addclick", "media/closeroom"));

    /**
     * @param files the box's files on this port
     * @param rooms the room server's data (stubs/data/roomserver)
     * @param library the song library file
     */
    public SongServer(String host, File files, File rooms, File library) {
        super(host, PORT, files, rooms);
        try {
            JSONObject data = JSON.parseObject(new String(Files.readAllBytes(library.toPath()), StandardCharsets.UTF_8));
            for (Object o : data.getJSONArray("songs")) {
                songs.put(((JSONObject) o).getIntValue("no"), (JSONObject) o);
            }
            for (Object o : data.getJSONArray("singers")) {
                singers.put(((JSONObject) o).getIntValue("no"), (JSONObject) o);
            }
            for (Object o : data.getJSONArray("modules")) {
                modules.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
            }
            for (Object o : data.getJSONArray("ctmedia")) {
                timedMedia.add((JSONObject) o);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot read the song library " + library, e);
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri().replaceAll("^/+", "");
        if (path.matches("\\d+") && resolve(session.getUri()) == null) {
            // a bare media number (not a file, as the skins /1, /2 are): code 200 while the library holds the song,
            // 404 for one it lacks (taken down)
            boolean held = songs.containsKey(num(path, 0));
            JSONObject reply = new JSONObject();
            reply.put("code", held ? 200 : 404);
            reply.put("msg", held ? "ok" : "taken down");
            return newFixedLengthResponse(Response.Status.OK, "application/json", reply.toJSONString());
        }
        if (!path.startsWith("lyric/") && !PATHS.contains(path)) {
            return super.serve(session);
        }
        Map<String, String> q = new HashMap<>(session.getParms());
        JSONObject body = new JSONObject();
        if (Method.POST.equals(session.getMethod())) {
            Map<String, String> files = new HashMap<>();
            try {
                session.parseBody(files);
                String raw = files.get("postData");
                if (raw != null && raw.trim().startsWith("{")) {
                    body = JSON.parseObject(raw);
                }
            } catch (IOException | ResponseException | RuntimeException e) {
                Log.w(TAG, "unreadable body on " + path, e);
            }
            q = new HashMap<>(session.getParms());
        }
        Log.i(TAG, session.getMethod() + " " + path + " " + q + (body.isEmpty() ? "" : " " + body));
        if (path.startsWith("lyric/")) {
            JSONObject s = songs.get(num(path.substring(6).replace(".lrc", ""), 0));
            JSONObject singer = s == null ? null : singers.get(s.getIntValue("singer"));
            return s == null ? newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found")
                    : newFixedLengthResponse(Response.Status.OK, MIME_PLAINTEXT, "[00:00.00]" + s.getString("name")
                    + "\n[00:05.00]" + (singer == null ? "" : singer.getString("name")) + "\n");
        }
        Object result = answer(path, q, body);
        if (result == NOT_MINE) {
            return super.serve(session);
        }
        JSONObject reply = new JSONObject();
        reply.put("code", 200);
        reply.put("msg", "ok");
        if (result instanceof Page) {
            reply.put("result", ((Page) result).items);
            reply.put("totalfound", ((Page) result).total);
        } else {
            reply.put("result", result);
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json", reply.toJSONString());
    }

    private static final Object NOT_MINE = new Object();

    private Object answer(String path, Map<String, String> q, JSONObject body) {
        int page = Math.max(1, num(q.get("page"), 1));
        int size = num(q.get("size"), 16);
        switch (path) {
            case "module/getmoduleinfo":
                return albums("type", page, size);
            case "module/gettoplistinfo":
                return albums("top", page, size);
            case "module/getdjinfo":
                return albums("dj", page, size);
            case "module/getcustommoduleinfo":
            case "module/getchuanshaoinfo":
                return albums("custom", page, size);
            case "module/getmodulemediainfo":
                return moduleSongs(num(q.get("moduleid"), 0), num(q.get("modulesubid"), 0), q.get("word"), page, size);
            case "module/getmodulesubinfo":
                return subTabs(num(q.get("moduleid"), 0));
            case "media/ctmedia":
                return timedMedia();
            case "module/getmodulelabelinfo":
                return moduleTabs(num(q.get("moduleid"), 0));
            case "module/getactorlabelinfo":
                return singerTabs(num(q.get("actor_no"), 0));
            case "actor/mbfans": {
                JSONObject singer = singers.get(num(q.get("actor_no"), 0));
                return singer == null ? null : singer.getJSONObject("fan");
            }
            case "actor/searchinfonew":
                return singerList(body.getIntValue("actornewtypeid"), body.getIntValue("actorsexid"), page, size);
            case "media/newsearchinfo":
                return search(body.getString("content"), body.getIntValue("searchtype"), page, size);
            case "media/searchinfo":
            case "media/newsearchactormediasinfo":
                return page(songs(body.getString("content"), body.getIntValue("actorid"), body.getIntValue("languageid")), page, size);
            case "media/findbyno":
                return byNumber(body.getJSONArray("mediano"));
            case "media/standby":
                return page(queue(q.get("ip")), page, size);
            case "media/autoplay":
                return page(songs(null, 0, 0), page, size);
            case "media/guess":
                // asked without a page: the whole library
                return page(songs(null, 0, 0), page, q.containsKey("size") ? size : Integer.MAX_VALUE);
            case "media/checkmediapathisnotexist":
                return mediaCheck(num(body.getString("mediano"), 0));
            case "media/lyric":
                return lyric(num(q.get("musicno"), 0));
            case "media/append":
            case "media/remove":
            case "media/addclick":
            case "media/closeroom":
                reports.add(path + "?" + new java.util.TreeMap<>(q));
                queue(path, q.get("roomip"), num(q.get("mediaid"), 0));
                return null;
            default:
                return NOT_MINE;
        }
    }

    /** Each room's queue (its address to the numbers of the songs ordered and not yet removed), as the server keeps it. */
    private final Map<String, List<Integer>> queues = new HashMap<>();

    /** A room's queue changed by what the box reported: a song appended or removed, the room closed. */
    private synchronized void queue(String what, String room, int song) {
        List<Integer> queue = queues.computeIfAbsent(room == null ? "" : room.trim(), k -> new ArrayList<>());
        if ("media/append".equals(what)) {
            queue.add(song);
        } else if ("media/remove".equals(what)) {
            queue.remove(Integer.valueOf(song));
        } else if ("media/closeroom".equals(what)) {
            queue.clear();
        }
    }

    /** The songs a room has ordered and not sung (media/standby), oldest first. */
    private synchronized List<JSONObject> queue(String room) {
        List<JSONObject> out = new ArrayList<>();
        for (int no : queues.getOrDefault(room == null ? "" : room.trim(), Collections.emptyList())) {
            if (songs.containsKey(no)) {
                out.add(song(songs.get(no)));
            }
        }
        return out;
    }

    /** The play server's timed media, each at the next time of day it is shown (epoch milliseconds), soonest first. */
    private List<JSONObject> timedMedia() {
        List<JSONObject> out = new ArrayList<>();
        java.time.ZonedDateTime now = java.time.ZonedDateTime.ofInstant(
                java.time.Instant.ofEpochMilli(System.currentTimeMillis()), java.time.ZoneId.systemDefault());
        for (JSONObject media : timedMedia) {
            java.time.ZonedDateTime show = now.with(java.time.LocalTime.parse(media.getString("showAt")));
            JSONObject info = new JSONObject(new LinkedHashMap<>(media));
            info.remove("showAt");
            info.put("showTime", (show.isAfter(now) ? show : show.plusDays(1)).toInstant().toEpochMilli());
            out.add(info);
        }
        out.sort((a, b) -> Long.compare(a.getLongValue("showTime"), b.getLongValue("showTime")));
        return out;
    }

    /** A list page and the count of all items that matched. */
    static final class Page {
        final JSONArray items;
        final int total;

        Page(JSONArray items, int total) {
            this.items = items;
            this.total = total;
        }
    }

    static Page page(List<JSONObject> all, int page, int size) {
        JSONArray items = new JSONArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            items.add(all.get(i));
        }
        return new Page(items, all.size());
    }

    /**
     * Letters (what the box's letter and T9 keyboards type) match the start of the pinyin initials or of the name;
     * other text (Chinese from the pinyin and handwriting keyboards) matches anywhere in the name. Case does not
     * count; no text matches all.
     */
    static boolean matches(String text, JSONObject entry) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        String t = text.trim().toLowerCase(Locale.ROOT);
        String name = entry.getString("name").toLowerCase(Locale.ROOT);
        if (t.chars().allMatch(c -> c < 128)) {
            return entry.getString("initials").toLowerCase(Locale.ROOT).startsWith(t) || name.startsWith(t);
        }
        return name.contains(t);
    }

    List<JSONObject> songs(String text, int singer, int language) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : songs.values()) {
            if (matches(text, s) && (singer == 0 || s.getIntValue("singer") == singer)
                    && (language == 0 || s.getIntValue("langId") == language)) {
                out.add(song(s));
            }
        }
        return out;
    }

    /** A song as the box reads it (its media_* names). */
    JSONObject song(JSONObject s) {
        JSONObject singer = singers.get(s.getIntValue("singer"));
        JSONObject m = new JSONObject();
        m.put("media_no", s.getIntValue("no"));
        m.put("media_name", s.getString("name"));
        m.put("media_actno1", String.valueOf(s.getIntValue("singer")));
        m.put("media_actname1", singer == null ? "" : singer.getString("name"));
        m.put("media_actno2", "");
        m.put("media_actname2", "");
        m.put("media_tag1", s.getString("tag"));
        m.put("media_lang", s.getString("lang"));
        m.put("MediaLangid", s.getIntValue("langId"));
        m.put("media_stars", s.getIntValue("stars"));
        m.put("media_file", s.getString("file"));
        return m;
    }

    JSONObject singer(JSONObject a) {
        JSONObject m = new JSONObject();
        m.put("actor_no", a.getIntValue("no"));
        m.put("actor_name", a.getString("name"));
        m.put("actor_jp", a.getString("initials"));
        m.put("actor_py", a.getString("pinyin"));
        m.put("actor_sexname", a.getString("sexName"));
        m.put("actor_type", a.getString("typeName"));
        m.put("actor_typeid", a.getIntValue("type"));
        return m;
    }

    JSONObject album(JSONObject module) {
        JSONObject m = new JSONObject();
        m.put("moduleid", module.getIntValue("id"));
        m.put("TypeId", module.getIntValue("id"));
        m.put("modulename", module.getString("name"));
        m.put("havesubclass", module.getIntValue("sub"));
        m.put("local_pic", "");
        return m;
    }

    Object albums(String kind, int page, int size) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject module : modules.values()) {
            if (kind.equals(module.getString("kind"))) {
                out.add(album(module));
            }
        }
        // the album lists' result is itself an object holding the page and the count
        return part(page(out, page, size));
    }

    /** The sub-tabs of an album that has subclasses ("subs" in the data file). */
    Object subTabs(int moduleId) {
        JSONObject module = modules.get(moduleId);
        JSONArray out = new JSONArray();
        JSONArray subs = module == null ? null : module.getJSONArray("subs");
        for (int i = 0; subs != null && i < subs.size(); i++) {
            JSONObject sub = subs.getJSONObject(i);
            JSONObject tab = new JSONObject();
            tab.put("MediaTypeID", moduleId);
            tab.put("MediaSubTypeID", sub.getIntValue("id"));
            tab.put("MediaSubTypeName", sub.getString("name"));
            tab.put("MediaSubTypeFileName", "");
            out.add(tab);
        }
        return out;
    }

    /** An album's songs, or those of one of its sub-tabs when subId names one, matching word. */
    Object moduleSongs(int moduleId, int subId, String word, int page, int size) {
        JSONObject module = modules.get(moduleId);
        List<JSONObject> out = new ArrayList<>();
        JSONArray list = module == null ? null : module.getJSONArray("songs");
        JSONArray subs = module == null ? null : module.getJSONArray("subs");
        for (int i = 0; subId > 0 && subs != null && i < subs.size(); i++) {
            if (subs.getJSONObject(i).getIntValue("id") == subId) {
                list = subs.getJSONObject(i).getJSONArray("songs");
            }
        }
        if (list != null) {
            for (Object no : list) {
                JSONObject s = songs.get(((Number) no).intValue());
                if (s != null && matches(word, s)) {
                    out.add(song(s));
                }
            }
        }
        Page p = page(out, page, size);
        JSONObject detail = new JSONObject();
        detail.put("result", p.items);
        detail.put("totalfound", p.total);
        detail.put("hasmore", page * size < p.total ? 1 : 0);
        return detail;
    }

    /** Tabs beside an album: other albums of its kind and the singers of its songs, five each. */
    Object moduleTabs(int moduleId) {
        JSONObject module = modules.get(moduleId);
        JSONArray albums = new JSONArray();
        JSONArray artists = new JSONArray();
        if (module != null) {
            for (JSONObject other : modules.values()) {
                if (other != module && other.getString("kind").equals(module.getString("kind")) && albums.size() < 5) {
                    albums.add(album(other));
                }
            }
            Set<Integer> seen = new LinkedHashSet<>();
            for (Object no : module.getJSONArray("songs")) {
                JSONObject s = songs.get(((Number) no).intValue());
                if (s != null && seen.add(s.getIntValue("singer")) && seen.size() <= 5) {
                    artists.add(singer(singers.get(s.getIntValue("singer"))));
                }
            }
        }
        return tabs(albums, artists, new JSONArray());
    }

    /** Tabs beside a singer: the albums that hold the singer's songs, singers of the same type, the singer's type. */
    Object singerTabs(int singerNo) {
        JSONObject me = singers.get(singerNo);
        JSONArray albums = new JSONArray();
        JSONArray artists = new JSONArray();
        JSONArray types = new JSONArray();
        if (me != null) {
            for (JSONObject module : modules.values()) {
                for (Object no : module.getJSONArray("songs")) {
                    JSONObject s = songs.get(((Number) no).intValue());
                    if (s != null && s.getIntValue("singer") == singerNo && albums.size() < 5) {
                        albums.add(album(module));
                        break;
                    }
                }
            }
            for (JSONObject other : singers.values()) {
                if (other != me && other.getIntValue("type") == me.getIntValue("type") && artists.size() < 5) {
                    artists.add(singer(other));
                }
            }
            JSONObject type = new JSONObject();
            type.put("actor_newtypeid", me.getIntValue("type"));
            type.put("actortype_desc", me.getString("typeName"));
            type.put("actor_sexid", me.getIntValue("sex"));
            types.add(type);
        }
        return tabs(albums, artists, types);
    }

    static JSONObject tabs(JSONArray albums, JSONArray artists, JSONArray types) {
        JSONObject tab = new JSONObject();
        tab.put("modulelabelinfo", albums);
        tab.put("actorlabelinfo", artists);
        tab.put("actortypeinfo", types);
        return tab;
    }

    /** Singers of one type and sex (0 takes any). */
    Page singerList(int type, int sex, int page, int size) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : singers.values()) {
            if ((type == 0 || a.getIntValue("type") == type) && (sex == 0 || a.getIntValue("sex") == sex)) {
                out.add(singer(a));
            }
        }
        return page(out, page, size);
    }

    /**
     * Songs, singers and albums whose names or initials match; searchtype 1, 2 or 3 asks for one of them only, the
     * other parts then come empty.
     */
    Object search(String text, int type, int page, int size) {
        List<JSONObject> media = new ArrayList<>();
        List<JSONObject> actors = new ArrayList<>();
        List<JSONObject> albums = new ArrayList<>();
        if (type == 0 || type == 1) {
            media = songs(text, 0, 0);
        }
        if (type == 0 || type == 2) {
            for (JSONObject a : singers.values()) {
                if (matches(text, a)) {
                    actors.add(singer(a));
                }
            }
        }
        if (type == 0 || type == 3) {
            for (JSONObject m : modules.values()) {
                if (matches(text, m) && !"dj".equals(m.getString("kind"))) {
                    albums.add(album(m));
                }
            }
        }
        // the "smart" singers: those whose full pinyin starts with the letters typed
        List<JSONObject> smart = new ArrayList<>();
        if ((type == 0 || type == 2) && text != null && !text.trim().isEmpty()) {
            for (JSONObject a : singers.values()) {
                if (a.getString("pinyin").startsWith(text.trim().toLowerCase(Locale.ROOT))) {
                    smart.add(singer(a));
                }
            }
        }
        JSONObject result = new JSONObject();
        result.put("smart_actorinfo", part(page(smart, 1, size)));
        result.put("mediainfo", part(page(media, page, size)));
        result.put("actorinfo", part(page(actors, page, size)));
        result.put("modulelistinfo", part(page(albums, page, size)));
        return result;
    }

    static JSONObject part(Page p) {
        JSONObject o = new JSONObject();
        o.put("result", p.items);
        o.put("totalfound", p.total);
        return o;
    }

    Object byNumber(JSONArray numbers) {
        JSONArray out = new JSONArray();
        if (numbers != null) {
            for (Object n : numbers) {
                JSONObject s = songs.get(num(String.valueOf(n), 0));
                if (s != null) {
                    out.add(song(s));
                }
            }
        }
        return out;
    }

    /** Every song of the library has its file on this server, so the box queues the server's record of it. */
    Object mediaCheck(int no) {
        JSONObject s = songs.get(no);
        JSONObject check = new JSONObject();
        check.put("exist", s != null);
        check.put("mediainfo", s == null ? null : song(s));
        return check;
    }

    /** The lyric of a song: a two-line LRC (its name, its singer) that this server hands out under lyric/<no>.lrc. */
    Object lyric(int no) {
        JSONObject s = songs.get(no);
        if (s == null) {
            return null;
        }
        JSONObject info = new JSONObject();
        info.put("path", "http://" + getHostname() + ":" + PORT + "/lyric/" + no + ".lrc");
        info.put("status", "1");
        return info;
    }


    static int num(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
