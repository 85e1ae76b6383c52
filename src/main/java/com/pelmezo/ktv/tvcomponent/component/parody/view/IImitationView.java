/*
 * View contract for an imitation scoring display: the presenter starts it with a minimum score,
 * song details and tone data, then pauses, resumes, rescales, grades and stops it.
 */
package com.pelmezo.ktv.tvcomponent.component.parody.view;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;

import java.util.List;

public interface IImitationView extends IMVPView {
    void startScore(int minScore,String songId, String singer, List<LyricToneData> toneDatas);

    void resumeScore();

    void pauseScore();

    void resetSize(int offsetX, int offsetY, float scaleRatio);

    void onVideoStop();

    void showScoreGrade(double userScore);

    void stopScore();

    int IMITATION_SCORE_TYPE = 3;
}
