/*
 * Each test first builds a PlayerService whose slot 0 is an IMediaPlayer2 proxy, and installs it
 * as PlayerManager2's player. The first test prepares a PlayerClient and then drives
 * PlayerStateManager, waiting each time for a state listener's record. The second loads volume
 * limits into VolumeControl from a Bundle, steps the volume, and reads the system music stream
 * back. The third records every level a VolumeShade reports during a fade.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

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
import app.player.PlayerStateManager.StateListener;
import app.player2.PlayerClient;
import app.player2.PlayerManager2;
import app.player2.PlayerService;
import app.util2.AppInstance;
import app.volume.control.VolumeControl;
import app.volume.control.VolumeLevel;
import app.volume.control.VolumeShade;
import kv.store.KvManager;
import roomctl.RoomHost;

/**
 * Play controls (jobs 7, 8 and 9): pause, track, mute and key go from the player state to the
 * playing client and its player, the start-up volume settings bound the volume steps, and a fade
 * walks the volume from one level to another. The player process stays behind its
 * authorisation: its binder here records what it is asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerControlsTest {
    private final List<String> remote = Collections.synchronizedList(new ArrayList<>());
    /**
     * A singleton, so listeners and pause, mute and track state carry over between tests in the
     * same run.
     */
    private final PlayerStateManager state = PlayerStateManager.getInstance();
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        PlayerService engine = new PlayerService();
        engine.services.put(0, (IMediaPlayer2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaPlayer2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("asBinder")) {
                        return new Binder();
                    }
                    // Logs the name and second argument of every call with at least two arguments,
                    // so a track switch shows up as a setPlaybackMode entry.
                    if (args != null && args.length > 1) {
                        remote.add(method.getName() + " " + args[1]);
                    }
                    Class<?> type = method.getReturnType();
                    // Booleans answer true here, so the player's calls all report success.
                    if (type == boolean.class) {
                        return Boolean.TRUE;
                    }
                    return type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                }));
        PlayerManager2.getInstance().player = engine;
    }

    @Test
    public void controlsReachThePlayingSongsPlayer() throws Exception {
        state.addStateListener(new StateListener() {
            public void onPauseChanged(boolean paused) {
                heard.add("paused " + paused);
            }

            public void onMuteChanged(boolean muted) {
                heard.add("muted " + muted);
            }

            public void onTrackChanged(TrackType type) {
                heard.add("track " + type);
            }
        });
        PlayerClient client = new PlayerClient();
        client.setParams(new PlayerParams(true, 80, 1, 2, 7, "7", null));
        client.setDataSource("http://127.0.0.1:8090/media/song1.wav");
        // Prepared first, so the controls below have a playing client and player to reach.
        client.prepare(com.pelmezo.player.video.PlayType.NORMAL, true);

        state.setPause(true);
        // idleUntil idles the main looper until the listener hears the change, for at most 5000
        // ms.
        assertTrue(RoomHost.idleUntil(() -> heard.contains("paused true"), 5000));
        assertTrue(state.isPaused());
        state.setPause(false);
        assertTrue(RoomHost.idleUntil(() -> heard.contains("paused false"), 5000));

        state.switchTrack(TrackType.ORIGINAL, 1, 2, true);
        assertTrue(RoomHost.idleUntil(() -> heard.contains("track ORIGINAL"), 5000));
        assertEquals(TrackType.ORIGINAL, state.getTrackType());
        // remote is printed on failure, so a wrong mode shows what was sent instead.
        assertTrue("the original track goes to the player: " + remote, remote.contains("setPlaybackMode 2"));

        state.setMute2(true);
        assertTrue(RoomHost.idleUntil(() -> heard.contains("muted true"), 5000));
        assertTrue(state.isMuted());

        // raiseTone returns the new key, which getToneLevel reports; lowerTone steps it back by
        // one.
        int key = state.raiseTone();
        assertEquals(key, state.getToneLevel());
        assertEquals(key - 1, state.lowerTone());
    }

    @Test
    public void startUpVolumeSettingsBoundTheStepsOfTheStreamInUse() {
        VolumeControl volume = VolumeControl.getInstance();
        Bundle config = new Bundle();
        // The Main values apply while songs are ordered and the Random values while none are: both
        // have a maximum of 60, and they start at 58 and 20.
        config.putInt("Mainmax_vol", 60);
        config.putInt("Maininit_vol", 58);
        config.putInt("Randommax_vol", 60);
        config.putInt("Randominit_vol", 20);
        volume.loadConfig(config);

        assertEquals("no song ordered: the idle (random) volume", 20, volume.getCurrentVolume());
        // One ordered song switches the volume to the Main start value.
        app.score.ui.ServiceLocator.getPlayService().addSong(new com.pelmezo.lib_common.feature.order.OrderedSong());
        assertEquals(58, volume.getCurrentVolume());
        // A step of 3 from 58 would reach 61, so it stops at the maximum of 60. One step down from
        // 60 then gives 57.
        assertEquals("steps of 3 above 15, never above the room's maximum", 60, volume.stepUpVolume());
        assertEquals(57, volume.stepDownVolume());
        // Runs any volume work the steps posted before the stream is set directly.
        shadowOf(Looper.getMainLooper()).idle();

        volume.setMusicStreamVolume(7);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Read back through Robolectric's audio service, which shows the write reached the
        // system's music stream.
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void fadeWalksTheVolumeToItsEnd() {
        List<Integer> levels = Collections.synchronizedList(new ArrayList<>());
        VolumeShade shade = new VolumeShade((vol, silence) -> levels.add(vol));

        // Every level has been reported by the time startShade returns, so the list can be checked
        // at once.
        assertTrue(shade.startShade(10, 50, 200, true));

        assertEquals(Integer.valueOf(50), levels.get(levels.size() - 1));
        // Strictly rising from the first report to the last, which must be the end level of 50.
        for (int i = 1; i < levels.size(); i++) {
            assertTrue("rising: " + levels, levels.get(i) > levels.get(i - 1));
        }
        // A start equal to the end gives no fade and returns false.
        assertFalse("an empty fade does not run", new VolumeShade((vol, silence) -> levels.add(vol)).startShade(5, 5, 200, true));
    }
}
