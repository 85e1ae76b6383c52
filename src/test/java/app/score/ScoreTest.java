package app.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;

import com.pelmezo.biz_launcher.core.chain.chaintask.ServerListTask;
import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;
import com.pelmezo.ktv.thundertvservice.aidl.ITVRealtimeManager;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.lib_common.enums.ScoreModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IScoreService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.overlay.draw.TvControlFacade;
import app.player.IMediaPlayer2;
import app.player2.PlayerManager2;
import app.player2.PlayerService;
import app.score.ui.ServiceLocator;
import roomctl.RoomHost;

/**
 * The singing score (jobs 20 and 21): a song's tone track is parsed into notes, the score service
 * fetches it from the KTV server and starts scoring on the TV with those notes, and what the
 * microphone hears (the host's AudioRecord, through the recorder and the pitch detector) is judged
 * against the note playback is in: within the tolerance it hits and moves the pitch point, off it
 * misses. The score modes set the tolerance. The TV service is another part's process and the
 * player stays behind its authorisation; their binders here record what they are sent and give
 * the playback position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScoreTest {
    // The tone file of song 10001 on the KTV server (mainbox/80/NewLyricData/new_10001.txt): one
    // line of four sung notes (pitch 60, 62, 64, 67), then the line end. A line's first two notes
    // and its last one always count as hit, so the third, 1800 to 2200 ms, is the one judged.
    private static final String TONES = "<1000, 1400, 60, 100>\r\n<1400, 1800, 62, 100>\r\n"
            + "<1800, 2200, 64, 100>\r\n<2200, 2600, 67, 100>\r\n<2600, 2800, 127, 127>\r\n<2800, 3000, 127, 127>";

    private final List<String> tv = Collections.synchronizedList(new ArrayList<>());
    /** The frequency the singer holds, in Hz, heard on both channels of the stereo microphone. */
    private volatile double sung;

    @Before
    public void setUp() {
        RoomHost.boot(Map.of());
        TvControlFacade facade = TvControlFacade.getInstance();
        facade.ktvController.ktvManager = recorder(IKtvTVManager.class);
        facade.ktvController.bound = true;
        facade.realtimeController.realtimeManager = recorder(ITVRealtimeManager.class);
        facade.realtimeController.bound = true;
    }

    @After
    public void tearDown() {
        RoomHost.stop();
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("asBinder")) {
                return new Binder();
            }
            if (method.getName().equals("getBitrate")) {
                return 2000L;  // the player's position: inside the judged note
            }
            tv.add(method.getName() + (args == null ? "" : " " + args[args.length - 1]));
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
    }

    @Test
    public void singingIsJudgedAgainstTheNoteItFallsIn() {
        List<LyricToneData> tones = LyricToneParser.parseTones(TONES);
        assertEquals(60, tones.get(1).getPitch());
        assertEquals(1000, tones.get(1).getStartTime());
        assertEquals(1400, tones.get(1).getEndTime());

        new ServerListTask(null).handlerTask();
        PlayerService player = new PlayerService();
        player.services.put(0, recorder(IMediaPlayer2.class));
        PlayerManager2.getInstance().player = player;
        double[] phase = new double[1];
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 3 < offset + size; i += 4) {
                    phase[0] += 2 * Math.PI * sung / 48000;
                    short v = (short) (Math.sin(phase[0]) * 12000);
                    data[i] = data[i + 2] = (byte) v;
                    data[i + 1] = data[i + 3] = (byte) (v >> 8);
                }
                return size;
            }
        });
        sung = 329.63;  // note 64, the one sung
        IScoreService score = ServiceLocator.getScoreService();
        score.openScore();
        OrderedSong song = new OrderedSong();
        song.setSongID(10001);
        score.startScore(song);
        // (the room's TV also gets its score-result layers hidden as scoring opens)
        assertTrue("the tone file fetched, scoring starts on the TV",
                RoomHost.idleUntil(() -> tv.stream().anyMatch(c -> c.contains("SCORE_START")), 10000));

        assertTrue("the note's tone hits", RoomHost.idleUntil(() -> count("changePointBackGround 1") >= 5, 10000));
        assertEquals(0, count("changePointBackGround 2"));

        sung = 659.26;  // twelve above (note 76): a miss
        assertTrue(RoomHost.idleUntil(() -> count("changePointBackGround 2") > 0, 10000));
        tv.clear();
        assertTrue(RoomHost.idleUntil(() -> count("changePointBackGround 2") >= 5, 10000));
        assertEquals("no hit once off the note", 0, count("changePointBackGround 1"));
        score.closeScore();
        score.stopScore();
    }

    private long count(String call) {
        synchronized (tv) {
            return tv.stream().filter(c -> c.startsWith(call)).count();
        }
    }

    @Test
    public void scoreModesSetHowCloseTheSingingMustBe() {
        assertEquals(3, ScoreGrader.getInstance().getDifficulty());
        ScoreModelManager modes = ScoreModelManager.getInstance();
        modes.setSongGodModel();
        assertEquals(ScoreModelEnum.SONG_GOD_MODEL, modes.getModel());
        assertEquals(0, ScoreModelEnum.SONG_GOD_MODEL.patchThreshold);
        modes.setEntertainmentModel();
        assertEquals(12, modes.getModel().patchThreshold);
    }
}
