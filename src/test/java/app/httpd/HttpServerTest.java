package app.httpd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmezo.biz_centerControl.impl.BoRayControlAirConditioner;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.ActionSourceEnum;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import com.pelmezo.lib_common.feature.order.OrderedSong;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.action.ActionSourceHolder;
import app.cmdline.CmdlineProxyClient;
import app.marquee.EmoticonController;
import app.multicast.FollowIpListManager;
import app.multicast.MulticastManager;
import app.play.order.SongListManager2;
import app.player.PlayerStateManager;
import app.room.switcher.RoomSwitchManager;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import download.DownloadManagerImpl;
import download.DownloadRegistry;
import download.NameResolverImpl;
import device.chip.ChipClient;
import h.j.w.association.AssociationProvider;
import kv.store.KvManager;
import lan.stub.ErpServer;
import roomctl.RoomHost;

/**
 * The box's HTTP server (port 2007) as BaseApplication starts it through /biz_nano/service, asked by a plain HTTP
 * client as a phone or another box asks it; each handler group acts on the running program.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpServerTest {

    private static final String BOX = "127.0.0.1";
    private final ExecutorService client = Executors.newSingleThreadExecutor();
    private String contentType;
    private String allowOrigin;
    private int status;

    @Before
    public void startServer() {
        ChipClient.cachedChip = null;
        // the box a phone on this host reaches, at 127.0.0.1: its box settings name it its room's main box
        RoomHost.boot(BOX, Map.of());
        DownloadRegistry.getInstance().setup(new DownloadManagerImpl(), new NameResolverImpl());
        SongListManager2.getInstance().orderedSongs.clear();
        SongListManager2.getInstance().historySongs.clear();
        ServiceLocator.getNanoHttpDService().startServer();
    }

    @After
    public void stopServer() {
        HttpServer.getInstance().stopServer();
        client.shutdownNow();
        RoomHost.stop();
    }

    /** Job 1: a request reaches its handler, whose JSON answer is open to any origin; HEAD is refused. */
    @Test
    public void serverDispatchesByNameAndAnswersJson() throws Exception {
        ActionSourceHolder.getInstance().actionSource = ActionSourceEnum.VOD;
        JSONObject answer = JSON.parseObject(call("POST", "/User/Update", "{\"userid\":\"u1\",\"picpath\":\"/p/u1.png\"}"));
        assertEquals(200, answer.getIntValue("code"));
        assertEquals("*", allowOrigin);
        assertEquals(ActionSourceEnum.PHONE, ActionSourceHolder.getInstance().actionSource);

        call("HEAD", "/box/allinfo", null);
        assertEquals(202, status);
    }

    /** Job 16: an unknown handler name gets the default answer; the bare root is welcomed. */
    @Test
    public void unknownRouteGetsTheDefaultAnswer() throws Exception {
        JSONObject unknown = JSON.parseObject(call("GET", "/nosuch/thing", null));
        assertEquals(-5, unknown.getIntValue("code"));
        assertEquals("127.0.0.1", unknown.getString("remote_ip"));
        assertNotNull(unknown.getString("time"));
        assertEquals("Welcome!", JSON.parseObject(call("GET", "/", null)).getString("msg"));
    }

    /**
     * Job 2: a cut moves the play loop on: the head song goes to the sung list and the next one is current. The songs
     * are not fetched yet (no local path), so none starts playing.
     */
    @Test
    public void cutSongMovesThePlayLoopToTheNextSong() throws Exception {
        IPlayService play = orderThree();
        play.createSession();
        play.submitService("session");
        idle();
        assertEquals(101, play.getPlayingSong().getSongID());

        assertEquals(200, JSON.parseObject(call("GET", "/playcontrol/cutsong", null)).getIntValue("code"));
        idle();
        assertEquals(102, play.getPlayingSong().getSongID());
        assertEquals(101, play.getSingedSongList().get(0).getSongID());
    }

    /**
     * Job 2: a phone's song joins the main box's ordered list and the play bar counts it; the "90 service" being
     * expired (as the main box answers), a cloud song that isn't free is refused.
     */
    @Test
    public void phonesSongIsOrderedAndACloudSongIsRefusedWhileTheServiceIsExpired() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        PlayerControllerFragment bar = new PlayerControllerFragment();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        assertTrue(AddressManager.getInstance().isService90Expired());

        // 778 is not on the song server; 10016 is
        assertEquals(200, JSON.parseObject(call("POST", "/playcontrol/addsong", addSong(778, "星光"))).getIntValue("code"));
        assertEquals(200, JSON.parseObject(call("POST", "/playcontrol/addsong", addSong(10016, "河流的花开"))).getIntValue("code"));

        assertTrue(RoomHost.idleUntil(() -> SongListManager2.getInstance().getSongCount() == 1, 5000));
        assertEquals(10016, SongListManager2.getInstance().getSong(0).getSongID());
        assertTrue(RoomHost.idleUntil(() -> "1".equals(bar.mBinding.selectedNum.getText().toString()), 3000));
        screen.destroy();
    }

    /** Job 3: the ordered songs come back in order, the head marked playing; a song is put on top, then deleted. */
    @Test
    public void songListIsListedToppedAndDeleted() throws Exception {
        orderThree();
        JSONArray selected = JSON.parseObject(call("GET", "/songlist/selected", null)).getJSONArray("result");
        assertEquals("First,Second,Third", names(selected, "songName"));
        assertEquals("1", selected.getJSONObject(0).getString("state"));

        call("POST", "/songlist/songtop", "{\"position\":2}");
        assertEquals("Third,First,Second", titles());
        JSONObject deleted = JSON.parseObject(call("POST", "/songlist/songdelete", "{\"position\":1,\"source\":0}"));
        assertEquals(101, deleted.getJSONObject("result").getIntValue("songId"));
        assertEquals("Third,Second", titles());
    }

    /** Job 3: each sung song is listed with the app and the user that ordered it. */
    @Test
    public void sungListNamesTheAppAndTheUser() throws Exception {
        OrderedSong sung = new OrderedSong();
        sung.setSongID(101);
        sung.setSongTitle("First");
        sung.setAppId("app-1");
        sung.setUserID("user-1");
        SongListManager2.getInstance().historySongs.add(sung);
        JSONObject first = JSON.parseObject(call("GET", "/songlist/singed", null)).getJSONArray("result").getJSONObject(0);
        assertEquals("app-1", first.getString("appId"));
        assertEquals("user-1", first.getString("userId"));
    }

    /** Job 4: the legacy song list, and the upgrade folder named by the box's company and product properties. */
    @Test
    public void legacySongListAndUpgradeDir() throws Exception {
        orderThree();
        JSONObject list = JSON.parseObject(call("GET", "/song/list", null));
        assertEquals(1, list.getIntValue("code"));
        assertEquals(3, list.getJSONArray("list").size());

        CmdlineProxyClient.setProp("thunder.company.code", "acme");
        CmdlineProxyClient.setProp("thunder.product.code", "OGktv");
        JSONObject dir = JSON.parseObject(call("GET", "/stb/upgradedir", null));
        assertEquals("acme", dir.getString("companyName"));
        assertEquals("OGktv", dir.getString("productName"));
    }

    /** Job 5: the box's info reports the player's volumes and track and the score switch. */
    @Test
    public void boxInfoReportsThePlayerState() throws Exception {
        PlayerStateManager.getInstance().setMicVolume(63);
        ServiceLocator.getScoreService().openScore();
        JSONObject info = JSON.parseObject(call("GET", "/box/allinfo", null)).getJSONObject("result");
        assertEquals(63, info.getJSONObject("playControl").getIntValue("micVol"));
        assertTrue(info.getJSONObject("set").getBooleanValue("isScoreOpen"));
        assertTrue(JSON.parseObject(call("GET", "/box/feature", null)).getBooleanValue("isUserRecommend"));
    }

    /** Job 6: the score switch flips, and a light scene is posted to the room's control panel. */
    @Test
    public void actionsSwitchScoreAndLight() throws Exception {
        boolean open = ServiceLocator.getScoreService().isScoreOpen();
        call("POST", "/action/scoreopen", null);
        assertEquals(!open, ServiceLocator.getScoreService().isScoreOpen());

        assertEquals(200, JSON.parseObject(call("POST", "/action/selectlight", "{\"comCode\":34}")).getIntValue("code"));
        idle();
        assertEquals(Integer.valueOf(3), LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).getValue());
        assertEquals(-1, JSON.parseObject(call("POST", "/action/selectlight", "{\"comCode\":77}")).getIntValue("code"));
    }

    /** Job 7: the air conditioner is switched on and warmed one degree. */
    @Test
    public void airConditionerOpensAndWarms() throws Exception {
        call("GET", "/airconditioner/open", null);
        assertTrue(BoRayControlAirConditioner.getInstance().getTmpAirResultControl().isAirOpen());
        int before = BoRayControlAirConditioner.getInstance().getTmpAirResultControl().getTemperature();
        call("GET", "/airconditioner/temperatureincrease", null);
        assertEquals(before + 1, BoRayControlAirConditioner.getInstance().getTmpAirResultControl().getTemperature());
    }

    /** Job 8: with the quiet-bar resources in, the phone's request starts the quiet bar. */
    @Test
    public void quietBarStartsOnRequest() throws Exception {
        Party party = new Party();
        Party.Theme theme = new Party.Theme();
        theme.setName("Moonlight");
        party.setQingBaListInfo(new ArrayList<>(Collections.singletonList(theme)));
        party.setQingba_songlist(new ArrayList<>(Collections.singletonList(song(201, "Calm"))));
        PartyManager.getInstance().party = party;

        assertEquals(200, JSON.parseObject(call("POST", "/party/startquiet", null)).getIntValue("code"));
        assertEquals(PartyModelEnum.QUIET_BAR, ServiceLocator.getPartyService().getPartyModel());
    }

    /** Job 9: an emoji sent from a phone is drawn on the TV display, at the place it names. */
    @Test
    public void emojiIsDrawnOnTheTv() throws Exception {
        String emoji = "{\\\"resource\\\":{\\\"picture\\\":{\\\"pic\\\":\\\"/emoji/smile.webp\\\",\\\"x\\\":40,\\\"y\\\":60}}}";
        assertEquals(200, JSON.parseObject(call("POST", "/increment/emoji", "{\"data\":\"" + emoji + "\"}")).getIntValue("code"));

        EmoticonController tv = EmoticonController.getInstance();
        for (int i = 0; i < 100 && tv.playState != 1; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, tv.playState);
        assertTrue(tv.currentEmojiId != 0);
    }

    /** Job 10: a phone user's new picture is kept for the room. */
    @Test
    public void userUpdateKeepsThePicture() throws Exception {
        call("POST", "/user/update", "{\"userid\":\"u7\",\"username\":\"Ann\",\"picpath\":\"/p/u7.png\"}");
        assertEquals("/p/u7.png", AddressManager.getInstance().getUserPicPath("u7"));
        assertEquals(-2, JSON.parseObject(call("POST", "/user/update", "")).getIntValue("code"));
    }

    /** Job 10: when a phone user logs in, the box takes the room's logged-in users from the room server. */
    @Test
    public void userLoginTakesTheRoomsUsers() throws Exception {
        // the room server knows this box's room by its address
        KvManager.getPrefs().edit().putString("local_ip", "192.168.10.23").commit();
        assertEquals(200, JSON.parseObject(call("POST", "/user/login", "{\"userid\":\"7\"}")).getIntValue("code"));
        assertEquals("Lin", AddressManager.getInstance().getUserInfo("7").getUsername());
        assertEquals("Mei", AddressManager.getInstance().getUserInfo("9").getUsername());
    }

    /** Job 11: a call goes to the room's ERP and shows in the call state until it is cancelled there. */
    @Test
    public void waiterCallIsPlacedAndCancelled() throws Exception {
        assertEquals(200, JSON.parseObject(call("POST", "/drink/call", "{\"callType\":\"服务生\"}")).getIntValue("code"));
        assertEquals(List.of("服务生"), ErpServer.openCalls(BOX));
        JSONObject state = JSON.parseObject(call("GET", "/drink/callstate", null)).getJSONObject("result");
        assertEquals("1", state.getString("state"));
        assertEquals("服务生", state.getString("callType"));

        call("POST", "/drink/cancelcall", null);
        assertTrue(RoomHost.idleUntil(() -> ErpServer.received().contains("cancel " + BOX), 5000));
        assertEquals("0", JSON.parseObject(call("GET", "/drink/callstate", null)).getJSONObject("result").getString("state"));
    }

    /** Job 12: a follower's heartbeat puts its address on the main box's list. */
    @Test
    public void heartbeatListsTheFollower() throws Exception {
        FollowIpListManager.removeIp("127.0.0.1");
        call("POST", "/mainfollow/heart", "{\"heart_source\":1,\"ip\":\"127.0.0.1\"}");
        assertTrue(FollowIpListManager.getIpMap().containsKey("127.0.0.1"));
        assertEquals(ActionSourceEnum.VOD, ActionSourceHolder.getInstance().actionSource);
    }

    /**
     * Job 13: a room the room server opens polls its association order at the copyright cloud's host name (the
     * loopback cloud here), which answers it, and the room's ERP is told of it.
     */
    @Test
    public void associationOrderIsAnswered() throws Exception {
        AddressManager.getInstance().getSettingsReader().overrides.put("Operation", "1");
        RoomSwitchManager.getInstance().observeOpenRoomEvent(); // as BaseApplication does
        int notices = ErpServer.associationNotices().size();
        call("GET", "/encrypt_operation?ID:58", null);
        call("GET", "/encrypt_operation?ID:56", null);
        assertTrue(RoomHost.idleUntil(() -> ErpServer.associationNotices().size() > notices, 5000));
        assertEquals("AS20261216001", ErpServer.associationNotices().get(notices).getString("order_no"));
        JSONObject order = JSON.parseObject(call("GET", "/association/querycode", null)).getJSONObject("result");
        AssociationProvider.getAssociation().stopQuery();
        assertEquals("AS20261216001", order.getString("order_no"));
        assertEquals(5, order.getIntValue("status"));
        assertEquals("http://127.0.0.4/copyright/qr/AS20261216001", order.getString("qr_code"));
    }

    /** Job 12: a box takes no forwarded message from its own address. */
    @Test
    public void forwardedMessageFromTheBoxItselfIsRefused() throws Exception {
        MulticastManager.getInstance().start();
        assertEquals(-2, JSON.parseObject(call("POST", "/mainfollow/accept", "{\"path\":\"common/path\"}")).getIntValue("code"));
    }

    /** Job 14: adb is switched on its port; reboot and power-off commands reach the system service, which runs none. */
    @Test
    public void systemCommandsReachTheSystemService() throws Exception {
        CmdlineProxyClient.setProp("service.adb.tcp.port", "5555");
        JSONObject adb = JSON.parseObject(call("GET", "/debug/adb?enable=1", null));
        assertEquals(200, adb.getIntValue("code"));
        assertEquals("8787", CmdlineProxyClient.getProp("service.adb.tcp.port"));

        String reboot = Base64.encodeToString("{\"command\":\"reboot\"}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        call("GET", "/system/command?" + reboot, null);
        String powerOff = Base64.encodeToString("{\"command\":\"poweroff\"}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        call("GET", "/system/command?" + powerOff, null);
        assertTrue(ShadowLog.getLogsForTag("SystemServiceStandIn").stream().anyMatch(l -> l.msg.startsWith("reboot")));
        assertTrue(ShadowLog.getLogsForTag("SystemServiceStandIn").stream().anyMatch(l -> l.msg.startsWith("power off")));
    }

    /** Job 15: a folder on the card is listed with links, and a file in it is served. */
    @Test
    public void sdcardListsAFolderAndServesItsFile() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "songs-in");
        folder.mkdirs();
        File file = new File(folder, "hello.txt");
        Files.write(file.toPath(), "hello box".getBytes(StandardCharsets.UTF_8));
        new File(folder, "sub").mkdirs();

        String page = call("GET", "/sdcard?folderName=" + URLEncoder.encode(folder.getAbsolutePath(), "UTF-8"), null);
        assertTrue(contentType.startsWith("text/html"));
        assertTrue(page, page.contains(">hello.txt</a>") && page.contains(">sub</a>") && page.contains("9B"));
        assertEquals("hello box", call("GET", "/download?fileName=" + URLEncoder.encode(file.getAbsolutePath(), "UTF-8"), null));
        assertEquals("no such file", JSON.parseObject(call("GET", "/download?fileName=/nowhere", null)).getString("errMsg"));
    }

    /** Job 15: a folder whose name holds an ampersand is linked so that the link opens that folder. */
    @Test
    public void sdcardLinksAFolderNamedWithAnAmpersand() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "rock&roll");
        new File(folder, "live").mkdirs();

        String page = call("GET", "/sdcard?folderName=" + URLEncoder.encode(folder.getParent(), "UTF-8"), null);
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"http://[^/]+(/sdcard\\?[^\"]*)\"[^>]*>rock&amp;roll</a>").matcher(page);
        assertTrue(page, link.find());
        assertTrue(call("GET", link.group(1).replace("&amp;", "&"), null).contains(">live</a>"));
    }

    /** Job 15: an operation message from the room server opens the room, another closes it. */
    @Test
    public void operationMessagesOpenAndCloseTheRoom() throws Exception {
        AddressManager.getInstance().getSettingsReader().overrides.put("Operation", "1");
        call("GET", "/encrypt_operation?ID:56", null);
        assertTrue(AddressManager.getInstance().isOpenRoomKey());
        call("GET", "/encrypt_operation?ID:58", null);
        assertFalse(AddressManager.getInstance().isOpenRoomKey());
    }

    private static IPlayService orderThree() {
        IPlayService play = ServiceLocator.getPlayService();
        play.addSong(song(101, "First"));
        play.addSong(song(102, "Second"));
        play.addSong(song(103, "Third"));
        return play;
    }

    /** A phone's order as the main box takes it: the song as its JSON, in the plain (not party) list. */
    private static String addSong(int id, String name) {
        JSONObject song = new JSONObject();
        song.put("songID", id);
        song.put("songTitle", name);
        JSONObject body = new JSONObject();
        body.put("song_object", song.toJSONString());
        body.put("partyType", 0);
        return body.toJSONString();
    }

    private static Song song(int id, String name) {
        Song song = new Song();
        song.setSongId(id);
        song.setSongName(name);
        song.setArtistName("Singer " + id);
        return song;
    }

    private static String names(JSONArray items, String key) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            out.append(i > 0 ? "," : "").append(items.getJSONObject(i).getString(key));
        }
        return out.toString();
    }

    private static String titles() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < SongListManager2.getInstance().getSongCount(); i++) {
            out.append(i > 0 ? "," : "").append(SongListManager2.getInstance().getSong(i).getSongTitle());
        }
        return out.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks the server from another thread while the main looper runs, as handlers post work to it. */
    private String call(String method, String path, String body) throws Exception {
        Future<String> answer = client.submit(() -> {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:2007" + path).openConnection();
            c.setRequestMethod(method);
            c.setReadTimeout(10000);
            c.setRequestProperty("Connection", "close");
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            contentType = c.getContentType();
            allowOrigin = c.getHeaderField("Access-Control-Allow-Origin");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        });
        long end = System.currentTimeMillis() + 15000;
        while (!answer.isDone() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        String text = answer.get();
        idle();
        return text;
    }
}
