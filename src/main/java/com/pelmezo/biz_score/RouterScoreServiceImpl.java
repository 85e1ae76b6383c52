/*
 * Exposes the scoring engine to other modules through the router path /biz_score/service by
 * forwarding each call to one of three managers. Model selection and its threshold go to
 * ScoreModelManager, the on/off flag goes to ScoreStateManager, and per-song grading and the
 * running total go to ScoreGrader. The class holds no state of its own, so its answers reflect
 * whatever those managers hold at the time of the call.
 */
package com.pelmezo.biz_score;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.enums.ScoreModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IScoreService;

import app.score.ScoreGrader;
import app.score.ScoreModelManager;
import app.score.ScoreStateManager;

@Route(path = "/biz_score/service")
public class RouterScoreServiceImpl implements IScoreService {
    @Override
    public void init(Context context) {

    }


    @Override
    public int getConfigScoreModel() {
        return ScoreModelManager.getInstance().getModelThreshold();
    }

    @Override
    public ScoreModelEnum getScoreModel() {
        return ScoreModelManager.getInstance().getModel();
    }

    @Override
    public void setProfessionModel() {
        ScoreModelManager.getInstance().setProfessionModel();
    }

    @Override
    public void setEntertainmentModel() {
        ScoreModelManager.getInstance().setEntertainmentModel();
    }

    @Override
    public void setSongGodModel() {
        ScoreModelManager.getInstance().setSongGodModel();
    }

    @Override
    public boolean isScoreOpen() {
        return ScoreStateManager.isScoring();
    }

    @Override
    public void openScore() {
        ScoreStateManager.startScoring();
    }

    @Override
    public void closeScore() {
        ScoreStateManager.stopScoring();
    }

    @Override
    public void setScoreState(boolean scoring) {
        // Stores the flag first, then stops the grader only when scoring is turned off; passing
        // true does not start grading, which still needs startScore.
        ScoreStateManager.setScoring(scoring);
        if (!scoring) ScoreGrader.getInstance().stopScore3();
    }

    @Override
    public double getTotalScore() {
        return ScoreGrader.getInstance().getScoreTotal();
    }

    @Override
    public void startScore(OrderedSong orderedSong) {
        ScoreGrader.getInstance().startScoring(orderedSong);
    }

    @Override
    public void stopScore() {
        ScoreGrader.getInstance().stopScore3();
    }
}
