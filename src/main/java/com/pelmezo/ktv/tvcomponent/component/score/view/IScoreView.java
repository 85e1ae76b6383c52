/*
 * View contract the score presenter drives: starting and stopping a scoring run, pausing and
 * resuming, grade and animation display, resizing and point updates.
 */
package com.pelmezo.ktv.tvcomponent.component.score.view;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

import java.util.List;

public interface IScoreView extends IMVPView {
    /**
     * Not read by the score presenter; the game view declares 2 under a different name.
     */
    int STANDARD_SCORE_TYPE = 1;
    void startScore(boolean isshow, List<LyricToneData> pitchList);
    void stopScore();
    void showLienEndScoreAnimation(double finalscore);
    void showScoreGrade(double finalscore);
    void resetScoreSize(int width, int height, float proportion);
    void pauseScore();
    void resumeScore();
    void notifyPointPosition(float pos);
    void showPerfectAnimation(int bonus);
    void changePointBackGround(int index);
}
