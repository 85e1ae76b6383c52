/*
 * Registers a second score service at the router path /biz_score/pad whose methods do nothing. It
 * keeps no state, setters and lifecycle calls are empty, and queries return fixed defaults of 0,
 * null, false and 0.0. Callers resolving this path get a score service that reports scoring as
 * off.
 */
package com.pelmezo.biz_score;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.enums.ScoreModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IScoreService;

@Route(path = "/biz_score/pad")
public class PadScoreServiceImpl implements IScoreService {
    @Override
    public void init(Context context) {

    }

    @Override
    public int getConfigScoreModel() {
        return 0;
    }

    @Override
    public ScoreModelEnum getScoreModel() {
        // Returns null rather than a model, so callers of this path must handle a missing score
        // model.
        return null;
    }

    @Override
    public void setProfessionModel() {

    }


    @Override
    public void setEntertainmentModel() {

    }

    @Override
    public void setSongGodModel() {

    }

    @Override
    public boolean isScoreOpen() {
        return false;
    }

    @Override
    public void openScore() {

    }

    @Override
    public void closeScore() {

    }

    @Override
    public void setScoreState(boolean scoring) {

    }

    @Override
    public double getTotalScore() {
        return 0;
    }

    @Override
    public void startScore(OrderedSong orderedSong) {

    }

    @Override
    public void stopScore() {

    }
}
