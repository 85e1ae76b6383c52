/*
 * Sets a surface through ThirdScreenClientImpl and checks that LyricController returns that same
 * surface. It then walks shouldShowLyric through its settings on an rk3568_r board: false before
 * lyricon is set, true once applyStbSettings turns it on, and false again when screen_direction is
 * stored as true. Finally, setting a null surface through a new client clears it.
 */
package h.j.w.lyric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Map;

import app.score.config.AddressManager;
import app.thirdscreen.service.ThirdScreenClientImpl;
import app.util2.AppInstance;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * The lyric surface: the one the third screen hands to its client is the one the players draw the
 * lyrics on; lyrics go there only on a known box in portrait with the lyric setting on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LyricControllerTest {

    @Test
    public void theThirdScreenSurfaceIsKeptAndLyricsShowOnlyWhenAllowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        // Cleared so the chip is looked up again from the overridden product name.
        ChipClient.cachedChip = null;
        Surface surface = new Surface(new SurfaceTexture(0));

        // Separate client instances set and then clear the surface, and LyricController reads it
        // statically, so the surface is held outside any one client.
        new ThirdScreenClientImpl().setSurface(surface);
        assertSame(surface, LyricController.getSurface());

        assertFalse(LyricController.shouldShowLyric());
        AddressManager.getInstance().getSettingsReader().applyStbSettings(Map.of("lyricon", "1"));
        assertTrue(LyricController.shouldShowLyric());
        KvManager.putBoolean2("screen_direction", true);
        assertFalse(LyricController.shouldShowLyric());

        new ThirdScreenClientImpl().setSurface(null);
        assertNull(LyricController.getSurface());
    }
}
