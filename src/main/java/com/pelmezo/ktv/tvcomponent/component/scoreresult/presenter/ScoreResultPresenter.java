/*
 * Presenter for the score result screen that passes show and hide requests to its bound view, and
 * does nothing while no view is bound. Unbinding hides the screen, so a result shown earlier does
 * not stay on screen after the presenter detaches.
 */
package com.pelmezo.ktv.tvcomponent.component.scoreresult.presenter;

import com.pelmezo.ktv.tvcomponent.component.scoreresult.view.IScoreResultView;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreResultCommand;

import javax.inject.Inject;

public class ScoreResultPresenter extends BaseIdPresenter<IScoreResultView> {

    @Inject
    public ScoreResultPresenter(){
        super();
    }

    public void showScoreResult(ScoreResultCommand command) {
        if (view != null) {
            view.showScoreResultView(command);
        }
    }

    public void hideScoreResult() {
        if (view != null) {
            view.hideScoreResultView();
        }
    }

    @Override
    public void onUnbind() {
        if (view != null) {
            view.hideScoreResultView();
        }
    }
}
