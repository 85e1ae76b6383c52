/*
 * Opens the album page for module 102 through the router and waits for its nine songs to load. It
 * then clicks the first row and waits until the play service reports that song's id as ordered,
 * and also looks the song up in the ordered list.
 */
package home;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.pelmezo.biz_home.AlbumFragment;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;

/** Job 29: a click on a song of a list checks it with the song server and puts it on the ordered list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class OrderSongTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void aClickOnASongPutsItOnTheOrderedList() {
        host = HomeHost.start();
        host.openMainFrame();
        Bundle args = new Bundle();
        // The album fragment reads the module id and name from this bundle to choose the list it
        // loads from the song server.
        args.putInt("moduleid", 102);
        args.putString("modulename", "经典老歌");
        NavigatorRouter.navigate("/biz_home/home/AlbumFragment", args);
        AlbumFragment album = HomeHost.page(AlbumFragment.class);
        // Nine is the count this module's list must reach; the first song is read only after that,
        // so it is never taken from an empty adapter.
        HomeHost.waitFor(() -> album.adapter.getData().size() == 9);
        Song first = album.adapter.getData().get(0);

        HomeHost.row(album.mBinding.rvAlbum, 0).itemView.performClick();

        HomeHost.waitFor(() -> ServiceLocator.getPlayService().isOrderedSong(first.getSongId()));
        // The ordered list's entries expose getSongID while the album's Song has getSongId, so the
        // ids are compared across the two accessors.
        assertTrue(ServiceLocator.getPlayService().getOrderedSongList().stream().anyMatch(s -> s.getSongID() == first.getSongId()));
    }
}
