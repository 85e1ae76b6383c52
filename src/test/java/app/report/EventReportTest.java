/*
 * Checks three outgoing reports against the loopback network, which is started before and stopped
 * after each test. The reports are a batch from EventBatcher, a play start from PlayTrackReporter,
 * and a song-start notice from SongReportManager. await finds report-sink requests by path; the
 * room server's notices are polled directly. The batch test first loads the report config, which
 * is where its batch size comes from.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmezo.biz_launcher.core.chain.chaintask.SourcesPreloadTask;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.net.LoopbackNet;
import app.report.playback.PlayTrackReporter;
import lan.stub.ReportSink;
import lan.stub.RoomServer;

/**
 * Event reporting and play tracking, to the loopback report sink and song server: the batch size
 * that the report config gives sends the events as one batch; a play start goes out as a v2 event;
 * the song server is told that a song started on this box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventReportTest {

    @Before
    public void setUp() throws Exception {
        LoopbackNet.start();
    }

    @After
    public void tearDown() {
        LoopbackNet.stop();
    }

    @Test
    public void eventsGoOutAsOneBatchOfTheConfiguredSize() throws Exception {
        // Loaded before any event is reported, since the test expects the three reports as one
        // request.
        new SourcesPreloadTask(null).fetchReportConfig();
        // The three events differ only in str12 and share the same str22. Their order inside the
        // batch is part of the check.
        for (String action : new String[]{"重唱", "切歌", "暂停"}) {
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12(action);
            builder.setStr22("播控");
            EventBatcher.getInstance().report(builder.build());
        }

        ReportSink.Received batch = await(r -> r.path.equals("/c/event"));

        JSONArray events = JSON.parseArray(batch.body);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            JSONObject event = events.getJSONObject(i);
            // Each event is reduced to "str1 str2 int1,int2". The builder's str12 and str22 arrive
            // as str1 and str2, and the int pairs run 1,2 then 2,3 then 3,4 in report order.
            seen.add(event.getString("str1") + " " + event.getString("str2") + " " + event.getIntValue("int1") + "," + event.getIntValue("int2"));
        }
        assertEquals(List.of("重唱 播控 1,2", "切歌 播控 2,3", "暂停 播控 3,4"), seen);
        assertEquals("100202", batch.params.get("_src"));
    }

    @Test
    public void aPlayStartIsTrackedAsAV2Event() throws Exception {
        new PlayTrackReporter().trackSongStart("1001", "1", "/songs/1001.mp4", "Moon River", "0");

        ReportSink.Received event = await(r -> r.path.equals("/vod/event/v2"));

        // The song id lands in str3 and the title in str6. str1 and _tp hold the values expected
        // for a play start.
        assertEquals("8001", event.params.get("str1"));
        assertEquals("1001", event.params.get("str3"));
        assertEquals("Moon River", event.params.get("str6"));
        assertEquals("n2", event.params.get("_tp"));
    }

    @Test
    public void theSongServerIsToldOfASongStart() throws Exception {
        SongReportManager.getInstance().reportSongStart("/songs/1001.mp4", "127.0.0.1");

        // Polls up to 100 times at 50 ms, about 5 s. If nothing arrives, get(0) throws
        // IndexOutOfBoundsException rather than giving an assertion message.
        for (int i = 0; i < 100 && RoomServer.songNotices.isEmpty(); i++) {
            Thread.sleep(50);
        }
        JSONObject notice = JSON.parseObject(RoomServer.songNotices.get(0));
        assertEquals("start", notice.getString("command"));
        assertEquals("/songs/1001.mp4", notice.getString("vpath"));
        assertEquals("192.168.10.23", notice.getString("stbip"));
    }

    /**
     * Each round scans the sink's received list while holding its lock, so appends cannot
     * interleave with the scan. It returns the first match in arrival order. After 100 rounds of
     * 50 ms it fails with the number of requests received.
     */
    private static ReportSink.Received await(Predicate<ReportSink.Received> match) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            synchronized (ReportSink.received) {
                for (ReportSink.Received r : ReportSink.received) {
                    if (match.test(r)) {
                        return r;
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing received: " + ReportSink.received.size() + " requests");
    }
}
