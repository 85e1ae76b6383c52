/*
 * Boots the room host with an empty configuration, takes the party service from the service
 * locator and drives it through the electronic mode and then the quiet bar. The service keeps the
 * mode and the ordered list between calls. Songs are added only after startElectronic succeeds,
 * and stopping the mode is checked to empty the list before the quiet bar is started.
 */
package com.pelmezo.biz_party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPartyService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.score.ui.ServiceLocator;
import roomctl.RoomHost;

/**
 * The party service (job 31) by its route: the party data the main box serves prepares the electronic (DJ) mode and
 * the quiet bar, which start and stop; the DJ list is reordered as asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartyServiceTest {

    @After
    public void tearDown() {
        // Stopping the host after each test lets the next one boot a fresh room instead of sharing
        // the party state left behind here.
        RoomHost.stop();
    }

    @Test
    public void electronicModeStartsOnTheServedPartyAndItsListIsReordered() {
        // start-up loads the served party data
        RoomHost.boot(Map.of());
        IPartyService party = ServiceLocator.getPartyService();

        assertTrue(party.isElectronicPrepared());
        assertTrue(party.isQuietBarPrepared());
        assertEquals("烟花秀", party.getShowListInfo().get(0).getName());
        assertTrue(party.startElectronic());
        assertTrue(party.isElectronicMusicModel());

        for (String name : new String[]{"A", "B", "C"}) {
            OrderedSong song = new OrderedSong();
            // The first character is passed as the id, so "A" gets its character code;
            // moveToTop('A') later finds the song by this id, not by its position.
            song.setId(name.charAt(0));
            song.setSongTitle(name);
            party.addSong(song);
        }
        party.swap(0, 2);
        assertEquals(List.of("B", "C", "A"), titles(party.getOrderedSongList()));
        party.moveToTop('A');
        assertEquals(List.of("A", "B", "C"), titles(party.getOrderedSongList()));
        // remove takes a position: with the list at A, B, C, index 1 drops B and leaves A, C.
        party.remove(1);
        assertEquals(List.of("A", "C"), titles(party.getOrderedSongList()));

        party.stopElectronic();

        assertFalse(party.isElectronicMusicModel());
        // Stopping the electronic mode also clears the songs queued for it.
        assertTrue(party.getOrderedSongList().isEmpty());
        assertTrue(party.startQuietBar());
        assertTrue(party.isQuietBarModel());
    }

    /**
     * Collects the titles in list order, so the assertions compare the order as well as the
     * contents.
     */
    private static List<String> titles(List<OrderedSong> songs) {
        List<String> titles = new ArrayList<>();
        for (OrderedSong song : songs) {
            titles.add(song.getSongTitle());
        }
        return titles;
    }
}
