package app.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.pad.chain.PadServerListTask;
import com.pelmezo.ktv.model.json.QueryServer;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.reported.entity.ReportConfigResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.call.server.ServerInfo;
import app.config.baiyun.ServerConfigCenter;
import app.net.LoopbackNet;
import app.report.event.ReportClient;
import app.score.config.AddressManager;
import device.chip.ChipClient;
import lan.stub.ReportSink;

/**
 * The client that the start-up step builds, at work on requests to the loopback servers: a rule
 * from the storage's .stage.host sends the report host's path to this machine (and from https to
 * http) or to another path, the public parameters are added and signed on a call that asks for them, and a request to
 * a server of the list that is down is retried on the next server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientTest {

    @Before
    public void setUp() throws Exception {
        LoopbackNet.start();
    }

    @After
    public void tearDown() {
        LoopbackNet.stop();
    }

    @Test
    public void stageRuleRewritesTheReportHostAndPublicParamsAreSigned() {
        ReportConfigResponse config = ReportClient.getInstance().fetchConfig();

        assertEquals(3, config.getLog_threshold_count());
        ReportSink.Received request = ReportSink.received.get(ReportSink.received.size() - 1);
        assertEquals("/c/config", request.path);
        Map<String, String> params = request.params;
        assertEquals("0", params.get("_p"));
        assertTrue(params.get("_openid").startsWith(params.get("_ktvId") + "Z"));
        assertTrue(params.get("_s").matches("[0-9a-f]{32}"));
        assertTrue(params.containsKey("ktv_id"));
    }

    @Test
    public void aStageRuleWithAUrlRewritesThePath() {
        List<EmojiInfo> emojis = ServerConfigCenter.getInstance().getEmojiList();

        assertEquals(2, emojis.size());
        assertEquals("http://127.0.0.4/emoji/cheer.png", emojis.get(1).img);
    }

    @Test
    public void aDeadServerOfTheListIsRetriedOnTheNext() {
        ShadowSystemProperties.override("ro.build.product", "pad_p10");
        ChipClient.cachedChip = null;
        assertTrue(new PadServerListTask(null).handlerTask());

        List<ServerInfo> servers = ServerConfigCenter.getInstance().fetchRecords("http://127.0.0.8:9000/192.168.10.23");

        assertEquals(2, servers.size());
        List<String> invalid = new ArrayList<>();
        for (QueryServer server : AddressManager.getInstance().getServerInfoList()) {
            if (!server.isQueryIsValid()) {
                invalid.add(server.getQueryServerIP());
            }
        }
        assertEquals(List.of("127.0.0.8"), invalid);
    }

    @Test
    public void aRuleMatchesThePathWithoutItsEndSlashesOnly() {
        assertTrue(UrlRewriteInterceptor.getInstance().findRule("log3.report.example", "/c/event/") != null);
        assertEquals(null, UrlRewriteInterceptor.getInstance().findRule("log3.report.example", "/c/other"));
    }
}
