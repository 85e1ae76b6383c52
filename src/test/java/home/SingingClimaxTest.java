package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_home.SingingClimaxFragment;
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
 * Job 9: the singing-climax list shows the songs the room's users sing most and the song server's songs a page at a
 * time, the next page after the last.
 */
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
        // the songs the room's users sing most, then the first page of the song server's list that start-up cached
        HomeHost.waitFor(() -> climax.mAdapter.getData().size() > 16);
        List<Object> first = new ArrayList<>(climax.mAdapter.getData());
        int frequent = first.size() - 16;
        assertTrue(frequent > 0);
        assertEquals("海风的秋叶", ((Song) first.get(0)).getSongName());
        assertEquals("月亮的晴天", ((Song) first.get(frequent)).getSongName());

        climax.onLoadMore();
        HomeHost.waitFor(() -> climax.mAdapter.getData().size() == first.size() + 16);
        assertEquals(first.size() + 16, climax.mAdapter.getData().size());
        // the 17th song of the server's list, not one of a later page
        assertEquals("梦想的河流", ((Song) climax.mAdapter.getData().get(first.size())).getSongName());
    }
}
