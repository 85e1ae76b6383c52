package app.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;

import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;
import com.pelmezo.ktv.thundertvservice.aidl.ITVRealtimeManager;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.lib_common.enums.ScoreModelEnum;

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
import app.overlay.draw.TvControlFacade;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The singing score (jobs 20 and 21): a song's tone track is parsed into notes, scoring starts
 * on the TV with those notes, and each stretch of singing the recorder hands on is judged against
 * the note it falls in: within the tolerance it hits and moves the pitch point, off it misses.
 * The score modes set the tolerance. The TV service is another part's process; its binders here
 * record what they are sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScoreTest {
    // One line of four sung notes (pitch 60, 62, 64, 67), then the line end. A line's first two
    // notes and its last one always count as hit, so the third is the one judged.
    private static final String TONES = "<1000, 1400, 60, 100>\r\n<1400, 1800, 62, 100>\r\n"
            + "<1800, 2200, 64, 100>\r\n<2200, 2600, 67, 100>\r\n<2600, 2800, 127, 127>\r\n<2800, 3000, 127, 127>";

    private final List<String> tv = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        TvControlFacade facade = TvControlFacade.getInstance();
        facade.ktvController.ktvManager = recorder(IKtvTVManager.class);
        facade.ktvController.bound = true;
        facade.realtimeController.realtimeManager = recorder(ITVRealtimeManager.class);
        facade.realtimeController.bound = true;
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("asBinder")) {
                return new Binder();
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

        ScoreGrader grader = ScoreGrader.getInstance();
        List<Integer> pitches = grader.collectPitches(tones);
        grader.createScoreImpl("1001", tones, grader.splitLines(tones), grader.countVoicedNotes(tones),
                Collections.max(pitches), Collections.min(pitches), grader.getScoreEndTime(tones));
        assertTrue(tv.stream().anyMatch(c -> c.startsWith("doCommand") && c.contains("SCORE_START")));
        ToneScorer scorer = (ToneScorer) grader.scoreImpl;

        ScoreRecorder recorder = ScoreRecorder.getInstance();
        recorder.notifyListeners(1900, 1950, 65, 80);
        assertTrue("one off the note: within the tolerance", scorer.hit || scorer.hitCount > 0);
        assertTrue(tv.contains("changePointBackGround 1"));

        tv.clear();
        recorder.notifyListeners(2000, 2050, 52, 80);
        assertTrue("twelve off: a miss", scorer.offPitch);
        assertTrue(tv.contains("changePointBackGround 2"));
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
