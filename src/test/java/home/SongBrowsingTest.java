/*
 * Walks from the song-type page into one album and through that album's search. The type list must
 * hold eight albums led by 流行金曲. A click on its first row opens that album with fourteen songs and
 * its name as title, and a search then narrows the list.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_home.AlbumFragment;
import com.pelmezo.biz_home.SongTypeFragment;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.navigation2.NavigatorRouter;

/** Jobs 2 and 5: the song types list the song server's albums, and an album lists its songs, filtered by its search box. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SongBrowsingTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void songTypesListTheAlbumsAndAnAlbumItsSongs() {
        host = HomeHost.start();
        host.openMainFrame();
        NavigatorRouter.navigate("/biz_home/home/SongTypeFragment");
        SongTypeFragment types = HomeHost.page(SongTypeFragment.class);
        // Waits on the exact count rather than a non-empty list, so the assertions below see all
        // eight albums.
        HomeHost.waitFor(() -> types.mListAdapter.getData().size() == 8);
        assertEquals(8, types.mListAdapter.getData().size());
        assertEquals("流行金曲", ((Album) types.mListAdapter.getData().get(0)).getModulename());

        // Row 0 is the 流行金曲 album asserted above, so the album page must carry that name.
        HomeHost.row(types.mBinding.songList, 0).itemView.performClick();
        AlbumFragment album = HomeHost.page(AlbumFragment.class);
        HomeHost.waitFor(() -> album.adapter.getData().size() == 14);
        assertEquals(14, album.adapter.getData().size());
        assertEquals("流行金曲", album.mBinding.tvAlbum.getText().toString());

        // The query "ad" must leave five of the fourteen songs, and the loop checks that each
        // remaining name begins with 爱的.
        album.search("ad");
        HomeHost.waitFor(() -> album.adapter.getData().size() == 5);
        assertEquals(5, album.adapter.getData().size());
        for (Song song : album.adapter.getData()) {
            assertTrue(song.getSongName(), song.getSongName().startsWith("爱的"));
        }
    }
}
