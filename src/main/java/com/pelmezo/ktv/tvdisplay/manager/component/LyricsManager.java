/*
 * Turns lyric commands into LyricPresenter calls. doCommand drops null commands and empty names,
 * then starts, stops, shows or hides lyrics; the three TRANSLATE names are accepted but do
 * nothing, and unknown names are only logged. Starting branches on the command's runtime type: a
 * LyricData carries the lyric text itself and goes to loadLyricData, while a LyricSource carries
 * URLs and goes to loadLyrics.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.ILyricView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BooleanCommand;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;
import com.pelmezo.ktv.tvinterface.entity.command.LyricSource;

import javax.inject.Inject;

/**
 * 管理歌词
 **/
public class LyricsManager extends SingleLayerManager<ILyricView, LyricPresenter> {
    @Inject
    public LyricsManager(TVDisplayManagerFactory tvDisplayManager, LyricPresenter presenter) {
        super(tvDisplayManager, presenter, "LYRIC");
    }

    /// region Override

    @Override
    public void init() {

    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }

        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }

        switch (commandInfo.command) {
            case "LYRIC_START":
                startLyric(commandInfo);
                break;
            case "LYRIC_STOP":
                stopLyric();
                break;
            case "LYRIC_SET_VISIBLE":
                // The cast is unchecked, so a LYRIC_SET_VISIBLE command must be a BooleanCommand
                // or a ClassCastException leaves doCommand.
                setVisible((BooleanCommand) commandInfo);
                break;
            // These names fall through to an empty branch so they skip the "no command" debug log
            // in default.
            case "TRANSLATE_START":
            case "TRANSLATE_STOP":
            case "TRANSLATE_SET_VISIBLE":
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }
    /// endregion

    private void startLyric(BaseCommandInfo commandInfo) {
        // Any exception from the casts or the presenter calls is caught and printed, so a bad
        // start command never propagates to the caller; a command of neither type is ignored
        // silently.
        try {
            if(commandInfo instanceof LyricData){
                BaseLogger.debug("lyric data");
                setLyricData((LyricData) commandInfo);
            }else if(commandInfo instanceof LyricSource) {
                BaseLogger.debug("lyric source");
                loadLyric((LyricSource) commandInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopLyric() {
        getPresenter().stopLyric();
    }

    private void setVisible(BooleanCommand cmd) {
        boolean visible = cmd.bool;
        getPresenter().setVisible(visible);
    }

    private void loadLyric(LyricSource data) {
        getPresenter().loadLyrics(data.mediaName, data.singer, data.urls);
    }

    private void setLyricData(LyricData data) {
        getPresenter().loadLyricData(data.mediaName, data.singer, data.lyricString);
    }
}
