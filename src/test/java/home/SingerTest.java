package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_home.SingerFragment;
import com.pelmezo.biz_home.SingerListFragment;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.NavigatorRouter;

/**
 * Jobs 6 and 7: the singer list shows the song server's singers, its type and sex tabs filter them, and a singer's
 * page lists that singer's songs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SingerTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void singerListOpensASingerWithTheSingersSongs() {
        host = HomeHost.start();
        host.openMainFrame();
        NavigatorRouter.navigate("/biz_home/home/SingerListFragment");
        SingerListFragment list = HomeHost.page(SingerListFragment.class);
        HomeHost.waitFor(() -> list.adapter.getData().size() > 0);
        assertEquals(12, list.adapter.getData().size());
        Artist first = (Artist) list.adapter.getData().get(0);
        assertEquals("林晓", first.getActorName());

        // The list has a header row before the singers.
        HomeHost.row(list.mBinding.singerListRecyclerView, 1).itemView.performClick();
        SingerFragment singer = HomeHost.page(SingerFragment.class);
        HomeHost.waitFor(() -> singer.adapter.getData().size() > 0);
        assertEquals("林晓", singer.mSingerName);
        assertTrue(singer.adapter.getData().size() > 1);
        for (Object item : singer.adapter.getData()) {
            assertEquals("林晓", ((Song) item).getArtistName().trim());
        }
        // The singer's fan club, which the song server answers for this singer only.
        HomeHost.waitFor(() -> "晓迷".contentEquals(singer.mBinding.singerMbfansName.getText()));
        assertEquals("晓迷", singer.mBinding.singerMbfansName.getText().toString());

        // Back on the list, a sex tab and then a type tab filter it on the song server.
        NavigatorRouter.navigateBackStack();
        HomeHost.page(SingerListFragment.class);
        HomeHost.withText(list.mBinding.singerTypeLayout, "女").performClick();
        HomeHost.waitFor(() -> list.adapter.getData().size() == 6);
        assertEquals("[陈雨, 王月, 吴晴, 李路, Anna Lee, 安然]", names(list));
        HomeHost.withText(list.mBinding.singerTypeLayout, "内地女歌手").performClick();
        HomeHost.waitFor(() -> list.adapter.getData().size() == 4);
        assertEquals("[陈雨, 王月, 李路, 安然]", names(list));
    }

    private static String names(SingerListFragment list) {
        List<String> names = new ArrayList<>();
        for (Object item : list.adapter.getData()) {
            names.add(((Artist) item).getActorName());
        }
        return names.toString();
    }
}
