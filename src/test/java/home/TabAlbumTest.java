/*
 * Covers the album page with tabs, opened two ways. Picking the eighth song type, 年代金曲, from the
 * type list opens it with two tabs: 八十年代 with six songs and 九十年代 with five. Opening it directly
 * for module 101, 流行金曲, gives no tabs, and entering then cancelling its search shows that type's
 * fourteen songs.
 */
package home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.pelmezo.biz_home.SongTypeFragment;
import com.pelmezo.biz_home.TabAlbumFragment;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.NavigatorRouter;

/** Job 4: a song type with subclasses opens the album with tabs, whose tabs list their own songs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class TabAlbumTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    /**
     * Collects song names in adapter order, so index 0 is the first row of the selected tab.
     */
    private static List<String> names(TabAlbumFragment album) {
        List<String> names = new ArrayList<>();
        for (Object song : album.adapter.getData()) {
            names.add(((Song) song).getSongName());
        }
        return names;
    }

    @Test
    public void anAlbumWithSubclassesShowsItsTabsAndEachTabsSongs() {
        host = HomeHost.start();
        host.openMainFrame();
        NavigatorRouter.navigate("/biz_home/home/SongTypeFragment");
        SongTypeFragment types = HomeHost.page(SongTypeFragment.class);
        HomeHost.waitFor(() -> types.mListAdapter.getData().size() == 8);
        // Index 7 is the last of the eight types, and the click below on row 7 relies on it being
        // 年代金曲.
        assertEquals("年代金曲", ((Album) types.mListAdapter.getData().get(7)).getModulename());

        HomeHost.row(types.mBinding.songList, 7).itemView.performClick();
        TabAlbumFragment album = HomeHost.page(TabAlbumFragment.class);
        // Waits for both the two tabs and the first tab's six songs before either is read.
        HomeHost.waitFor(() -> album.mBinding.tabLayout.getTabCount() == 2 && album.adapter.getData().size() == 6);
        assertEquals("年代金曲", album.mBinding.tvTitle.getText().toString());
        assertEquals("八十年代", album.mBinding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("九十年代", album.mBinding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(6, album.adapter.getData().size());
        assertEquals("月亮的晴天", names(album).get(0));

        // Selecting the second tab must replace the list rather than add to it: six songs become
        // five, led by Morning Light.
        album.mBinding.tabLayout.getTabAt(1).select();
        HomeHost.waitFor(() -> album.adapter.getData().size() == 5);
        assertEquals(5, album.adapter.getData().size());
        assertEquals("Morning Light", names(album).get(0));
    }

    /** A song type without subclasses has no tabs; leaving its search lists the type's own songs. */
    @Test
    public void leavingTheSearchOfAnAlbumWithoutTabsListsItsSongs() {
        host = HomeHost.start();
        host.openMainFrame();
        Bundle bundle = new Bundle();
        // Uses the same name and fourteen-song count as the first album on the type list.
        bundle.putInt("moduleid", 101);
        bundle.putString("modulename", "流行金曲");
        NavigatorRouter.navigate("/biz_home/home/TabAlbumFragment", bundle);
        TabAlbumFragment album = HomeHost.page(TabAlbumFragment.class);
        HomeHost.idle();
        album.mBinding.ivSearchHintStart.performClick();
        HomeHost.idle();
        // The search is opened and then cancelled, with idle steps between. The list after the
        // cancel must hold all fourteen songs, and the tab layout must hold none.
        album.mBinding.tvCancel.performClick();
        HomeHost.waitFor(() -> album.adapter.getData().size() == 14);
        assertEquals(0, album.mBinding.tabLayout.getTabCount());
        assertEquals(14, album.adapter.getData().size());
    }
}
