/*
 * Drives a phone user's login through the box's own HTTP server, then the song pages that depend
 * on it. The test starts the home host and stores the box's address before opening the main frame.
 * It then starts the HTTP server, posts a login, and waits until the recommend controller holds
 * users for song 10003. That song's row on the song-name page shows a user head, and clicking it
 * opens the user's song list. The test checks that list's rows and orders one, and the plain song
 * list's back button leads back to it.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_home.SongListFragment;
import com.pelmezo.biz_home.SongNameFragment;
import com.pelmezo.biz_home.UserSongListFragment;
import com.pelmezo.biz_home.databinding.HomeSingerWithSongsItemBinding;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.httpd.HttpServer;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.user.recommend.RecommendProvider;
import kv.store.KvManager;

/**
 * Jobs 10 and 11: once a phone user logs in, the room's users show by the songs they sang on a song list; a user's
 * head opens the songs that user sang, which the transfer server answers, and a click orders one; the plain song list
 * goes back to the page before it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class UserSongListTest {

    private HomeHost host;

    @After
    public void tearDown() {
        // Tear-down stops the server and clears the recommend controller before stopping the host,
        // so the next test starts without this user's login or a running server.
        HttpServer.getInstance().stopServer();
        RecommendProvider.getRecommendController().clear();
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void aUsersHeadOnTheSongListOpensTheSongsTheUserSangAndThePlainListGoesBack() throws Exception {
        host = HomeHost.start();
        // the room server knows this box's room (A08) and its users by the box's address
        KvManager.putString2("local_ip", "192.168.10.23");
        host.openMainFrame();
        // The server must be listening before login posts to it; otherwise the request fails and
        // login's status assertion fails with it.
        ServiceLocator.getNanoHttpDService().startServer();
        login("{\"userid\":\"7\"}");
        // The login is handled asynchronously; this wait makes sure users are known for song 10003
        // before the song-name page loads, so its row can carry a head.
        HomeHost.waitFor(() -> RecommendProvider.getRecommendController().getUserInfoList("10003") != null);

        NavigatorRouter.navigate("/biz_home/home/SongNameFragment");
        SongNameFragment names = HomeHost.page(SongNameFragment.class);
        // Waits for a loaded list and for song 10003 at the top, since the checks below read the
        // row at position 0.
        HomeHost.waitFor(() -> names.mAdapter.getData().size() > 0 && names.mAdapter.getData().get(0).getSongId() == 10003);
        // row returns a plain holder, so the cast to the data-binding holder is unchecked.
        @SuppressWarnings("unchecked")
        HomeSingerWithSongsItemBinding first = ((BaseDataBindingHolder<HomeSingerWithSongsItemBinding>)
                HomeHost.row(names.mBinding.singerList, 0)).getDataBinding();
        // One head visible and the second head slot gone: a single user sang this song.
        assertEquals(View.VISIBLE, first.hasSongHead.getVisibility());
        assertEquals(View.GONE, first.hasSongHeadTwo.getVisibility());
        HomeHost.later();
        first.hasSongHead.performClick();

        UserSongListFragment user = HomeHost.page(UserSongListFragment.class);
        HomeHost.waitFor(() -> user.adapter.getData().size() > 0);
        List<String> songs = new ArrayList<>();
        for (Object song : user.adapter.getData()) {
            songs.add(((Song) song).getSongName());
        }
        // The exact order the transfer server answers for this user's songs.
        assertEquals(Arrays.asList("海风的秋叶", "Blue River", "月亮的晴天"), songs);
        List<String> singers = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            // Rows are read by position in the album list, matching the song order above; the
            // singer text is trimmed before comparing.
            singers.add(((BaseDataBindingHolder<HomeSingerWithSongsItemBinding>) HomeHost.row(user.mBinding.rvAlbum, i))
                    .getDataBinding().singerText.getText().toString().trim());
        }
        assertEquals(Arrays.asList("王月", "Anna Lee", "林晓"), singers);
        assertEquals("Lin", user.mBinding.tvUserName.getText().toString());
        HomeHost.later();
        // Index 1 is Blue River by Anna Lee; clicking it orders song 10010, which the play service
        // is then polled for.
        HomeHost.row(user.mBinding.rvAlbum, 1).itemView.performClick();
        HomeHost.waitFor(() -> ServiceLocator.getPlayService().isOrderedSong(10010));
        assertTrue(ServiceLocator.getPlayService().isOrderedSong(10010));

        // Opening the plain song list from the user's page puts that page behind it.
        NavigatorRouter.navigate("/biz_home/home/SongListFragment");
        SongListFragment list = HomeHost.page(SongListFragment.class);
        HomeHost.later();
        list.mBinding.backButtonText.performClick();
        // The result is unused: the lookup itself is the check that back returned to the user's
        // song list.
        HomeHost.page(UserSongListFragment.class);
    }

    /** A phone user's login, as the phone sends it to the box's HTTP server. */
    private static void login(String user) throws Exception {
        // The request runs on its own thread so this thread stays free to run HomeHost.waitFor
        // while the server answers.
        ExecutorService phone = Executors.newSingleThreadExecutor();
        Future<Integer> sent = phone.submit(() -> {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:2007/user/login").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(user.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode blocks until the server has replied.
            return c.getResponseCode();
        });
        HomeHost.waitFor(sent::isDone);
        phone.shutdown();
        // get does not block here because the future is already done; a failed request surfaces as
        // an exception. The int cast selects assertEquals' long overload instead of the Object
        // one.
        assertEquals(200, (int) sent.get());
    }
}
