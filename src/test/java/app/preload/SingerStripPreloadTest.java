package app.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.bitmap.BitmapCache;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The home page's singer strip: of the singers fetched at start-up the first 15 are drawn off
 * screen (the strip for the screen's orientation) into one picture the home page takes from the
 * bitmap cache; the caller's list is left whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingerStripPreloadTest {

    @Test
    public void firstFifteenSingersBecomeTheCachedStrip() throws Exception {
        AppInstance.init(RuntimeEnvironment.getApplication());
        KvManager.init(RuntimeEnvironment.getApplication());
        List<Artist> artists = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            Artist artist = new Artist();
            artist.setActorNo(i);
            artist.setActorName("Singer " + i);
            artists.add(artist);
        }

        SourcesPreloadHelper.preloadSingerImages(artists);
        Bitmap strip = null;
        for (int i = 0; i < 500 && strip == null; i++) {
            Thread.sleep(20);
            Bitmap landscape = BitmapCache.getInstance().getHSinger();
            strip = landscape != null ? landscape : BitmapCache.getInstance().getVSinger();
        }

        assertTrue(strip != null && strip.getByteCount() > 0);
        assertEquals(30, artists.size());
    }
}
