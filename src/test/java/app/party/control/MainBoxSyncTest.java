/*
 * Drives a main box in-process against a simulated follower. The host is booted with MAIN's
 * settings, FOLLOWER is registered for multicast, multicast is started, and a BoxLink bound to
 * FOLLOWER then sends song orders to MAIN. One test checks that an accepted order reaches the play
 * service's ordered list and that the select_list message sent back to the follower carries it
 * last. The other checks that a non-VIP order is dropped while a VIP order sent after it is kept.
 */
package app.party.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.multicast.FollowIpListManager;
import app.multicast.MulticastManager;
import app.score.ui.ServiceLocator;
import roomctl.BoxLink;
import roomctl.RoomHost;

/**
 * Multi-box party sync (job 36), main box side: a song a follower orders over multicast joins the main box's list,
 * which goes back to the followers; the "90 service" being expired (as the main box answers), a follower's non-VIP
 * cloud song is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainBoxSyncTest {
    /**
     * Two distinct addresses in the loopback range let the main box and the follower link run side
     * by side on one machine.
     */
    private static final String MAIN = "127.0.0.21";
    private static final String FOLLOWER = "127.0.0.31";

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so each test boots its own host.
        RoomHost.stop();
    }

    private static BoxLink startMainBox() throws Exception {
        // the box settings of the box at MAIN name it the main box
        RoomHost.boot(MAIN, Map.of());
        // The follower's address is registered before multicast starts, and the link is then
        // opened as that follower.
        FollowIpListManager.addIp(FOLLOWER);
        MulticastManager.getInstance().start();
        return new BoxLink(FOLLOWER);
    }

    @Test
    public void followersSongJoinsTheListWhichGoesBackToTheFollowers() throws Exception {
        // Try-with-resources closes the follower link even when an assertion fails.
        try (BoxLink follower = startMainBox()) {
            // a song the song server holds
            follower.sendTo(MAIN, "song/list", "add", order(10016, "河流的花开", false));

            // The ordered list is polled until song 10016 shows up, up to the 5000 limit, instead
            // of being read once.
            assertTrue(RoomHost.idleUntil(() -> contains(ServiceLocator.getPlayService().getOrderedSongList(), 10016), 5000));
            JSONObject list = follower.receive("select_list");
            // The list arrives as JSON text under msg.body.list, so it needs a second parse.
            JSONArray songs = JSON.parseArray(list.getJSONObject("msg").getJSONObject("body").getString("list"));
            // The new song is expected at the end of the list sent back.
            assertEquals(10016, songs.getJSONObject(songs.size() - 1).getIntValue("songID"));
        }
    }

    @Test
    public void expiredServiceRefusesAFollowersNonVipCloudSong() throws Exception {
        try (BoxLink follower = startMainBox()) {
            follower.sendTo(MAIN, "song/list", "add", order(778, "星光", false));
            follower.sendTo(MAIN, "song/list", "add", order(779, "晨光", true));

            // Waiting on 779 also settles 778 only because the orders were sent in that order:
            // once the later VIP song is in, the earlier non-VIP one has had its turn and must be
            // absent.
            assertTrue(RoomHost.idleUntil(() -> contains(ServiceLocator.getPlayService().getOrderedSongList(), 779), 5000));
            assertFalse(contains(ServiceLocator.getPlayService().getOrderedSongList(), 778));
        }
    }

    private static JSONObject order(int songId, String title, boolean vip) {
        JSONObject song = new JSONObject();
        song.put("songID", songId);
        song.put("songTitle", title);
        song.put("vip", vip);
        JSONObject body = new JSONObject();
        // song_object holds the song as JSON text, not as a nested object. For example, order(778,
        // "星光", false) stores the serialized songID 778, title and vip false there, beside
        // partyType 0.
        body.put("song_object", song.toJSONString());
        body.put("partyType", 0);
        return body;
    }

    private static boolean contains(List<OrderedSong> songs, int songId) {
        for (OrderedSong song : songs) {
            // Null entries are skipped, and an empty list gives false.
            if (song != null && song.getSongID() == songId) {
                return true;
            }
        }
        return false;
    }
}
