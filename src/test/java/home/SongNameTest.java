/*
 * Types one letter on the song-name page's own keyboard and pages through the matches. The first
 * page holds sixteen songs, and onLoadMore adds eight more, 24 in all, each name starting with 爱,
 * 安 or A.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_home.SongNameFragment;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.navigation2.NavigatorRouter;

/** Job 8: the song-name screen searches by the initials typed on its keyboard, sixteen songs a page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SongNameTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void initialsListTheMatchingSongsPageByPage() {
        host = HomeHost.start();
        host.openMainFrame();
        NavigatorRouter.navigate("/biz_home/home/SongNameFragment");
        SongNameFragment page = HomeHost.page(SongNameFragment.class);
        // The keyboard's inner view must exist before the view with id soft_keyboard_english_tv
        // can be found and clicked, and the letter press below comes only after that click.
        HomeHost.waitFor(() -> page.mBinding.keyboardBinding.keyboardView.keyboardView != null);
        page.mBinding.keyboardBinding.keyboardView.findViewById(com.pelmezo.lib_keyboard.R.id.soft_keyboard_english_tv).performClick();

        HomeHost.press(page.mBinding.keyboardBinding.keyboardView, "a");

        HomeHost.waitFor(() -> page.mAdapter.getData().size() == 16);
        assertEquals(16, page.mAdapter.getData().size());
        // At sixteen songs a page, reaching 24 rather than 32 means the second page brought only
        // eight songs.
        page.onLoadMore();
        HomeHost.waitFor(() -> page.mAdapter.getData().size() == 24);
        assertEquals(24, page.mAdapter.getData().size());
        for (Song song : page.mAdapter.getData()) {
            assertTrue(song.getSongName(), song.getSongName().startsWith("爱") || song.getSongName().startsWith("安")
                    || song.getSongName().startsWith("A"));
        }
    }
}
