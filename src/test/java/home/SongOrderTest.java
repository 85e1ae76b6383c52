/*
 * Orders the first four songs of the album for module id 102, opens the ordered-songs page and
 * checks its list against the ordered titles. It then moves the last row to the top and deletes
 * the new last row. The row helper reaches each row's data binding to click its top and delete
 * controls, and titles reads the adapter in display order.
 */
package home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.pelmezo.biz_home.AlbumFragment;
import com.pelmezo.biz_home.SongOrderFragment;
import com.pelmezo.biz_home.databinding.ItemSelectedSongLayoutBinding;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import app.navigation2.NavigatorRouter;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import app.score.ui.ServiceLocator;

/**
 * Job 12: the ordered-songs screen lists the songs ordered from a list, in order; a song moved to the top comes
 * next after the one playing, a song removed leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SongOrderTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    private static List<String> titles(SongOrderFragment order) {
        List<String> titles = new ArrayList<>();
        for (Object song : order.mSelectedSongAdapter.getData()) {
            titles.add(((OrderedSong) song).getSongTitle());
        }
        return titles;
    }

    /**
     * getBinding returns the binding attached to the row's view. It gives null for a view that was
     * not bound through data binding, and the tvTop or tvDelete click would then throw.
     */
    private static ItemSelectedSongLayoutBinding row(SongOrderFragment order, int position) {
        return DataBindingUtil.getBinding(HomeHost.row(order.mBinding.selectedList, position).itemView);
    }

    @Test
    public void orderedSongsAreListedMovedToTopAndRemoved() throws Exception {
        host = HomeHost.start();
        host.openMainFrame();
        Bundle args = new Bundle();
        args.putInt("moduleid", 102);
        args.putString("modulename", "经典老歌");
        NavigatorRouter.navigate("/biz_home/home/AlbumFragment", args);
        AlbumFragment album = HomeHost.page(AlbumFragment.class);
        HomeHost.waitFor(() -> album.adapter.getData().size() == 9);
        List<String> ordered = new ArrayList<>();
        // Orders four of the nine songs one row at a time, waiting for each by its song id before
        // the next click.
        for (int i = 0; i < 4; i++) {
            Song song = album.adapter.getData().get(i);
            ordered.add(song.getSongName());
            HomeHost.row(album.mBinding.rvAlbum, i).itemView.performClick();
            HomeHost.waitFor(() -> ServiceLocator.getPlayService().isOrderedSong(song.getSongId()));
            Thread.sleep(250);
        }

        NavigatorRouter.navigate("/biz_home/home/SongOrderFragment");
        SongOrderFragment order = HomeHost.page(SongOrderFragment.class);
        HomeHost.waitFor(() -> titles(order).equals(ordered));
        assertEquals(ordered, titles(order));

        // the first song ordered is playing: the one moved to the top comes next
        HomeHost.later();
        // With ordered = [A, B, C, D] and A playing, row 3 is D. Moving it to the top places it
        // second, which gives [A, D, B, C].
        row(order, 3).tvTop.performClick();
        HomeHost.waitFor(() -> titles(order).get(1).equals(ordered.get(3)));
        assertEquals(Arrays.asList(ordered.get(0), ordered.get(3), ordered.get(1), ordered.get(2)), titles(order));

        HomeHost.later();
        // Row 3 is now C, so deleting it leaves [A, D, B], three titles.
        row(order, 3).tvDelete.performClick();
        HomeHost.waitFor(() -> titles(order).size() == 3);
        assertEquals(Arrays.asList(ordered.get(0), ordered.get(3), ordered.get(1)), titles(order));
    }
}
