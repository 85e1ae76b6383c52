/*
 * Routes song-list commands to the song-list presenter of the SONG_LIST layer. doCommand rejects a
 * null command or one with an empty command string, maps the command name to a small code, then
 * dispatches on that code. Each handler acts only when the info is a SongListCommand and reaches
 * the presenter through getPresenter, so the first handled command builds the view.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.songslist.ISongListView;
import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.SongListCommand;

import javax.inject.Inject;

public class SongListManager extends SingleLayerManager<ISongListView ,SongListPresenter> {

    @Inject
    public SongListManager(TVDisplayManagerFactory tvDisplayManager, SongListPresenter presenter){
        super(tvDisplayManager,presenter,"SONG_LIST");
    }

    @Override
    public void init() {
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // Logs the raw name first, printing null when commandInfo itself is null, before the
        // checks below reject it.
        BaseLogger.debug("no command " + (commandInfo == null ? null : commandInfo.command));
        if(commandInfo == null){
            BaseLogger.error("commandInfo is null");
            return;
        }
        if(TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }
        String command =  commandInfo.command;
        // -1 means unrecognised: for example a command named SONGLIST_PAUSE keeps -1 and only
        // reaches the debug log below; codes 0 to 3 stand for show, open, close and hide.
        int scrollMessage = -1;
        switch (command) {
            case "SONGLIST_SHOW":
                scrollMessage = 0;
                break;
            case "SONGLIST_OPEN":
                scrollMessage = 1;
                break;
            case "SONGLIST_CLOSE":
                scrollMessage = 2;
                break;
            case "SONGLIST_HIDE":
                scrollMessage = 3;
            default:
        }
        switch (scrollMessage) {
            case 0:
                showSongList(commandInfo);
                break;
            case 1:
                openSongList(commandInfo);
                break;
            case 2:
                closeSongList(commandInfo);
                break;
            case 3:
                hideSongList(commandInfo);
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }

    /**
     * Goes through getPresenter, so calling this before any command also builds the view, blocking
     * when called off the main thread.
     */
    public void setCloseStatus(boolean isNeedCloseStatus){
        getPresenter().setCloseStatus(isNeedCloseStatus);
    }


    public void showSongList(BaseCommandInfo commandInfo){
        // A command of another BaseCommandInfo type with a valid name is silently ignored here;
        // the same check guards open, close and hide.
        if(commandInfo instanceof SongListCommand) {
            SongListCommand songList = (SongListCommand) commandInfo;
            getPresenter().show(songList);
            BaseLogger.debug("sss");
        }
    }
    
    private void openSongList(BaseCommandInfo commandInfo){
        if(commandInfo instanceof SongListCommand) {
            SongListCommand songList = (SongListCommand) commandInfo;
            getPresenter().open(songList);
            BaseLogger.debug("sss");
        }
    }

    private void closeSongList(BaseCommandInfo commandInfo){
        if(commandInfo instanceof SongListCommand) {
            SongListCommand songList = (SongListCommand) commandInfo;
            getPresenter().close(songList);
            BaseLogger.debug("sss");
        }
    }

    private void hideSongList(BaseCommandInfo commandInfo){
        if(commandInfo instanceof SongListCommand) {
            SongListCommand songList = (SongListCommand) commandInfo;
            getPresenter().hide(songList);
            BaseLogger.debug("sss");
        }
    }

}
