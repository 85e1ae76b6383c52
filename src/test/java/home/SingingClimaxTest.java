package home;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelmezo.biz_home.SingingClimaxFragment;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.navigation2.NavigatorRouter;

/** Job 9: the singing-climax list shows the song server's songs a page at a time, the next page after the last. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SingingClimaxTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void firstPageThenTheNextAppended() {
        host = HomeHost.start();
        host.openMainFrame();
        NavigatorRouter.navigate("/biz_home/home/SingingClimaxFragment");
        SingingClimaxFragment climax = HomeHost.page(SingingClimaxFragment.class);
        HomeHost.waitFor(() -> climax.mAdapter.getData().size() == 16);
        assertEquals(16, climax.mAdapter.getData().size());
        assertEquals("月亮的晴天", ((Song) climax.mAdapter.getData().get(0)).getSongName());

        climax.onLoadMore();
        HomeHost.waitFor(() -> climax.mAdapter.getData().size() == 32);
        assertEquals(32, climax.mAdapter.getData().size());
        // the 17th song of the server's list, not one of a later page
        assertEquals("梦想的河流", ((Song) climax.mAdapter.getData().get(16)).getSongName());
    }
}
