/*
 * Replaces the player engine with one whose slots 0 and 4 are dynamic proxies of IMediaPlayer2.
 * Each proxy records every setDataSource call as its first two arguments, joined by a space, into
 * a shared list. The playback tests then start a countdown video or an audio clip through the
 * application code and poll that list for the expected slot and source. Two further tests check a
 * PCM player's listener sequence and the media hub's pause and resume events directly, without the
 * proxies.
 */
package com.pelmezo.biz_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Binder;
import android.os.Looper;

import com.pelmezo.lib_common.feature.order.OrderedSong;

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
import java.util.Map;

import app.core.runtime.WelcomeState;
import app.lib.route.core.launcher.RouteLauncher;
import app.player.IMediaPlayer2;
import app.player2.MediaController;
import app.player2.PlayerClient;
import app.player2.PlayerManager2;
import app.player2.PlayerService;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import kv.store.KvManager;
import roomctl.RoomHost;

/**
 * Idle and side players and the play event hub (jobs 10, 11 and 12): the room's countdown video
 * goes to the main player, a short audio clip to the side player, and the media hub tells its
 * listeners when the playing song pauses and resumes. The player process stays behind its
 * authorisation: its binder here records what each player is asked to play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdleAndSidePlayersTest {
    /**
     * Synchronized because the recorded calls and the polling in idleUntil may run on different
     * threads.
     */
    private final List<String> remote = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        PlayerService engine = new PlayerService();
        for (int id : new int[]{0, 4}) {
            // The proxy answers asBinder with a new Binder, returns true for any boolean method, 0
            // or 0L for int and long, and null otherwise, so every player call succeeds without a
            // real engine.
            engine.services.put(id, (IMediaPlayer2) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{IMediaPlayer2.class}, (proxy, method, args) -> {
                        if (method.getName().equals("asBinder")) {
                            return new Binder();
                        }
                        if (method.getName().startsWith("setDataSource")) {
                            remote.add(args[0] + " " + args[1]);
                        }
                        Class<?> type = method.getReturnType();
                        if (type == boolean.class) {
                            return Boolean.TRUE;
                        }
                        return type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                    }));
        }
        // Installing the engine on the manager routes the application's player calls to the
        // proxies above.
        PlayerManager2.getInstance().player = engine;
        // Installs the JSON converter before any test runs, for code that converts JSON during
        // playback.
        h.j.json.ConverterProvider.getInstance().setConverter(new app.common.json.converter.JsonParserImpl());
    }

    @Test
    public void countdownVideoPlaysOnTheMainBoxsPlayer() throws Exception {
        // Setting the local IP equal to the MAINBOX override makes this box the main box, which
        // the test name names as where the countdown plays.
        KvManager.getPrefs().edit().putString("local_ip", "192.168.1.20").apply();
        AddressManager.getInstance().getSettingsReader().putAllOverrides(Map.of("MAINBOX", "192.168.1.20"));
        WelcomeState.getInstance().setPath("http://127.0.0.1:8090/media/countdown.ts");

        IdleVideoPlayManager.getInstance().startCountdownVideo();

        // The countdown source is expected on slot 0, with the URL printed in brackets as the
        // second argument.
        assertTrue(RoomHost.idleUntil(() -> remote.contains("0 [http://127.0.0.1:8090/media/countdown.ts]"), 5000));
    }

    @Test
    public void audioClipPlaysOnTheSidePlayer() throws Exception {
        ServiceLocator.getPlayService().playAudio("/data/audio/applause.wav", 40);

        // The audio clip is expected on slot 4, with its path as the second argument.
        assertTrue(RoomHost.idleUntil(() -> remote.contains("4 /data/audio/applause.wav"), 5000));
    }

    @Test
    public void aPcmClipPlaysAgainAfterItEnds() throws Exception {
        java.io.File pcm = java.io.File.createTempFile("prompt", ".pcm");
        pcm.deleteOnExit();
        // Writes 8192 zero bytes as the PCM data; the file is removed when the JVM exits.
        java.nio.file.Files.write(pcm.toPath(), new byte[8192]);
        List<String> heard = new ArrayList<>();
        app.player3.AudioPlayer player = new app.player3.AudioPlayer(new app.player3.AudioPlayer.PlayListener() {
            public void onStarted() {
                heard.add("started");
            }

            public void onFinished() {
                heard.add("finished");
            }

            public void onError(String error) {
                heard.add("error " + error);
            }
        });

        player.playPcmFile(pcm.getPath());
        player.playPcmFile(pcm.getPath());

        // The list is checked right after the second call without any waiting. The expected start,
        // finish, start, finish order therefore means that each playPcmFile call ends its clip
        // before returning.
        assertEquals(List.of("started", "finished", "started", "finished"), heard);
    }

    @Test
    public void mediaHubTellsPauseAndResume() {
        List<String> heard = new ArrayList<>();
        MediaController.getInstance().addListener(new MediaController.MediaControllerListener() {
            public void onPrepared(PlayerClient player, OrderedSong orderSong) {
                heard.add("prepared");
            }

            public void onPause() {
                heard.add("pause");
            }

            public void onResume() {
                heard.add("resume");
            }

            public void onStop() {
                heard.add("stop");
            }
        });
        PlayerClient client = new PlayerClient();
        client.setParams(new com.pelmezo.player.video.PlayerParams(true, 80, 1, 2, 7, "7", null));
        client.setDataSource("/data/video/song.mp4");
        client.prepare(com.pelmezo.player.video.PlayType.NORMAL, true);
        // Calling onPrepared directly stands in for the engine reporting readiness, which triggers
        // the hub's "prepared" event.
        client.onPrepared();
        assertTrue(client.pause());
        assertTrue(client.resume());
        client.release();

        // release is what produces the hub's "stop", so the four events arrive in call order.
        assertEquals(List.of("prepared", "pause", "resume", "stop"), heard);
    }
}
