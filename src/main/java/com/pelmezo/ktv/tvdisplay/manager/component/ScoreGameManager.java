/*
 * Drives the score-game display. It hands a fixed string identifier to SingleLayerManager and
 * reaches its ScoreGamePresenter through that base's getPresenter. doCommand starts scoring from a
 * ScoreGameSource, using its score value and lyric tone list, or stops it. The remaining methods
 * pass per-word results, the running score and the calorie, similarity and rhythm figures to the
 * presenter once it is known not to be null.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter;
import com.pelmezo.ktv.tvcomponent.component.scoregame.view.IScoreGameView;
import com.pelmezo.ktv.tvcomponent.interfaces.IScoreGameManager;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreGameSource;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ScoreGameManager extends SingleLayerManager<IScoreGameView, ScoreGamePresenter> implements IScoreGameManager {
    public static final String TAG = "ScoreGameManager";

    @Inject
    public ScoreGameManager(TVDisplayManagerFactory factory, ScoreGamePresenter presenter) {
        // Each manager subclass passes its own fixed identifier: "SCORE", "SCORE_RESULT" and
        // "SIDEBAR" in the sibling classes.
        super(factory, presenter, "SCORE_GAME");
    }

    @Override
    public void init() {

    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }
        switch (commandInfo.command) {
            case "SCORE_GAME_START":
                // Only a ScoreGameSource carries the score and the tone list; any other type with
                // this command string reaches the break and nothing starts.
                if (commandInfo instanceof ScoreGameSource) {
                    ScoreGameSource scoreCommand = (ScoreGameSource) commandInfo;
                    List<LyricToneData> lyricToneDataList = scoreCommand.lyricToneDataList;
                    // This branch runs only when the list is null, so the log line always prints
                    // null.
                    if (lyricToneDataList == null) {
                        BaseLogger.error(TAG, "SCORE_GAME_START lyricTone: " + scoreCommand.lyricToneDataList);
                        return;
                    }
                    getPresenter().start(scoreCommand.score, lyricToneDataList);
                }
                break;
            case "SCORE_GAME_STOP":
                getPresenter().stopScore();
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
        }
    }

    /**
     * Turns a StringCommand's JSON text into a LyricToneData list with Jackson. A parse error
     * prints a stack trace and gives null, and other command types also give null.
     */
    private List<LyricToneData> getLyricToneDataList(BaseCommandInfo commandInfo) {
        if (commandInfo instanceof StringCommand) {
            String s = ((StringCommand) commandInfo).s;
            ObjectMapper serializer = new ObjectMapper();
            try {
                return serializer.readValue(s, new TypeReference<List<LyricToneData>>() {
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Synchronized on this manager, so concurrent word results reach the presenter one at a time
     * and in turn with the error and grade updates.
     */
    @Override
    public synchronized void addCorrectLyricToneData(LyricToneData lyricToneData) {
        ScoreGamePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.addCorrectWord(lyricToneData);
        }
    }

    @Override
    public synchronized void addErrorLyricToneData(LyricToneData lyricToneData) {
        ScoreGamePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.addErrorWord(lyricToneData);
        }
    }

    @Override
    public synchronized void notifyCirclePointPosition(float percent) {

    }

    @Override
    public synchronized void showScoreGrade(double curScore) {
        ScoreGamePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.showScoreGrade(curScore);
        }
    }

    /**
     * This setter and the two below it are neither synchronized nor interface overrides, so they
     * run outside the lock that word and grade updates take.
     */
    public void setCalories(int calories) {
        ScoreGamePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.setCalories(calories);
        }
    }

    public void setSimilarity(int similarity) {
        ScoreGamePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.setSimilarity(similarity);
        }
    }

    public void setRhythm(int rhythm) {
        ScoreGamePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.setRhythm(rhythm);
        }
    }
}
