/*
 * Routes translated-lyric commands to the lyric presenter of the TRANS_LYRIC layer. doCommand
 * drops null commands and empty names, maps TRANSLATE_START, TRANSLATE_STOP and
 * TRANSLATE_SET_VISIBLE to codes 0 to 2, and dispatches on the code. Every branch calls
 * getPresenter, so the first handled command builds the view. Start accepts either inline lyric
 * text or a source carrying URLs.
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

public class TransLyricsManager extends SingleLayerManager< ILyricView,LyricPresenter> {

    @Inject
    public TransLyricsManager(TVDisplayManagerFactory tvDisplayManager, LyricPresenter presenter){
        super(tvDisplayManager,presenter,"TRANS_LYRIC");
    }

    @Override
    public void init() {
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if(commandInfo == null){
            BaseLogger.error("commandInfo is null");
            return;
        }
        if(TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }
        String command =  commandInfo.command;
        int scrollMessage = -1;
        switch (command) {
            case "TRANSLATE_START":
                scrollMessage = 0;
                break;
            case "TRANSLATE_STOP":
                scrollMessage = 1;
                break;
            case "TRANSLATE_SET_VISIBLE":
                scrollMessage = 2;
                break;
            default:
        }
        switch (scrollMessage) {
            case 0:
                startLyric(commandInfo);
                break;
            case 1:
                stopLyric();
                break;
            case 2:
                // A TRANSLATE_SET_VISIBLE command must be a BooleanCommand; any other type fails
                // this cast with ClassCastException, which nothing here catches.
                setVisible((BooleanCommand) commandInfo);
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }


    private void startLyric(BaseCommandInfo lyricInfo) {
        // Exceptions from either presenter call, including any thrown by getPresenter on this
        // thread, are printed and swallowed, so doCommand returns normally.
        try {
            if (lyricInfo instanceof LyricData) {
                BaseLogger.debug("lyric data");
                setLyricData((LyricData) lyricInfo);
            } else if (lyricInfo instanceof LyricSource) {
                BaseLogger.debug("lyric source");
                loadLyric((LyricSource) lyricInfo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * set lyricData
     *
     * @param lyricData
     */
    private void setLyricData(LyricData lyricData) {
        // Passes the lyric text already carried in the command, whereas loadLyric hands over the
        // source's urls instead.
        getPresenter().loadLyricData(lyricData.mediaName, lyricData.singer, lyricData.lyricString);
    }

    /**
     * load lyric from params
     *
     * @param lyricSource
     */
    private void loadLyric(LyricSource lyricSource) {
        getPresenter().loadLyrics(lyricSource.mediaName, lyricSource.singer, lyricSource.urls);
    }

    private void setVisible(BooleanCommand boolCmd){
        getPresenter().setVisible(boolCmd.bool);
        if(boolCmd.bool){
        }
    }

    /**
     * Stop needs no payload, so any command named TRANSLATE_STOP works whatever its type.
     */
    private void stopLyric() {
        getPresenter().stopLyric();
    }

}
