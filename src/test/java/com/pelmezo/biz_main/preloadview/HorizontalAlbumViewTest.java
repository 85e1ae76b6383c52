/*
 * Gives loadAlbums 14 named albums with a callback that opens a latch. It then checks that no
 * callback arrives within one second and that the first text view stays empty.
 */
package com.pelmezo.biz_main.preloadview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.util2.AppInstance;

/**
 * A preload strip takes exactly one album per slot (15): a shorter list is refused, nothing is
 * drawn and no snapshot is handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HorizontalAlbumViewTest {

    @Test
    public void aListShorterThanTheStripIsRefused() throws Exception {
        AppInstance.init(RuntimeEnvironment.getApplication());
        HorizontalAlbumView view = new HorizontalAlbumView(AppInstance.getApplication());
        List<Album> albums = new ArrayList<>();
        for (int i = 1; i <= 14; i++) {
            Album album = new Album();
            album.setModulename("Album " + i);
            albums.add(album);
        }
        // A count of one means a single callback call would release it, so a false result from
        // await shows that no snapshot was delivered.
        final CountDownLatch loaded = new CountDownLatch(1);

        view.loadAlbums(albums, bitmap -> loaded.countDown());

        assertFalse(loaded.await(1, TimeUnit.SECONDS));
        // Zero length shows that not even the first album's name, "Album 1", was written into the
        // strip.
        assertEquals(0, view.textViews.get(0).getText().length());
    }
}
