/*
 * Routes score commands and singing feedback to one ScorePresenter, which the injecting
 * constructor stores in a final field. doCommand chooses by the command string: SCORE_START passes
 * the song flag and lyric tone list of a ScoreCommand to the presenter, and SCORE_STOP ends
 * scoring. The other methods pass per-word results, the running score, animations and the circle
 * point position straight to that presenter, and most of them do so under this instance's lock.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thundertvservice.aidl.IScoreFinishCallback;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.interfaces.IScoreManager;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.ScoreCommand;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ScoreCommonManager implements IScoreManager {
    public static final String TAG = "ScoreManager";

    /**
     * Held directly rather than through a base class; the forwarding methods still check it for
     * null before use.
     */
    public final ScorePresenter presenter;

    @Inject
    public ScoreCommonManager(ScorePresenter presenter) {
        this.presenter = presenter;
    }

    public void doCommand(BaseCommandInfo commandInfo) {
        // Both checks run before the switch, because switching on a null String throws
        // NullPointerException.
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }

        switch (commandInfo.command) {
            case "SCORE_START":
                // A SCORE_START that arrives as any other command type reaches the break without a
                // log, and nothing starts.
                if (commandInfo instanceof ScoreCommand) {
                    ScoreCommand scoreCommand = (ScoreCommand) commandInfo;
                    List<LyricToneData> lyricToneDataList = scoreCommand.lyricToneDataList;
                    // A null tone list cancels the start, but an empty list is not rejected here
                    // and goes to the presenter as it is.
                    if (lyricToneDataList == null) {
                        BaseLogger.error(TAG, "SCORE_GAME_START lyricTone is null ");
                        return;
                    }
                    presenter.start(scoreCommand.isKSong, lyricToneDataList);
                }
                break;
            // Stop needs no payload, so any command type carrying this string triggers it.
            case "SCORE_STOP":
                presenter.stopScore();
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
        }
    }

    /**
     * Reads a StringCommand's text as a JSON array of LyricToneData with Jackson; the anonymous
     * TypeReference subclass keeps the List element type that erasure would drop. Malformed JSON
     * prints a stack trace and gives null, and so does any other command type.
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
     * Synchronized on this manager, so word results from different threads reach the presenter one
     * at a time, in turn with the other synchronized forwarders.
     */
    @Override
    public synchronized void addCorrectLyricToneData(LyricToneData lyricToneData) {
        if (presenter != null) {
            presenter.addCorrectWord(lyricToneData);
        }
    }

    @Override
    public synchronized void addErrorLyricToneData(LyricToneData lyricToneData) {
        if (presenter != null) {
            presenter.addErrorWord(lyricToneData);
        }
    }

    /**
     * 更新当前得分情况
     */
    @Override
    public synchronized void showScoreGrade(double curScore) {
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
        if (presenter != null) {
            presenter.showLienEndScoreAnimation(score);
        }
    }

    /**
     * 打印perfect动画
     */
    @Override
    public synchronized void showPerfectAnimation(int count) {
        if (presenter != null) {
            presenter.showPerfectAnimation(count);
        }
    }

    /**
     * Unlike most forwarders here, this one is not synchronized and can run while another thread
     * holds the lock.
     */
    @Override
    public void changePointBackGround(int flag) {
        if (presenter != null) {
            presenter.changePointBackGround(flag);
        }
    }

    @Override
    public synchronized void notifyCirclePointPosition(float percent) {
        if (presenter != null) {
            presenter.notifyCirclePointPosition(percent);
        }
    }

    @Override
    public void resetSize(int pxWidth, int pxHeight, float density) {

    }
}
