package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.music.cache.MusicDataCache;
import app.user.recommend.Callback2;
import app.user.recommend.RecommendProvider;
import app.user.recommend.UserRemoteAlgorithmImpl;

/**
 * Jobs 33 and 34: the start-up preload caches the song server's song list, from which the recommendations build the
 * "guess you like" songs on their own thread; without room users there are no frequently sung songs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationTest {

    private HomeHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void guessYouLikeIsBuiltFromTheCachedSongs() {
        host = HomeHost.start();
        assertEquals(59, MusicDataCache.getInstance().getSongsHead(100).size());

        UserRemoteAlgorithmImpl recommendations = UserRemoteAlgorithmImpl.getInstance();
        recommendations.getSongs();
        HomeHost.waitFor(() -> recommendations.getSongs() != null);
        List<Song> guess = recommendations.getSongs();
        assertNotNull(guess);
        // the plain style shows twelve: thrice that taken from the head of the cache, less the songs ordered or sung (none)
        assertEquals(36, guess.size());
        assertEquals("月亮的晴天", guess.get(0).getSongName());

        List<Object> frequent = new ArrayList<>();
        RecommendProvider.getRecommendController().getFrequentlySongs((Callback2<List>) list -> frequent.add(list));
        HomeHost.waitFor(() -> !frequent.isEmpty());
        assertEquals("[[]]", frequent.toString());
    }
}
