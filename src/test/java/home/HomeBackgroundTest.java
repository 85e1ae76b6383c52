package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.pelmezo.lib_common.language.LanguageType;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.language.ChineseDictionary;
import app.language.LanguageManager;
import app.score.config.AddressManager;
import app.screensaver.LockScreenManager;
import app.screensaver.ScreenSaverManager;
import app.playback.model.SongCover;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * Jobs 35, 36 and 38: the lock screen and the screen saver show the main box's pictures (the screen saver falls back
 * to its QR screen without them); the language switch applies, keeps and announces the language; the simplified to
 * traditional dictionary loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeBackgroundTest {

    private HomeHost host;

    @Before
    public void setUp() {
        host = HomeHost.start();
    }

    // The managers are used by one test each: their handler threads do not outlive the test that made them.
    @After
    public void tearDown() {
        AddressManager.getInstance().getSettingsReader().overrides.remove("showpicture");
        host.stop();
    }

    @Test
    public void lockScreenShowsTheMainBoxPicturesAndClearsOnStop() {
        LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).setValue(null);
        LockScreenManager.getInstance().restart();
        HomeHost.waitFor(() -> LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).getValue() != null, 40);
        Bitmap picture = LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).getValue();
        assertNotNull(picture);
        assertEquals(16, picture.getWidth());

        LockScreenManager.getInstance().stop();
        HomeHost.waitFor(() -> LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).getValue() == null);
        assertNull(LiveEventBus.getInstance().channel("show_full_lock_screen_view", Bitmap.class).getValue());
    }

    @Test
    public void screenSaverShowsTheQrScreenWithoutPicturesAndThePicturesWhenTheyAreOn() {
        LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).setValue(null);
        ScreenSaverManager.getInstance().show();
        HomeHost.waitFor(() -> LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).getValue() != null, 40);
        SongCover cover = LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).getValue();
        assertNotNull(cover);
        assertEquals("default_show", cover.tag);

        AddressManager.getInstance().getSettingsReader().overrides.put("showpicture", "1");
        LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).setValue(null);
        ScreenSaverManager.getInstance().show();
        HomeHost.waitFor(() -> LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).getValue() != null, 40);
        cover = LiveEventBus.getInstance().channel("show_full_screen_ads_screensaver_view", SongCover.class).getValue();
        assertNotNull(cover);
        assertNull(cover.tag);
        assertEquals(16, cover.cover.getWidth());
        ScreenSaverManager.getInstance().stop();
    }

    @Test
    public void languageSwitchAppliesKeepsAndAnnouncesTheLanguage() {
        LanguageManager languages = LanguageManager.getInstance();
        List<LanguageType> heard = new ArrayList<>();
        languages.addListener(heard::add);

        languages.setLanguage(LanguageType.EN);
        HomeHost.idle();
        assertEquals(LanguageType.EN, languages.getLanguage());
        assertTrue(languages.isEnglish() && languages.isSupportedLanguage());
        assertEquals("EN", KvManager.getPrefs().getString("language_key", ""));
        assertEquals(Locale.ENGLISH, AppInstance.getApplication().getResources().getConfiguration().locale);
        assertEquals(1, heard.size());

        languages.setLanguage(LanguageType.JA);
        HomeHost.idle();
        assertTrue(!languages.isSupportedLanguage());
        assertEquals(LanguageType.JA, heard.get(1));

        languages.setLanguage(LanguageType.ZH);
        HomeHost.idle();
        assertTrue(languages.isChinese());
    }

    @Test
    public void chineseDictionaryMapsSimplifiedToTraditionalAndBack() {
        ChineseDictionary dictionary = ChineseDictionary.getInstance();
        dictionary.load();
        assertTrue(dictionary.loaded);
        assertEquals("愛", dictionary.words.getProperty("爱"));
        assertEquals("乡", dictionary.reverseWords.getProperty("鄉"));
    }
}
