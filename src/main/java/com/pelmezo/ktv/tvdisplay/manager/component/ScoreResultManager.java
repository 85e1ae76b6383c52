/*
 * Shows the end-of-song score result. It registers the identifier "SCORE_RESULT" with
 * SingleLayerManager and reaches its ScoreResultPresenter through getPresenter. doCommand checks
 * the command and sends SCORE_RESULT_START to showScoreResult, which hands the whole
 * ScoreResultCommand to the presenter.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.scoreresult.presenter.ScoreResultPresenter;
import com.pelmezo.ktv.tvcomponent.component.scoreresult.view.IScoreResultView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreResultCommand;

import javax.inject.Inject;

public class ScoreResultManager extends SingleLayerManager<IScoreResultView, ScoreResultPresenter> {
    public static final String TAG = "ScoreResultManager";

    @Inject
    public ScoreResultManager(TVDisplayManagerFactory factory, ScoreResultPresenter presenter) {
        super(factory, presenter, "SCORE_RESULT");
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // Null input and an empty command are logged and dropped here, because a null String in
        // the switch would throw NullPointerException.
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }
        switch (commandInfo.command) {
            case "SCORE_RESULT_START":
                showScoreResult(commandInfo);
                break;
            // No action is taken here, and unlike an unknown command nothing is logged.
            case "SCORE_RESULT_STOP":
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
        }
    }

    private void showScoreResult(BaseCommandInfo commandInfo) {
        // Only a ScoreResultCommand is forwarded; any other type is silently ignored.
        if (commandInfo instanceof ScoreResultCommand) {
            ScoreResultCommand scoreCommand = (ScoreResultCommand) commandInfo;
            // Logs the calling thread's id and name, which shows which thread delivers the
            // command.
            BaseLogger.debug("thread " + Thread.currentThread().getId() + "："+Thread.currentThread().getName());
            getPresenter().showScoreResult(scoreCommand);
        }
    }

    /**
     * Asks the presenter to hide the result, without checking the presenter for null.
     */
    private void hideScoreResult() {
        getPresenter().hideScoreResult();
    }

    @Override
    public void init() {

    }
}
