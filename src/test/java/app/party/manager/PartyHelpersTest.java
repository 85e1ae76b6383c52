/*
 * Boots a host with empty settings, publishes the device info and feeds MusicApi's category videos
 * to the shadow background manager. It then checks the blessing videos and the background paths
 * the helpers serve from that data.
 */
package app.party.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.music.cache.MusicApi;
import app.preload.SourcesPreloadHelper;
import roomctl.RoomHost;

/**
 * The background party helpers (job 37) on what the main box serves at start-up: the star blessing videos and their
 * rotation, and the music-category backgrounds with their default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartyHelpersTest {

    @After
    public void tearDown() {
        RoomHost.stop();
    }

    @Test
    public void blessingVideosRotateAndCategoryBackgroundsFallBackToTheDefault() {
        RoomHost.boot(Map.of());

        // Device info is published and the shadow paths are loaded before any helper is queried.
        SourcesPreloadHelper.publishDeviceInfo();
        ShadowBgManager.getInstance().updatePaths(MusicApi.getInstance().getMusicShadows());

        assertTrue(StarBlessingManager.isPowerOnEnabled());
        assertEquals("http://127.0.0.1/video/blessing/poweron.ts", StarBlessingManager.getPoweronPath());
        assertEquals(3, StarBlessingManager.getPlayInterval());
        // Each getNextLoopPath call moves one step: loop2, then loop3, then back round to loop1.
        assertEquals("http://127.0.0.1/video/blessing/loop2.ts", StarBlessingManager.getNextLoopPath());
        assertEquals("http://127.0.0.1/video/blessing/loop3.ts", StarBlessingManager.getNextLoopPath());
        assertEquals("http://127.0.0.1/video/blessing/loop1.ts", StarBlessingManager.getNextLoopPath());
        assertEquals("http://127.0.0.1/video/shadow/rock.ts", ShadowBgManager.getInstance().getPath("摇滚"));
        // A category with no video of its own falls back to default.ts.
        assertEquals("http://127.0.0.1/video/shadow/default.ts", ShadowBgManager.getInstance().getPath("民谣"));
    }
}
