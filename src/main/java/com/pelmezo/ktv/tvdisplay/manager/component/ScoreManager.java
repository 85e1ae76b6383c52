/*
 * Handles the main scoring display. It passes the identifier "SCORE" to SingleLayerManager and
 * reaches its ScorePresenter through getPresenter on each call, where ScoreCommonManager keeps a
 * field of its own. doCommand starts scoring from a ScoreCommand, using its song flag and lyric
 * tone list, or stops it. The other methods pass word results, the running score, the end-of-line
 * and perfect animations, the point background flag and the circle point position to the presenter
 * once it is known not to be null.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thundertvservice.aidl.IScoreFinishCallback;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.component.score.view.IScoreView;
import com.pelmezo.ktv.tvcomponent.interfaces.IScoreManager;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreCommand;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ScoreManager extends SingleLayerManager<IScoreView, ScorePresenter> implements IScoreManager {
    public static final String TAG = "ScoreManager";

    @Inject
    public ScoreManager(TVDisplayManagerFactory factory, ScorePresenter presenter) {
        super(factory, presenter, "SCORE");
    }

    @Override
    public void init() {

    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // Null input and an empty command string are logged and dropped here, because a null
        // String in the switch would throw NullPointerException.
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }
        // Read once from the base class and shared by both branches below.
        ScorePresenter presenter = getPresenter();
        switch (commandInfo.command) {
            case "SCORE_START":
                // Other command types with the SCORE_START string reach the break without starting
                // anything or writing a log.
                if (commandInfo instanceof ScoreCommand) {
                    ScoreCommand scoreCommand = (ScoreCommand) commandInfo;
                    List<LyricToneData> lyricToneDataList = scoreCommand.lyricToneDataList;
                    // A null list cancels the start; an empty one is passed on unchanged.
                    if (lyricToneDataList == null) {
                        BaseLogger.error(TAG, "SCORE_GAME_START lyricTone is null ");
                        return;
                    }
                    presenter.start(scoreCommand.isKSong, lyricToneDataList);
                }
                break;
            case "SCORE_STOP":
                presenter.stopScore();
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
        }
    }

    /**
     * Reads a StringCommand's text as a JSON array of LyricToneData, with the TypeReference
     * keeping the element type. IOException prints its trace and gives null, and so does any type
     * that is not a StringCommand.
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
     * The lock on this manager serializes word results with the score, animation and position
     * updates from other threads.
     */
    @Override
    public synchronized void addCorrectLyricToneData(LyricToneData lyricToneData) {
        ScorePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.addCorrectWord(lyricToneData);
        }
    }

    @Override
    public synchronized void addErrorLyricToneData(LyricToneData lyricToneData) {
        ScorePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.addErrorWord(lyricToneData);
        }
    }

    /**
     * 更新当前得分情况
     */
    @Override
    public synchronized void showScoreGrade(double curScore) {
        ScorePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.showScoreGrade(curScore);
        }
    }

    @Override
    public void setOnScoreFinishCallback(IScoreFinishCallback impl) {

    }

    /**
     * 唱完的显示分数
     */
    @Override
    public synchronized void showLienEndScoreAnimation(double score) {
        ScorePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.showLienEndScoreAnimation(score);
        }
    }

    /**
     * 打印perfect动画
     */
    @Override
    public synchronized void showPerfectAnimation(int count) {
        ScorePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.showPerfectAnimation(count);
        }
    }

    /**
     * Not synchronized, so it can run at the same time as the locked forwarders.
     */
    @Override
    public void changePointBackGround(int flag) {
        ScorePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.changePointBackGround(flag);
        }
    }

    /**
     * The percent is passed on unchanged; this method does not check its range.
     */
    @Override
    public synchronized void notifyCirclePointPosition(float percent) {
        ScorePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.notifyCirclePointPosition(percent);
        }
    }

    @Override
    public void resetSize(int pxWidth, int pxHeight, float density) {

    }
}
