/*
 * Drives two players end to end under Robolectric. One test plays a local WAV through
 * CommonPlayer. The other gives MediaCommonPlayer a song-server URL list whose main entry cannot
 * be served, so the player must take the backup. setUp makes ShadowMediaPlayer report every source
 * as 1000 ms long with a 50 ms preparation delay, and starts a MediaServer over the media folder.
 * Each test registers listeners that append labels to a shared list and polls that list with
 * waitFor while advancing the main looper. A third test reads the song's last byte through both
 * data-source wrappers.
 */
package app.player4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelmezo.ktv.player.mediaplayer.video.CommonPlayer;
import com.pelmezo.ktv.player.mediaplayer.video.MediaCommonPlayer;
import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.AppInstance;
import lan.stub.MediaServer;

/**
 * The media engine (job 26), started behind the player's authorisation, below the library player
 * that checks it: a song goes through the engine's state machine (prepared, started, completed)
 * and plays through Android's MediaPlayer, from a local file (the system player) or from the song
 * server (the ijk player), where a main url that does not answer falls back to its backup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaEngineTest {
    /**
     * The path is relative, so it resolves against the working directory. The data-source test
     * reads this same file back to get its expected bytes.
     */
    private static final File SONG = new File("stubs/data/media/song1.wav");

    private MediaServer server;
    /**
     * Player callbacks write to this list while waitFor and the assertions read it, so the
     * synchronized wrapper keeps each add and contains whole.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        AppInstance.init(RuntimeEnvironment.getApplication());
        // This is why both tests expect getDuration to be 1000: every source prepares as a 1000 ms
        // clip after a 50 ms delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 50));
        // The server is rebuilt and started before each test and stopped in tearDown, so no test
        // reuses another's server.
        server = new MediaServer(new File("stubs/data/media"));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each listener appends a fixed label, and the tests compare the whole list in arrival order.
     * Changing a label, or which listener records it, changes every expected list.
     */
    private void listen(PlayerApi player) {
        player.setOnStateListener(p -> events.add("prepared"));
        player.setOnVideoSizeListener(p -> events.add("running"));
        player.setOnErrorListener(p -> events.add("stopped"));
        player.setOnPreparedListener(p -> events.add("completed"));
        // This label carries the buffering what code, so an unexpected buffering callback shows up
        // by value in a failed comparison.
        player.setOnBufferingListener((p, what, extra) -> events.add("error " + what));
    }

    /**
     * Runs up to 300 rounds, each advancing the main looper by 20 ms of virtual time and sleeping
     * 10 ms of real time. That is at most about 6 s virtual and 3 s real. On timeout it fails and
     * prints the events seen so far.
     */
    private void waitFor(String event) throws InterruptedException {
        for (int i = 0; i < 300 && !events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(event + " in " + events, events.contains(event));
    }

    @Test
    public void localSongPlaysThroughTheStatesToItsEnd() throws Exception {
        CommonPlayer player = new CommonPlayer(true, false, "song");
        listen(player);

        player.setDataSource(SONG.getAbsolutePath());
        player.prepareAsync();
        waitFor("prepared");
        assertEquals(1000, player.getDuration());
        // The engine's current state object is checked by its name string, here right after
        // preparation.
        assertEquals("MediaPlayStatePrepared", player.player.iThunderPlayer.getName());

        player.start();
        assertEquals("MediaPlayStateStarted", player.player.iThunderPlayer.getName());
        assertTrue(player.isPlaying());
        // The running label comes from the video-size listener, which has fired by the time start
        // returns even though the WAV has no picture.
        assertTrue("an audio-only song runs once started", events.contains("running"));

        waitFor("completed");
        assertEquals(List.of("prepared", "running", "stopped", "completed"), events);
        // Once the song completes, the engine is back in the initialized state, not left in a
        // completed one.
        assertEquals("ready for the next start", "MediaPlayStateInitialized", player.player.iThunderPlayer.getName());
    }

    @Test
    public void songServerSongFallsBackToItsBackupAndPlaysOnTheIjkPlayer() throws Exception {
        MediaCommonPlayer player = new MediaCommonPlayer(true, false, "song", 1);
        listen(player);
        // The main list holds a file the server does not have, and the backup holds song2.wav. The
        // assertions below require the backup to be the source that prepared.
        ArrayList<String> main = new ArrayList<>(List.of(MediaServer.urlOf("missing.wav")));
        ArrayList<String> backup = new ArrayList<>(List.of(MediaServer.urlOf("song2.wav")));

        player.setDataSource(main, backup, new int[]{1});
        player.prepareAsync();
        waitFor("prepared");

        // The reported song-server IP is the local server's host, taken from the URL that
        // prepared.
        assertEquals(MediaServer.HOST, player.getPlayingSongServerIp());
        // The underlying ThunderMediaPlayer is held in a field named player, read reflectively
        // through getField.
        ThunderMediaPlayer engine = (ThunderMediaPlayer) getField(player, "player");
        assertEquals(MediaServer.urlOf("song2.wav"), engine.mediaSource.getMediaUrl().getUrl());

        player.start();
        assertEquals("MediaPlayStateStarted", engine.iThunderPlayer.getName());
        waitFor("completed");
        // The server-backed song must give the same four labels in the same order as the local
        // file.
        assertEquals(List.of("prepared", "running", "stopped", "completed"), events);
    }

    @Test
    public void playersDataSourcesReadTheSongsLastByte() throws Exception {
        // The whole file is read so that the expected length and last byte come from disk, not
        // from the wrappers under test.
        byte[] song = java.nio.file.Files.readAllBytes(SONG.toPath());
        app.player4.v5.MediaSource source = new app.player4.v5.MediaSource(SONG.getAbsolutePath(), 0);
        byte[] last = new byte[1];

        ThunderMediaDataSource systemSource = new ThunderMediaDataSource();
        systemSource.bindSource(new FileDataSource(), source);
        // For each wrapper, reading one byte at offset length minus 1 returns 1 and the file's
        // last byte. Reading at offset length returns -1.
        assertEquals(1, systemSource.readAt(song.length - 1, last, 0, 1));
        assertEquals(song[song.length - 1], last[0]);
        assertEquals(-1, systemSource.readAt(song.length, last, 0, 1));

        ThunderDataSource ijkSource = new ThunderDataSource();
        ijkSource.bindSource(new FileDataSource(), source);
        last[0] = 0;
        assertEquals(1, ijkSource.readAt(song.length - 1, last, 0, 1));
        assertEquals(song[song.length - 1], last[0]);
        assertEquals(-1, ijkSource.readAt(song.length, last, 0, 1));
    }

    /**
     * Looks only at fields declared on the object's runtime class, not inherited ones.
     * getDeclaredField throws NoSuchFieldException if the name is absent.
     */
    private static Object getField(Object target, String name) throws Exception {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
