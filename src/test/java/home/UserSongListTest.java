package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_home.SongListFragment;
import com.pelmezo.biz_home.UserSongListFragment;
import com.pelmezo.biz_home.adapter.SingerAdapter;
import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;

/**
 * Jobs 10 and 11: a room user's head opens the songs that user sang, which the transfer server answers, and a click
 * orders one; the plain song list goes back to the page before it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class UserSongListTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void userHeadListsTheSongsTheUserSangAndThePlainListGoesBack() {
        host = HomeHost.start();
        host.openMainFrame();
        UserInfo lin = new UserInfo();
        lin.setUserid("7");
        lin.setUsername("Lin");
        SingerAdapter.goToUserSongList(lin, "Lin");

        UserSongListFragment user = HomeHost.page(UserSongListFragment.class);
        HomeHost.waitFor(() -> user.adapter.getData().size() > 0);
        List<String> names = new ArrayList<>();
        for (Object song : user.adapter.getData()) {
            names.add(((Song) song).getSongName());
        }
        assertEquals(Arrays.asList("海风的秋叶", "Blue River", "月亮的晴天"), names);
        assertEquals("Lin", user.mBinding.tvUserName.getText().toString());
        HomeHost.later();
        HomeHost.row(user.mBinding.rvAlbum, 1).itemView.performClick();
        HomeHost.waitFor(() -> ServiceLocator.getPlayService().isOrderedSong(10010));
        assertTrue(ServiceLocator.getPlayService().isOrderedSong(10010));

        NavigatorRouter.navigate("/biz_home/home/SongListFragment");
        SongListFragment list = HomeHost.page(SongListFragment.class);
        HomeHost.later();
        list.mBinding.backButtonText.performClick();
        HomeHost.page(UserSongListFragment.class);
    }
}
