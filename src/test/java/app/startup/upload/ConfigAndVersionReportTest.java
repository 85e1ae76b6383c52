/*
 * Robolectric tests that start the loopback network, trigger a report, and poll the stub servers'
 * recorded requests until the report arrives or about ten seconds pass. LoopbackNet.stop runs
 * after each test, so each test starts its own network.
 */
package app.startup.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Map;

import app.core.runtime.RuntimeConfig;
import app.lib.route.core.launcher.RouteLauncher;
import app.net.LoopbackNet;
import app.version.VersionReporter;
import kv.store.KvManager;
import lan.stub.CloudServer;
import lan.stub.RoomServer;

/**
 * The box's reports: its room, network and capability settings go to the cloud, and its versions to the room
 * server's transfer server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigAndVersionReportTest {

    @After
    public void tearDown() {
        LoopbackNet.stop();
    }

    @Test
    public void theConfigReportReachesTheCloud() throws Exception {
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        Application app = LoopbackNet.start();
        RouteLauncher.init(app);
        // KTV_ID and ROOM_TYPE are stored first; the uploaded JSON must carry them back as ktv_id
        // "4401" and room_type 2.
        KvManager.putString2("KTV_ID", "4401");
        KvManager.putInt2("ROOM_TYPE", 2);
        // Clears posts left from earlier tests, so only this upload can match.
        CloudServer.posts.clear();

        ConfigUploader.uploadConfigAsync();
        String post = null;
        // Each 50 ms round scans a snapshot array of the posts, since the stub server may add to
        // the list during the scan.
        for (int i = 0; i < 200 && post == null; i++) {
            Thread.sleep(50);
            for (String each : CloudServer.posts.toArray(new String[0])) {
                if (each.startsWith("/apollo/config/setboxfunc ")) {
                    // Posts are recorded as the path, a space, then the body; the body is
                    // everything after the first space.
                    post = each.substring(each.indexOf(' ') + 1);
                }
            }
        }
        assertNotNull(post);
        JSONObject config = JSON.parseObject(post);
        assertEquals("4401", config.getString("ktv_id"));
        assertEquals("192.168.10.23", config.getString("room_ip"));
        assertEquals(2, config.getIntValue("room_type"));
        assertEquals(0, config.getIntValue("orientation"));
    }

    @Test
    public void theVersionReportReachesTheTransferServerWithoutTheBuildSuffix() throws Exception {
        Application app = LoopbackNet.start();
        // The version name "1.0-1" carries a suffix after the dash; the report must hold only
        // "1.0".
        RuntimeConfig.initialize(false, app.getPackageName(), "1.0-1", 1, "", "", "", "release");
        // Points the transfer server at the loopback address so the report reaches the RoomServer
        // stub.
        KvManager.putString2("TRANSFER_SERVER_IP", "127.0.0.1");
        RoomServer.versionReports.clear();

        new VersionReporter().reportVersionInfo();
        for (int i = 0; i < 200 && RoomServer.versionReports.isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Exactly one report must arrive; a second send would fail this check.
        assertEquals(1, RoomServer.versionReports.size());
        Map<String, String> report = RoomServer.versionReports.get(0);
        // The version field is itself a JSON array of name/value rows, with the version name in
        // row 0.
        JSONArray rows = JSON.parseArray(report.get("version"));
        assertEquals("版本名称", rows.getJSONObject(0).getString("name"));
        assertEquals("1.0", rows.getJSONObject(0).getString("value"));
        assertTrue(report.containsKey("mac"));
    }
}
