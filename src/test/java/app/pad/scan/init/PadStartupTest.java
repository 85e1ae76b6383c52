/*
 * Drives two pad start-up items against the loopback servers and records their listener callbacks
 * as strings. The test thread then polls those strings and asserts on them. Set-up makes the
 * device look like an unbound pad on Wi-Fi. One test binds the pad through two scan results. The
 * other restores the binding and runs the configuration chain on its own thread until the soft-dog
 * failure message appears.
 */
package app.pad.scan.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.branding.state.BrandingState;
import app.net.LoopbackNet;
import app.net.client.RetrofitManager;
import app.score.config.AddressManager;
import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.StartupListener;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * The pad's start-up: the pad waits to be bound by scanning the main box's code, and a bound pad's
 * configuration step runs its network steps against the room's servers (HTTP client, server list,
 * the venue's addresses, public parameters) up to its licence step, the soft dog, which refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PadStartupTest {

    /**
     * The item threads add to this list while the test thread reads it in await, so it must be a
     * thread-safe list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = LoopbackNet.start();
        // The product is overridden and the cached chip is cleared, so the chip is detected again
        // as a pad.
        ShadowSystemProperties.override("ro.build.product", "pad_p10");
        ChipClient.cachedChip = null;
        // Blanking the addresses stored by LoopbackNet.start leaves the pad unbound.
        KvManager.putString2("main_server_ip", "");
        KvManager.putString2("MAIN_BOX_ROOM_IP", "");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.10.30"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @After
    public void tearDown() {
        LoopbackNet.stop();
    }

    @Test
    public void theScannedCodeOfTheMainBoxBindsThePad() throws Exception {
        PadScanInitItem item = new PadScanInitItem(0, app);
        item.setListener(listener());
        item.start();
        // The scan results below are sent only after the item has reported its scan action.
        await("action 扫码绑定房间");

        // A result with sign "0" produces the prompt message checked below and does not bind the
        // pad. The result with sign "1" then binds it, storing "s" as the main server IP and "b"
        // as the main box IP.
        BrandingState.getCallback().onResult("{\"sign\":\"0\",\"s\":\"127.0.0.1\",\"b\":\"192.168.10.23\"}", false);
        BrandingState.getCallback().onResult("{\"sign\":\"1\",\"s\":\"127.0.0.1\",\"b\":\"192.168.10.23\"}", false);
        await("stopped");

        assertTrue(events.toString(), events.contains("message 请扫描最新版机顶盒二维码绑定!!!"));
        assertEquals("127.0.0.1", AddressManager.getInstance().getMainServerIp());
        assertEquals("192.168.10.23", AddressManager.getInstance().getMainBoxIp());
    }

    @Test
    public void aBoundPadRunsItsNetworkStepsToTheRefusingSoftDog() throws Exception {
        // Restoring both addresses and rebuilding the HTTP client singleton makes the pad count as
        // already bound.
        KvManager.putString2("main_server_ip", "127.0.0.1");
        KvManager.putString2("MAIN_BOX_ROOM_IP", "192.168.10.23");
        RetrofitManager.SingletonHolder.INSTANCE = new RetrofitManager();
        TdConfigInitItem item = new TdConfigInitItem(1, app);
        item.setListener(listener());
        // The chain runs on a daemon thread, so a step that blocks cannot keep the test JVM alive.
        Thread chain = new Thread(item::isReady);
        chain.setDaemon(true);
        chain.start();

        await("message 软狗信息获取失败,Soft dog information acquisition failed");

        int client = events.indexOf("message 网络 Client 初始化完毕~！");
        int servers = events.indexOf("message 服务器动态列表设置成功~！");
        int addresses = events.indexOf("message Erp、数据库、云下载、中转地址拉取成功~！");
        int params = events.indexOf("message 公共参数设置成功");
        // indexOf gives -1 for a missing message. Requiring client >= 0 and strictly rising
        // indexes proves all four messages appear, in this order.
        assertTrue(events.toString(), client >= 0 && client < servers && servers < addresses && addresses < params);
        assertEquals("192.168.10.30", AddressManager.getInstance().getLocalIp());
        assertEquals("4401", AddressManager.getInstance().getKtvId());
        assertEquals(2, AddressManager.getInstance().getServerInfoList().size());
    }

    /**
     * Only actions, stops and progress messages are recorded; start callbacks are ignored.
     */
    private StartupListener listener() {
        return new StartupListener() {
            @Override public void onAction(StartupItem i, InitActionInfo a) { events.add("action " + a.code); }
            @Override public void onStopped(StartupItem i) { events.add("stopped"); }
            @Override public void onStarted(StartupItem i) { }
            @Override public void onProgress(StartupItem i, int percent, String msg) { events.add("message " + msg); }
        };
    }

    /**
     * Polls up to 200 times at 50 ms each, about 10 s, then fails with the full event list in the
     * message.
     */
    private void await(String event) throws InterruptedException {
        for (int i = 0; i < 200 && !events.contains(event); i++) {
            Thread.sleep(50);
        }
        assertTrue(event + " not in " + events, events.contains(event));
    }
}
