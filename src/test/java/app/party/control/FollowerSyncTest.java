package app.party.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmezo.lib_common.enums.PlayUIEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.livedatabus.MessageBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import app.httpd.HttpServer;
import app.multicast.MulticastManager;
import app.score.ui.ServiceLocator;
import roomctl.BoxLink;
import roomctl.RoomHost;

/**
 * Multi-box party sync (job 36), follower side: the main box's list, sent over multicast after its next song, becomes
 * the follower's list; its pause shows on the follower's play bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowerSyncTest {
    private static final String MAIN = "127.0.0.21";
    private static final String FOLLOWER = "127.0.0.31";

    @After
    public void tearDown() {
        RoomHost.stop();
    }

    @Test
    public void mainBoxsListAndPauseReachTheFollower() throws Exception {
        try (BoxLink main = BoxLink.mainBox(MAIN)) {
            // the box settings of the box at FOLLOWER name MAIN its main box, whose answer its start waits for
            RoomHost.boot(FOLLOWER, Map.of());
            MulticastManager.getInstance().start();
            List<PlayUIEnum> bar = new ArrayList<>();
            MessageBus.getInstance().with("play_control_bar_ui", PlayUIEnum.class).observeForever(bar::add);

            JSONArray songs = new JSONArray();
            songs.add(song(902, "第二首"));
            songs.add(song(903, "第三首"));
            JSONObject body = new JSONObject();
            body.put("list", songs.toJSONString());
            body.put("partyType", 0);
            main.sendTo(FOLLOWER, "song/list", "select_list", body);
            main.sendTo(FOLLOWER, "play/control", "pause", new JSONObject());

            assertTrue(RoomHost.idleUntil(() -> ids(ServiceLocator.getPlayService().getOrderedSongList()).equals(List.of(902, 903)), 5000));
            assertTrue(RoomHost.idleUntil(() -> bar.contains(PlayUIEnum.PLAY), 3000));
        }
    }

    /**
     * The main box's pause and play forwarded over HTTP (as it forwards them to a pad) are taken as the UDP
     * play/control handler takes them: the play bar shows the state for each.
     */
    @Test
    public void pauseAndPlayForwardedOverHttpReachThePlayBar() throws Exception {
        try (BoxLink main = BoxLink.mainBox(MAIN)) {
            RoomHost.boot(FOLLOWER, Map.of());
        }
        ServiceLocator.getNanoHttpDService().startServer();
        try {
            get("/playcontrol/pause");
            assertEquals(PlayUIEnum.PLAY, MessageBus.getInstance().with("play_control_bar_ui", PlayUIEnum.class).getValue());
            get("/playcontrol/play");
            assertEquals(PlayUIEnum.PAUSE, MessageBus.getInstance().with("play_control_bar_ui", PlayUIEnum.class).getValue());
        } finally {
            HttpServer.getInstance().stopServer();
        }
    }

    /** Asks the box's HTTP server from another thread while the main looper runs, as handlers post work to it. */
    private static void get(String path) throws Exception {
        FutureTask<Integer> answer = new FutureTask<>(() ->
                ((HttpURLConnection) new URL("http://127.0.0.1:2007" + path).openConnection()).getResponseCode());
        new Thread(answer).start();
        RoomHost.idleUntil(answer::isDone, 10000);
        assertEquals(200, (int) answer.get());
        RoomHost.idleUntil(() -> false, 100);
    }

    private static JSONObject song(int songId, String title) {
        JSONObject song = new JSONObject();
        song.put("songID", songId);
        song.put("songTitle", title);
        return song;
    }

    private static List<Integer> ids(List<OrderedSong> songs) {
        List<Integer> ids = new ArrayList<>();
        for (OrderedSong song : songs) {
            ids.add(song.getSongID());
        }
        return ids;
    }
}
