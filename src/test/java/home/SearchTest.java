/*
 * Opens the search screen, switches its keyboard to letters and presses "a". It then sorts the
 * result adapter's items by payload type. A Song payload is one song row, and a List payload is
 * one row of singers whose elements are ResultItems wrapping Artists. The test expects five songs,
 * two named ones among them, and exactly two singer names in a fixed order.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_search.SearchFragment;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.NavigatorRouter;
import app.search.result.ResultItem;

/**
 * Jobs 16 and 18: on the search screen a letter typed on the box's keyboard (its letter mode) searches the song
 * server, which lists the songs whose initials start with it and the singers it matches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SearchTest {

    private HomeHost host;

    /**
     * host is assigned inside the test, so it is checked for null in case start failed.
     */
    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void aLetterOnTheKeyboardListsTheSongsAndSingersItMatches() {
        host = HomeHost.start();
        host.openMainFrame();
        NavigatorRouter.navigate("/biz_search/search/SearchFragment");
        SearchFragment search = HomeHost.page(SearchFragment.class);
        // The keys exist only once the keyboard's inner view is built, so nothing is clicked
        // before then.
        HomeHost.waitFor(() -> search.mBinding.miniSoftKeyboard.keyboardView.keyboardView != null);
        // Letter mode puts "a" straight into the field, where pinyin mode would spell it.
        search.mBinding.miniSoftKeyboard.keyboardView.findViewById(com.pelmezo.lib_keyboard.R.id.soft_keyboard_english_tv).performClick();

        HomeHost.press(search.mBinding.miniSoftKeyboard.keyboardView, "a");

        assertEquals("a", search.mBinding.searchEditText.getText().toString());
        // The server's answer arrives asynchronously; items are read only once at least one is in
        // the adapter.
        HomeHost.waitFor(() -> search.resultAdapter.getItemCount() > 0);
        List<String> songs = new ArrayList<>();
        List<String> singers = new ArrayList<>();
        for (ResultItem item : search.resultAdapter.items) {
            if (item.getPayload() instanceof Song) {
                songs.add(((Song) item.getPayload()).getSongName());
            } else if (item.getPayload() instanceof List) {
                // Each element of the singer row is cast to ResultItem and then its payload to
                // Artist; an element of any other type fails the test with a ClassCastException.
                for (Object singer : (List<?>) item.getPayload()) {
                    singers.add(((Artist) ((ResultItem) singer).getPayload()).getActorName());
                }
            }
        }
        // The song names are the failure message, so a wrong count shows which songs came back.
        assertEquals(songs.toString(), 5, songs.size());
        assertTrue(songs.toString(), songs.contains("爱的月亮") && songs.contains("Angel Song"));
        // The string compares order as well as names, so the singers must come in the adapter's
        // order: "Anna Lee" first, then "安然".
        assertEquals("[Anna Lee, 安然]", singers.toString());
    }
}
