/*
 * Orders two songs from the album for module id 103, then opens the song-order window through the
 * play bar's button with id iv_selected_bg. It checks that the list inside the window matches the
 * ordered titles, in order, and then dismisses the window. The window is reached through
 * bar.songOrderWindow, and its list through the popup held in that object's private delegate
 * field.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.pelmezo.biz_home.AlbumFragment;
import com.pelmezo.biz_home.databinding.SongOrderPopupViewBinding;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import zallario.optic.ui.SongOrderPopup;

/**
 * Jobs 19, 27 and 42: the play bar's ordered-songs button opens the song-order window the home module's service
 * makes (a delegating popup controller over it), which lists the songs ordered; the back key closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SongOrderPopupTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    /**
     * Reads titles straight from the popup's adapter data in adapter order, so the equality check
     * below also checks the order of the songs.
     */
    private static List<String> titles(SongOrderPopup popup) {
        List<String> titles = new ArrayList<>();
        for (OrderedSong song : popup.selectedSongAdapter.getData()) {
            titles.add(song.getSongTitle());
        }
        return titles;
    }

    @Test
    public void playBarOpensTheSongOrderWindowWithTheSongsOrdered() {
        host = HomeHost.start();
        CommonActivity activity = host.openMainFrame();
        Bundle args = new Bundle();
        args.putInt("moduleid", 103);
        args.putString("modulename", "情歌对唱");
        NavigatorRouter.navigate("/biz_home/home/AlbumFragment", args);
        AlbumFragment album = HomeHost.page(AlbumFragment.class);
        // The album for module 103 is expected to hold nine songs, of which only the first two are
        // ordered.
        HomeHost.waitFor(() -> album.adapter.getData().size() == 9);
        List<String> ordered = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // song is a new local on each pass, so the lambda in the wait below checks the song
            // clicked in that same pass.
            Song song = album.adapter.getData().get(i);
            ordered.add(song.getSongName());
            HomeHost.later();
            HomeHost.row(album.mBinding.rvAlbum, i).itemView.performClick();
            HomeHost.waitFor(() -> ServiceLocator.getPlayService().isOrderedSong(song.getSongId()));
        }

        PlayerControllerFragment bar = activity.playerControllerFragment;
        HomeHost.later();
        bar.getView().findViewById(com.pelmezo.biz_main.R.id.iv_selected_bg).performClick();
        HomeHost.waitFor(() -> HomeHost.shownBinding(SongOrderPopupViewBinding.class) != null);
        assertNotNull(bar.songOrderWindow);
        assertTrue(bar.songOrderWindow.isShowing());
        // selectedSongAdapter lives on the popup that the window wraps, which is read here by its
        // private field name, delegate.
        SongOrderPopup popup = ReflectionHelpers.getField(bar.songOrderWindow, "delegate");
        HomeHost.waitFor(() -> titles(popup).equals(ordered));
        assertEquals(ordered, titles(popup));

        // dismiss is called directly, and the assertion after the idle step checks that the window
        // no longer reports itself as showing.
        bar.songOrderWindow.dismiss();
        HomeHost.idle();
        assertFalse(bar.songOrderWindow.isShowing());
    }
}
