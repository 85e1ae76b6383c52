/*
 * Boots the room, takes the scoring service from the locator and checks the default entertainment
 * model. It then switches to the song god model, opens scoring and builds a grader implementation
 * from parsed tones. Turning scoring off with setScoreState(false) is expected to close scoring,
 * clear the grader's scoreImpl and bring the total score to 0.
 */
package com.pelmezo.biz_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.lib_common.router.arouter.IScoreService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.score.LyricToneParser;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import app.score.ScoreGrader;
import com.pelmezo.lib_common.enums.ScoreModelEnum;
import app.score.ui.ServiceLocator;
import roomctl.RoomHost;

/** The scoring service (job 38) by its route: score model, scoring on and off, and the grader stopped with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScoreServiceTest {

    @After
    public void tearDown() {
        // Stops the room host so the score model and open state do not carry into another test.
        RoomHost.stop();
    }

    @Test
    public void modelAndScoringStateFollowTheServiceAndTurningOffStopsTheGrader() {
        RoomHost.boot(Map.of());
        IScoreService score = ServiceLocator.getScoreService();
        assertEquals(ScoreModelEnum.ENTERTAINMENT_MODEL, score.getScoreModel());

        score.setSongGodModel();
        score.openScore();

        assertEquals(ScoreModelEnum.SONG_GOD_MODEL, score.getScoreModel());
        assertTrue(score.isScoreOpen());

        List<LyricToneData> tones = LyricToneParser.parseTones(TONES);
        ScoreGrader grader = ScoreGrader.getInstance();
        // The line split, voiced-note count and end time are all derived from the same parsed
        // tones, so the grader is built on one consistent set of notes.
        grader.createScoreImpl("901", tones, grader.splitLines(tones), grader.countVoicedNotes(tones), 60, 55, grader.getScoreEndTime(tones));
        score.setScoreState(false);

        assertFalse(score.isScoreOpen());
        // A null scoreImpl shows that turning scoring off also released the grader built just
        // above.
        assertNull(grader.scoreImpl);
        assertEquals(0.0, score.getTotalScore(), 0.0);
    }

    /**
     * Three CRLF-separated lines of four comma-separated numbers each, in the form that parseTones
     * reads.
     */
    private static final String TONES = "1000,1500,60,80\r\n2000,2400,62,80\r\n3000,3100,127,127";
}
