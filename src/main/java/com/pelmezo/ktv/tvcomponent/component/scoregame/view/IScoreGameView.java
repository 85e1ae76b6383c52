/*
 * View contract for the level-game score display: scoring start and stop, pause and resume, a
 * video-stop notice, the grade, and rhythm, similarity and calorie readouts.
 */
package com.pelmezo.ktv.tvcomponent.component.scoregame.view;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

import java.util.List;

public interface IScoreGameView extends IMVPView {

    int LEVEL_GAME_SCORE_TYPE = 2;

    void startScore(int type, List<LyricToneData> pitchList);
    void stopScore();
    void onVideoStop();
    void showScoreGrade(double finalscore);

    void pauseScore();
    void resumeScore();

    void setRhythm(int rhythm);

    void setSimilarity(int similarity);

    void setCalories(int calories);
}
