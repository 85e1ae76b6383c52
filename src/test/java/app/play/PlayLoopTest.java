/*
 * Each test builds a fresh PlayerService whose slot 0 holds a dynamic proxy of IMediaPlayer2,
 * installs it as PlayerManager2's player, empties the shared SongListManager2, and takes the play
 * service from ServiceLocator. The proxy logs each setDataSource call in remote, and a listener on
 * SongOrderStateDispatcher logs state callbacks in states. The play test advances by polling
 * remote through RoomHost.idleUntil and pushing events through the engine's client 0. The two list
 * tests drive SongListManager2 and the history listener directly and compare the callbacks they
 * record.
 */
package app.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Binder;
import android.os.Looper;

import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lib.route.core.launcher.RouteLauncher;
import app.play.order.SongListManager2;
import app.play.order.SongOrderStateDispatcher;
import app.player.IMediaPlayer2;
import app.player2.PlayerManager2;
import app.player2.PlayerService;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import kv.store.KvManager;
import lan.stub.MediaServer;
import roomctl.RoomHost;

/**
 * The ordered-song play loop (jobs 1, 2, 3 and 12) through the play service route: two songs are
 * ordered, the session the main frame opens prepares the first on the player, "next" moves to
 * the second and the ordered count follows, and a song that ends starts the one after it. The
 * player process stays behind its authorisation, so its binder here is one that only records
 * what it is asked and raises the events the test gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayLoopTest {
    /**
     * Filled from the proxy's handler and read in idleUntil polls, hence the synchronized list.
     */
    private final List<String> remote = Collections.synchronizedList(new ArrayList<>());
    private final List<String> states = Collections.synchronizedList(new ArrayList<>());
    private PlayerService engine;
    private IPlayService play;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        engine = new PlayerService();
        // Slot 0 is the player the engine uses here. The proxy answers every call without any real
        // player behind it.
        engine.services.put(0, (IMediaPlayer2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaPlayer2.class}, (proxy, method, args) -> {
                    // asBinder gets a fresh Binder, so code asking for the interface's binder
                    // never receives null.
                    if (method.getName().equals("asBinder")) {
                        return new Binder();
                    }
                    if (method.getName().equals("setDataSource")) {
                        // The second argument is the source URL, which is what the test compares
                        // with MediaServer.urlOf.
                        remote.add(method.getName() + " " + args[1]);
                    }
                    Class<?> type = method.getReturnType();
                    // Booleans answer false, ints and longs answer zero, and everything else, void
                    // included, answers null.
                    if (type == boolean.class) {
                        return Boolean.FALSE;
                    }
                    return type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                }));
        PlayerManager2.getInstance().player = engine;
        // The list is a singleton that outlives each test, so it is emptied first.
        SongListManager2.getInstance().clearAll();
        play = ServiceLocator.getPlayService();
        // Each callback is logged by name, with the song id on finish and the flag on idle.
        SongOrderStateDispatcher.getInstance().addListener(new IPlayService.ISongOrderPlayStateChangeListener() {
            public void prePrepare() {
                states.add("prePrepare");
            }

            public void postPrepare() {
                states.add("postPrepare");
            }

            public void onPrepared() {
                states.add("prepared");
            }

            public void onStarted() {
                states.add("started");
            }

            public void onFinish(OrderedSong song, long duration, long position) {
                states.add("finish " + song.getSongID());
            }

            public void onIdle(boolean idle) {
                states.add("idle " + idle);
            }
        });
    }

    /**
     * The id set here is the song id; the list-entry id some tests need is set separately with
     * setId.
     */
    private static OrderedSong song(int id, String file) {
        OrderedSong song = new OrderedSong();
        song.setSongID(id);
        song.setSongTitle("song " + id);
        song.setSongPath(MediaServer.urlOf(file));
        return song;
    }

    /** What the player process reports when its player is ready, as its client binder would. */
    private void enginePrepared() {
        // Client 0 pairs with player slot 0, so this plays the remote's ready report. Idling then
        // runs the state changes it posts.
        engine.clients.get(0).onPrepared();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void orderedSongsPlayInTurnAndNextMovesOn() throws Exception {
        play.addSong(song(1, "song1.wav"));
        play.addSong(song(2, "song2.wav"));
        assertEquals(2, play.getOrderedSongCount());

        // createSession followed by submitService opens the session, which begins preparing the
        // first ordered song.
        assertTrue(play.createSession());
        play.submitService("session-1");
        // idleUntil polls for up to 5000 ms; a single setDataSource means song 1, and only song 1,
        // reached the player.
        assertTrue(RoomHost.idleUntil(() -> remote.size() == 1, 5000));
        assertEquals("setDataSource " + MediaServer.urlOf("song1.wav"), remote.get(0));
        enginePrepared();
        assertEquals(1, play.getPlayingSong().getSongID());
        // containsAll checks that each state was reached, not the order they came in.
        assertTrue(states.containsAll(List.of("prePrepare", "postPrepare", "prepared", "started")));

        // nextSong finishes song 1, moves it to the sung list, drops the ordered count from 2 to
        // 1, and hands song 2 to the player.
        play.nextSong();
        assertTrue(RoomHost.idleUntil(() -> remote.size() == 2, 5000));
        assertEquals("setDataSource " + MediaServer.urlOf("song2.wav"), remote.get(1));
        assertEquals(1, play.getOrderedSongCount());
        assertEquals(1, play.getSingedSongList().get(0).getSongID());
        assertTrue(states.contains("finish 1"));

        enginePrepared();
        // A reset from the client counts as song 2 ending, which empties the ordered list and
        // reports idle.
        engine.clients.get(0).reset();  // the engine's end of the song
        assertTrue(RoomHost.idleUntil(() -> play.getOrderedSongCount() == 0, 5000));
        assertTrue(states.contains("idle true"));
    }

    @Test
    public void songListKeepsThePlayingSongFirstWhileItIsReordered() {
        SongListManager2 list = SongListManager2.getInstance();
        List<String> changes = new ArrayList<>();
        list.addSongListListener(new app.party.manager.SongListChangedListener() {
            public void onDownloadComplete() {
            }

            public void onOrderedSongAdded(int index) {
                changes.add("added " + index);
            }

            public void onOrderedSongMoved(int from, int to) {
                changes.add("moved " + from + ">" + to);
            }

            public void onOrderedSongCountChanged(int oldCount, int newCount) {
            }

            public void onOrderedSongRemoved(int position, int songId) {
                changes.add("removed " + songId);
            }

            public void onRemovedOrders(int count, android.util.SparseArray<OrderedSong> songs) {
            }

            public void onRandomSortComplete() {
            }
        });
        for (int id = 1; id <= 4; id++) {
            OrderedSong song = song(id, "song1.wav");
            // Entry ids 101 to 104 are what setTopById and removeSongById look up, so 104 is song
            // 4 and 102 is song 2.
            song.setId(100 + id);
            list.addSong(song);
        }
        OrderedSong notLocal = song(5, "song1.wav");
        notLocal.setSongPath("");
        // Inserted at index 0 with its path cleared, giving the list 5, 1, 2, 3, 4.
        list.insertSong(notLocal, 0);

        // The entry whose path was cleared is skipped, and song 1 is moved to the front ("moved
        // 1>0"), giving 1, 5, 2, 3, 4.
        assertEquals("a song not on the box yet waits", 1, list.takeNextPlayable().getSongID());
        // Song 4 goes to index 1, not 0, because index 0 holds the song playing ("moved 4>1"),
        // giving 1, 4, 5, 2, 3. Removing 102 then leaves 1, 4, 5, 3.
        list.setTopById(104);
        list.removeSongById(102);
        // The playing song 1 leaves the list and joins the history, leaving 4, 5, 3.
        list.moveToNextWithHistory(true);

        List<Integer> order = new ArrayList<>();
        for (OrderedSong song : list.getOrderedSongs()) {
            order.add(song.getSongID());
        }
        assertEquals(List.of(4, 5, 3), order);
        assertEquals(1, list.getHistorySongs().get(0).getSongID());
        assertEquals(List.of("added 0", "added 1", "added 2", "added 3", "added 0", "moved 1>0", "moved 4>1",
                "removed 2", "removed 1"), changes);
    }

    @Test
    public void aSungSongRemovedOrClearedIsToldToTheHistoryOnce() {
        SongListManager2 list = SongListManager2.getInstance();
        for (int id = 1; id <= 3; id++) {
            OrderedSong song = song(id, "song1.wav");
            song.setId(200 + id);
            // The history holds songs 1, 2 and 3, with entry ids 201 to 203.
            list.addToHistory(song);
        }
        List<String> history = new ArrayList<>();
        play.addHistorySongListChangedListener(new app.party.manager.HistoryListener() {
            public void onHistoryRemoveSong(int index) {
                history.add("removed " + index);
            }

            public void onHistoryListChanged() {
                history.add("changed");
            }
        });

        // Index 1 holds song 2 whichever end new history entries join, and its id is what
        // removeSang returns.
        assertEquals(2, play.removeSang(1));
        assertEquals(List.of("removed 1", "changed"), history);
        // Clearing gives exactly one "changed" and no per-song removals.
        play.clearHistorySong();
        assertEquals(0, list.getHistorySongs().size());
        assertEquals(List.of("removed 1", "changed", "changed"), history);
    }
}
