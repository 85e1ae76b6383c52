/*
 * Checks the box's background screens against the room box that HomeHost boots before each test
 * and stops after it. Each display check clears its LiveEventBus channel, starts a manager, and
 * polls the main looper until a value is posted, then reads the bitmap or cover. The language test
 * drives LanguageManager directly, then through the main frame's popup, and reads the result back
 * from the manager, the key-value store, the app's configuration and a newly opened screen.
 * Overrides put into the settings reader and the manager's current language are process-wide, so
 * tearDown removes them before the host stops.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;

import androidx.databinding.DataBindingUtil;

import com.pelmezo.biz_home.SongTypeFragment;
import com.pelmezo.biz_main.databinding.ItemLanguageLayoutBinding;
import com.pelmezo.biz_main.databinding.LanguagePopViewBinding;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.lib_common.language.LanguageType;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.language.ChineseDictionary;
import app.language.LanguageManager;
import app.navigation2.NavigatorRouter;
import app.score.config.AddressManager;
import app.screensaver.LockScreenManager;
import app.screensaver.ScreenSaverManager;
import app.playback.model.SongCover;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * Jobs 35, 36 and 38: the lock screen and the screen saver show the main box's pictures (the screen saver falls back
 * to its QR screen without them); the language popup's switch applies, keeps and announces the language and the
 * screens then show its texts (the box runs in Chinese); the simplified to traditional dictionary loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "zh-rCN-w1280dp-h720dp-land-mdpi")
public class HomeBackgroundTest {

    /**
     * Replaced in setUp, so each test gets a box of its own.
     */
    private HomeHost host;

    @Before
    public void setUp() {
        // Adds a 1280x720 display and boots the room host before each test.
        host = HomeHost.start();
    }

    // The managers are used by one test each: their handler threads do not outlive the test that made them.
    @After
    public void tearDown() {
        // The overrides map belongs to a shared AddressManager instance, so a value a test puts in
        // would still be there for the next test unless it is removed here.
        AddressManager.getInstance().getSettingsReader().overrides.remove("showpicture");
        AddressManager.getInstance().getSettingsReader().overrides.remove("Language");
        // Clearing the current language keeps the language chosen in the popup test from carrying
        // over to later tests.
        LanguageManager.getInstance().currentLanguage = null;
        host.stop();
    }

    @Test
    public void lockScreenShowsTheMainBoxPicturesAndClearsOnStop() {
        // The channel keeps its last value, so it is emptied first; otherwise the wait below could
        // return at once on a picture left by an earlier run.
        LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).setValue(null);
        LockScreenManager.getInstance().restart();
        // Waits up to 40 seconds rather than the default 10.
        HomeHost.waitFor(() -> LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).getValue() != null, 40);
        Bitmap picture = LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).getValue();
        assertNotNull(picture);
        // A 16-pixel width tells the main box's picture apart from the 1280-wide QR screen checked
        // in the next test.
        assertEquals(16, picture.getWidth());

        LockScreenManager.getInstance().stop();
        // Stopping is expected to post null on the same channel, which is what this wait looks
        // for.
        HomeHost.waitFor(() -> LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).getValue() == null);
        assertNull(LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).getValue());
    }

    @Test
    public void screenSaverShowsTheQrScreenWithoutPicturesAndThePicturesWhenTheyAreOn() {
        // With the setting at "0", the expected cover is tagged "default_show" and is the screen's
        // full 1280 width.
        AddressManager.getInstance().getSettingsReader().overrides.put("showpicture", "0");
        LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).setValue(null);
        ScreenSaverManager.getInstance().show();
        HomeHost.waitFor(() -> LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).getValue() != null, 40);
        SongCover cover = LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).getValue();
        assertNotNull(cover);
        assertEquals("default_show", cover.tag);
        assertEquals(1280, cover.cover.getWidth());

        // The channel is emptied again so that the second show is observed on its own, not
        // mistaken for the first cover.
        AddressManager.getInstance().getSettingsReader().overrides.put("showpicture", "1");
        LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).setValue(null);
        ScreenSaverManager.getInstance().show();
        HomeHost.waitFor(() -> LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).getValue() != null, 40);
        cover = LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).getValue();
        assertNotNull(cover);
        // With the setting at "1", the expected cover has no tag and is the 16-wide picture.
        assertNull(cover.tag);
        assertEquals(16, cover.cover.getWidth());
        ScreenSaverManager.getInstance().stop();
    }

    @Test
    public void languagePopupListsItsFlagsAndEnglishFromItShowsTheEnglishTexts() {
        LanguageManager languages = LanguageManager.getInstance();
        List<LanguageType> heard = new ArrayList<>();
        // Records each language the manager announces; the list is compared at the end with the
        // three languages set, in the order they were set.
        languages.addListener(heard::add);
        // Japanese is set and announced even though isSupportedLanguage then reports false.
        languages.setLanguage(LanguageType.JA);
        HomeHost.idle();
        assertTrue(!languages.isSupportedLanguage());
        // Chinese is restored before the main frame opens, so the title read below is the Chinese
        // text.
        languages.setLanguage(LanguageType.ZH);
        HomeHost.idle();
        assertTrue(languages.isChinese());

        // Put in before the main frame opens; tearDown removes it again.
        AddressManager.getInstance().getSettingsReader().overrides.put("Language", "1");
        CommonActivity activity = host.openMainFrame();
        // Kept as the baseline, to show later that the same string resource reads differently
        // after the switch.
        String chinese = activity.getString(com.pelmezo.biz_home.R.string.song_type_title);

        activity.findViewById(com.pelmezo.biz_main.R.id.btn_language).performClick();
        // Running the queued work lets the popup's window appear before shownBinding searches the
        // window views for it.
        HomeHost.idle();
        LanguagePopViewBinding popup = HomeHost.shownBinding(LanguagePopViewBinding.class);
        HomeHost.waitFor(() -> HomeHost.rows(popup.languageList) == 5);
        Set<Integer> flags = new HashSet<>();
        // Collects each row's icon background colour; five rows giving four colours means exactly
        // two rows share one.
        for (int i = 0; i < 5; i++) {
            ItemLanguageLayoutBinding row = DataBindingUtil.getBinding(HomeHost.row(popup.languageList, i).itemView);
            flags.add(((GradientDrawable) row.ivLanguageIcon.getBackground()).getColor().getDefaultColor());
        }
        assertEquals("both Chinese entries share the Chinese flag", 4, flags.size());
        // Row 2 is picked and then confirmed; the checks that follow expect English.
        HomeHost.row(popup.languageList, 2).itemView.performClick();
        popup.confirmButton.performClick();
        HomeHost.idle();

        assertEquals(LanguageType.EN, languages.getLanguage());
        // The choice is expected to be stored under language_key as "EN".
        assertEquals("EN", KvManager.getPrefs().getString("language_key", ""));
        assertEquals(Locale.ENGLISH, AppInstance.getApplication().getResources().getConfiguration().locale);
        assertEquals(Arrays.asList(LanguageType.JA, LanguageType.ZH, LanguageType.EN), heard);
        // The screen is opened after the switch, so its title is compared with the string resolved
        // in the new locale and must differ from the Chinese one.
        NavigatorRouter.navigate("/biz_home/home/SongTypeFragment");
        String shown = HomeHost.page(SongTypeFragment.class).mBinding.titleText.getText().toString();
        assertEquals(AppInstance.getApplication().getString(com.pelmezo.biz_home.R.string.song_type_title), shown);
        assertNotEquals(chinese, shown);
    }

    @Test
    public void chineseDictionaryMapsSimplifiedToTraditionalAndBack() {
        ChineseDictionary dictionary = ChineseDictionary.getInstance();
        // load fills two Properties tables, one from simplified to traditional characters and one
        // the other way.
        dictionary.load();
        assertTrue(dictionary.loaded);
        assertEquals("愛", dictionary.words.getProperty("爱"));
        assertEquals("乡", dictionary.reverseWords.getProperty("鄉"));
    }
}
