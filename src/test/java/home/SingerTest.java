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

import app.navigation2.NavigatorRouter;

/** Jobs 6 and 7: the singer list shows the song server's singers, and a singer's page lists that singer's songs. */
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
    }
}
