package app.outnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.api.client.ApiClient;
import app.net.LoopbackNet;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import lan.stub.CloudServer;

/**
 * Calls to the cloud (its hosts pointed at the loopback cloud by the stage rules): the heartbeat
 * gives the next interval, the room's QR codes come by name, the app config comes from the vendor
 * host that the ktvsky header names, a score result and the venue info are posted and kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutNetTest {

    @Before
    public void setUp() throws Exception {
        LoopbackNet.start();
    }

    @After
    public void tearDown() {
        LoopbackNet.stop();
    }

    @Test
    public void heartbeatGivesTheNextInterval() {
        assertEquals(30, ReportManager.getInstance().sendHeartbeat(OutNetApi.heartbeatUrl, new HashMap<>()));
    }

    @Test
    public void qrCodesOfTheRoomComeByName() {
        Map<String, QRCodeInfo> codes = ReportManager.getInstance()
                .fetchQrCodeInfos("http://" + OutNetApi.apolloHost + "apollo/vod/p/touch/qr", new HashMap<>());

        assertEquals("http://127.0.0.4/qr/keyboard.png", codes.get("keyboard").qr);
        assertEquals(200, codes.get("common_code").qrWidth);
    }

    @Test
    public void appConfigComesFromTheVendorHostAndVenueInfoIsPosted() throws Exception {
        HashMap<String, String> query = new HashMap<>();
        query.put("ktv_id", "K100");

        String config = ApiClient.getInstance().requestAppConfig(query);
        ApiClient.getInstance().postInfo(new JSONObject().put("ktv_name", "Moon Bar"));

        assertTrue(config, config.contains("\"pay_modes\":[\"wechat\",\"alipay\"]"));
        assertTrue(CloudServer.posts.contains("/bar/ktv_info {\"ktv_name\":\"Moon Bar\"}"));
    }

    @Test
    public void scoreResultIsPostedToTheCloud() {
        ReportManager.getInstance().reportScoreResult("https://" + OutNetApi.apolloHost + "apollo/activity/reportscores",
                "{\"user_id\":\"7\",\"score\":92}");

        assertTrue(CloudServer.posts.contains("/apollo/activity/reportscores {\"user_id\":\"7\",\"score\":92}"));
    }
}
