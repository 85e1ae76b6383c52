package app.multicast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmezo.lib_common.multicast.business.UdpHeartSourceEnum;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.air.AirControlService;
import app.broadcast.BroadcastManager;
import app.httpd.HttpServer;
import app.init.items.CheckMainBoxInitializeItem;
import app.lib.route.core.launcher.RouteLauncher;
import app.net.client.RetrofitManager;
import app.play.order.SongListManager2;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.udp.follow.MainUdpMsgImpl;
import app.util2.AppInstance;
import device.chip.ChipClient;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;
import net.altevel.MessageListener;
import net.altevel.UdpReceiverManager;
import net.altevel.UdpSenderFactory;

/**
 * The box-to-box links on loopback, between the sending and the receiving parts of the program: multicast on the
 * group of each box's address (232.0.0.x, port 8023), HTTP on port 2007. Every box here has an address ending in .2,
 * so the one multicast receiver of the process (group 232.0.0.2) hears what is sent to any of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoxLinkTest {

    private static final String BOX = "127.0.0.2";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "com.pelmezo.player.PlayerRemoteService"));
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        if (RetrofitManager.getInstance().retrofit == null) {
            RetrofitManager.getInstance().init(AddressManager.getInstance().buildServerUrl("127.0.0.1"), null, null, null);
        }
        KvManager.getPrefs().edit().putString("local_ip", BOX).commit();
        // the room's light and sound-effect configuration, as the box keeps it from the room server
        KvManager.putString2("light_param", "{\"code\":0,\"result\":{\"tune\":[\"Soft\",\"Rock\"],\"light\":[]}}");
        AddressManager.getInstance().getSettingsReader().overrides.clear();
        FollowIpListManager.getIpMap().clear();
        SongListManager2.getInstance().orderedSongs.clear();
        ServiceLocator.getNanoHttpDService().startServer();
    }

    @After
    public void tearDown() {
        HttpServer.getInstance().stopServer();
    }

    /**
     * Job 17: a main box's air conditioner commands, multicast to this follower's group, drive this box's air
     * conditioner by name; while the box is broadcasting, such remote commands are refused.
     */
    @Test
    public void followerAirConditionerFollowsTheMainBox() throws Exception {
        AddressManager.getInstance().getSettingsReader().overrides.put("MAINBOX", "127.0.0.1");
        MulticastManager.getInstance().start();
        AirControlService air = ServiceLocator.getCenterControlService().getAriControlService(1);
        air.offAirConditioner();

        sendAirCommand("turnOnAirConditioner", null, null);
        await(() -> air.getTmpAirResultControl().isAirOpen());
        sendAirCommand("increaseReduceTemperature", 1, 24);
        await(() -> air.getTmpAirResultControl().getTemperature() == 24);

        BroadcastManager.getInstance().setDirty(true);
        sendAirCommand("offAirConditioner", null, null);
        Thread.sleep(500);
        assertTrue(air.getTmpAirResultControl().isAirOpen());
        BroadcastManager.getInstance().setDirty(false);
        sendAirCommand("offAirConditioner", null, null);
        await(() -> !air.getTmpAirResultControl().isAirOpen());
    }

    /** Job 17: a message without a path is dropped, and the receiver goes on to take the next command. */
    @Test
    public void aMessageWithoutAPathIsDropped() throws Exception {
        AddressManager.getInstance().getSettingsReader().overrides.put("MAINBOX", "127.0.0.1");
        MulticastManager.getInstance().start();
        AirControlService air = ServiceLocator.getCenterControlService().getAriControlService(1);
        air.offAirConditioner();

        assertTrue(UdpSenderFactory.getInstance().createSender(BOX).send(JSON.toJSONString(entity(null, "air_cmd", new HashMap<>()))));
        sendAirCommand("turnOnAirConditioner", null, null);
        await(() -> air.getTmpAirResultControl().isAirOpen());
    }

    /** What the main box's controller sends for an air conditioner call, sent by the program's sender to this box. */
    private static void sendAirCommand(String name, Integer value, Integer value1) {
        Map<String, Object> body = new HashMap<>();
        body.put("acoustooptic_air_name", name);
        if (value != null) {
            body.put("acoustooptic_air_value", value);
            body.put("acoustooptic_air_value1", value1);
        }
        assertTrue(UdpSenderFactory.getInstance().createSender(BOX).send(JSON.toJSONString(entity("acoustooptic/path", "air_cmd", body))));
    }

    /**
     * Job 18: the main box sends to each follower as it registered: over HTTP (2007, /mainfollow/accept) to a pad,
     * by multicast to a set-top box. The follower side here is this same program, whose player takes the volume.
     */
    @Test
    public void mainBoxSendsToPadsOverHttpAndToBoxesByMulticast() throws Exception {
        mainBox(BOX);
        MulticastManager.getInstance().start();

        // a pad's heartbeat registers it (its address as the main box sees it: 127.0.0.1)
        post("/mainfollow/heart", "{\"heart_source\":" + UdpHeartSourceEnum.PAD.source + "}");
        MainUdpMsgImpl.getInstance().setSoundLevel(41);
        await(() -> ServiceLocator.getPlayService().getVolume() == 41);

        FollowIpListManager.getIpMap().clear();
        FollowIpListManager.addIp("127.0.1.2");
        MainUdpMsgImpl.getInstance().setSoundLevel(52);
        await(() -> ServiceLocator.getPlayService().getVolume() == 52);
    }

    /** Job 18: a UDP command forwarded to a box over TCP goes to the HTTP route its command table names. */
    @Test
    public void forwardedCommandTakesItsHttpRoute() throws Exception {
        mainBox(BOX);
        Map<String, Object> body = new HashMap<>();
        body.put("vol", 33);
        ServiceLocator.getNanoHttpDService().sendUdpConvertTcpMsg("127.0.0.1", entity("play/control", "musicvol", body));
        await(() -> ServiceLocator.getPlayService().getVolume() == 33);
    }

    /** Job 19: a follower's heartbeat goes to its main box over HTTP, and the main box lists it. */
    @Test
    public void followerHeartbeatIsListedByTheMainBox() throws Exception {
        AddressManager.getInstance().getSettingsReader().overrides.put("MAINBOX", "127.0.0.1");
        CountDownLatch answered = new CountDownLatch(1);
        FollowHeartManager.getInstance().addListener(false, new FollowHeartManager.HeartCallback() {
            @Override public void onSuccess() { answered.countDown(); }
            @Override public void onFailure(String errorMsg) { }
        });
        FollowHeartManager.getInstance().start();

        assertTrue(answered.await(10, TimeUnit.SECONDS));
        assertTrue(FollowIpListManager.getIpMap().containsKey("127.0.0.1"));
        assertEquals(UdpHeartSourceEnum.STB, FollowIpListManager.getIpMap().get("127.0.0.1").getSource());
    }

    /**
     * Job 20: the main box's beat sends its whole status (room, playback, list, party, stage) to its followers; a
     * follower's receiver takes it as the main box status and passes each part on.
     */
    @Test
    public void mainBoxStatusBeatReachesTheFollower() throws Exception {
        // this box starts as a follower of 127.0.0.1, so its receiver takes the main box status ...
        AddressManager.getInstance().getSettingsReader().overrides.put("MAINBOX", "127.0.0.1");
        MulticastManager.getInstance().start();
        BlockingQueue<String> heard = listen();
        // ... and then stands for the main box, with a set-top box following at 127.0.1.2
        mainBox(BOX);
        FollowIpListManager.addIp("127.0.1.2");
        KvManager.putBoolean2("open_room_key", true);
        ControllerFactory.getRemoteController().addListener(new CheckMainBoxInitializeItem.MainBoxStatusMessageTask());

        UdpMainHeartTimer.getInstance().postTick();

        JSONObject status = JSON.parseObject(heard.poll(10, TimeUnit.SECONDS));
        assertNotNull(status);
        assertEquals("mainBox/status", status.getString("path"));
        JSONObject msg = status.getJSONObject("msg");
        assertEquals("all_status_async", msg.getString("cmd"));
        assertEquals(1, msg.getJSONObject("body").getJSONObject("mainBox/status").getJSONObject("body")
                .getJSONObject("main_room_status").getJSONObject("body").getIntValue("room_status"));
        assertTrue(msg.getJSONObject("body").containsKey("play/control"));
    }

    /** Job 22: an air conditioner command made through the control proxy also goes out to the following boxes. */
    @Test
    public void controlProxySendsTheAirCommandToFollowers() throws Exception {
        mainBox(BOX);
        MulticastManager.getInstance().start();
        BlockingQueue<String> heard = listen();
        FollowIpListManager.addIp("127.0.1.2");

        ServiceLocator.getCenterControlService().getProxyAriControlService().turnOnAirConditioner();

        assertTrue(ServiceLocator.getCenterControlService().getAriControlService(1).getTmpAirResultControl().isAirOpen());
        JSONObject sent = JSON.parseObject(heard.poll(10, TimeUnit.SECONDS));
        assertEquals("acoustooptic/path", sent.getString("path"));
        assertEquals("air_cmd", sent.getJSONObject("msg").getString("cmd"));
        assertEquals("turnOnAirConditioner", sent.getJSONObject("msg").getJSONObject("body").getString("acoustooptic_air_name"));
    }

    private static void mainBox(String ip) {
        AddressManager.getInstance().getSettingsReader().overrides.put("MAINBOX", ip);
    }

    private static UdpEntity entity(String path, String cmd, Map<String, Object> body) {
        UdpMessage msg = new UdpMessage();
        msg.setCmd(cmd);
        msg.setBody(body);
        UdpEntity entity = new UdpEntity();
        entity.setPath(path);
        entity.setMsg(msg);
        return entity;
    }

    /** Notes what the receiver hears, then hands it on to the program's own listener. */
    private static BlockingQueue<String> listen() {
        MessageListener program = UdpReceiverManager.getInstance().getListener();
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        UdpReceiverManager.getInstance().setListener((ip, msg) -> {
            heard.add(msg);
            program.onMessage(ip, msg);
        });
        return heard;
    }

    private static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:2007" + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Connection", "close");
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** Runs the main looper (where the program posts some of its work) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
