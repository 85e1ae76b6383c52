package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_search.SearchFragment;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import app.navigation2.NavigatorRouter;
import app.preload.DictDataCache;
import app.search.result.ResultItem;
import app.storage.AppPaths;
import pinyin.input.PinyinInput;
import pinyin.stub.ShadowTDInputMethod;

/**
 * Job 18: on the search screen's keyboard (its pinyin mode) letters typed are spelled into Chinese words by the
 * pinyin engine (its stand-in, with the dictionary unpacked from the app's data.zip), the words offered stand in the
 * candidate bar, and the word chosen is searched: the songs whose names hold it. Letters typed after a word chosen
 * follow it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowTDInputMethod.class,
        qualifiers = "w1280dp-h720dp-land-mdpi")
public class PinyinSearchTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void pinyinTypedOffersWordsAndTheWordChosenIsSearched() throws Exception {
        host = HomeHost.start();
        File dir = Files.createTempDirectory("dict").toFile();
        Files.copy(new File("src/main/assets/data.zip").toPath(), new File(dir, "data.zip").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        assertTrue(DictDataCache.downloadDictData(dir.getPath() + File.separator, new File(AppPaths.DirNames.searchbarDir)));
        PinyinInput.getInstance().setDictPath();
        PinyinInput.getInstance().loadDict();

        host.openMainFrame();
        NavigatorRouter.navigate("/biz_search/search/SearchFragment");
        SearchFragment search = HomeHost.page(SearchFragment.class);
        HomeHost.waitFor(() -> search.mBinding.miniSoftKeyboard.keyboardView.keyboardView != null);

        for (String letter : "yueliang".split("")) {
            HomeHost.press(search.mBinding.miniSoftKeyboard.keyboardView, letter);
        }
        assertEquals("yueliang", search.mBinding.searchEditText.getText().toString());
        RecyclerView candidates = search.mBinding.miniSoftKeyboard.keyboardView.findViewById(
                com.pelmezo.lib_keyboard.R.id.soft_keyboard_candidate);
        HomeHost.layout(search.getView());
        assertEquals(1, HomeHost.rows(candidates));
        assertEquals("[月亮]", HomeHost.texts(candidates).toString());

        HomeHost.row(candidates, 0).itemView.performClick();

        assertEquals("月亮", search.mBinding.searchEditText.getText().toString());
        // the letters' own searches may have left singers in the list: the word's result brings songs
        HomeHost.waitFor(() -> search.resultAdapter.items.stream().anyMatch(item -> item.getPayload() instanceof Song));
        List<String> songs = new ArrayList<>();
        for (ResultItem item : search.resultAdapter.items) {
            if (item.getPayload() instanceof Song) {
                songs.add(((Song) item.getPayload()).getSongName());
            }
        }
        assertEquals(songs.toString(), 5, songs.size());
        for (String song : songs) {
            assertTrue(song, song.contains("月亮"));
        }

        // A word chosen for part of the letters ("hao" of "haot"): the letters typed on follow it, once.
        search.mBinding.searchClearIcon.performClick();
        for (String letter : "haot".split("")) {
            HomeHost.press(search.mBinding.miniSoftKeyboard.keyboardView, letter);
        }
        HomeHost.row(candidates, 0).itemView.performClick();
        for (String letter : "ingqq".split("")) {
            HomeHost.press(search.mBinding.miniSoftKeyboard.keyboardView, letter);
        }
        assertEquals("好tingqq", search.mBinding.searchEditText.getText().toString());
    }
}
