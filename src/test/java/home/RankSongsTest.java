/*
 * Opens the rank list, waits for its three ranks and clicks the first one into an album page. It
 * then pages through that page's songs. The first load fills PAGE_SIZE songs, one more load brings
 * the list to 30, and a further load leaves it at 30 while the page counter moves to 2.
 */
package home;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelmezo.biz_home.AlbumFragment;
import com.pelmezo.biz_home.RankTypeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.navigation2.NavigatorRouter;

/** Job 3: the ranks list the song server's top lists, and a rank's songs come page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class RankSongsTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void aRankListsItsSongsPageByPage() {
        host = HomeHost.start();
        host.openMainFrame();
        NavigatorRouter.navigate("/biz_home/home/RankTypeFragment");
        RankTypeFragment ranks = HomeHost.page(RankTypeFragment.class);
        // Three ranks must arrive before the first one's name is read and its row clicked.
        HomeHost.waitFor(() -> ranks.mRankAdapter.getData().size() == 3);
        assertEquals("热唱榜", ranks.mRankAdapter.getData().get(0).getModulename());

        HomeHost.row(ranks.mBinding.songList, 0).itemView.performClick();
        AlbumFragment rank = HomeHost.page(AlbumFragment.class);
        // The first page must hold exactly PAGE_SIZE songs before onLoadMore is called, so the
        // next load starts from a full first page.
        HomeHost.waitFor(() -> rank.adapter.getData().size() == AlbumFragment.PAGE_SIZE);
        rank.onLoadMore();
        HomeHost.waitFor(() -> rank.adapter.getData().size() == 30);
        rank.onLoadMore();
        // This wait is on mPage because the size does not change on this load: the list stays at
        // 30, yet the counter must still reach 2.
        HomeHost.waitFor(() -> rank.mPage == 2);
        assertEquals(30, rank.adapter.getData().size());
    }
}
