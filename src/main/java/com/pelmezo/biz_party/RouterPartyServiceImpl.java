/*
 * Exposes party features to other modules through the IPartyService router interface, with almost
 * every call forwarded unchanged to a singleton. Party mode, themes, input texts, playback
 * control, electronic and quiet-bar sessions, show themes and download tracking go to
 * PartyManager. Most ordered-song list edits go to DjSelectedSongListManager instead, the playing
 * song comes from DjPlayerService, and the theme name from PartyProposeManager. The class holds no
 * state of its own, so any ordering rules between calls belong to those managers. init passes the
 * Context to PartyManager.init.
 */
package com.pelmezo.biz_party;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPartyService;

import app.util2.Logger2;
import app.dj.player.PartyProposeManager;
import app.dj.player.DjPlayerService;
import app.dj.player.DjSelectedSongListManager;
import app.party.listener.BirthdayProposeListener;
import app.party.manager.SongListChangedListener;

import java.util.List;
import java.util.Map;

/**
 * ARouter registers this implementation under this path, so callers that look up IPartyService by
 * it get this class; changing the string breaks those lookups.
 */
@Route(path = "/biz_party/service")
public class RouterPartyServiceImpl implements IPartyService {

    /**
     * ARouter calls init when it creates the provider; the context is logged and then handed to
     * PartyManager, which other calls here rely on.
     */
    @Override
    public void init(Context context) {
        Logger2.info("RouterPartyServiceImpl", "  context " + context);
        PartyManager.getInstance().init(context);
    }

    @Override
    public boolean isPartyModel() {
        return PartyManager.getInstance().isPartyModel();
    }

    @Override
    public PartyModelEnum getPartyModel() {
        return PartyManager.getInstance().getPartyModel();
    }

    @Override
    public boolean isProposeModel() {
        return PartyManager.getInstance().isProposeModel();
    }

    @Override
    public boolean isBirthdayModel() {
        return PartyManager.getInstance().isBirthdayModel();
    }

    @Override
    public boolean isElectronicMusicModel() {
        return PartyManager.getInstance().isElectronicMusicModel();
    }

    @Override
    public boolean isElectronicPrepared() {
        return PartyManager.getInstance().isElectronicPrepared();
    }

    @Override
    public boolean isQuietBarPrepared() {
        return PartyManager.getInstance().isQuietBarPrepared();
    }


    @Override
    public void setPartyModel(PartyModelEnum partyModel) {
        PartyManager.getInstance().setPartyModel(partyModel);
    }

    @Override
    public boolean isQuietBarModel() {
        return PartyManager.getInstance().isQuietBarModel();
    }

    @Override
    public void loadAsyncPartyModelData() {
        PartyManager.getInstance().loadAsyncPartyModelData();
    }

    @Override
    public void loadSyncPartyModelData() {
        PartyManager.getInstance().loadSyncPartyModelData();
    }

    /**
     * The mode and the song text are passed through as given; nothing here checks that the mode is
     * birthday or propose.
     */
    @Override
    public void notifyStartBirthdayPropose(PartyModelEnum partyModel, String playSongContent) {
        PartyManager.getInstance().notifyStartBirthdayPropose(partyModel, playSongContent);
    }

    @Override
    public void notifyStopBirthdayPropose(PartyModelEnum partyModel) {
        PartyManager.getInstance().notifyStopBirthdayPropose(partyModel);
    }

    @Override
    public Party.Theme getProposeTheme(String userPicPath) {
        return PartyManager.getInstance().getProposeTheme(userPicPath);
    }

    @Override
    public Party.Theme getQuietBarTheme(String userPicPath) {
        return PartyManager.getInstance().getQuietBarTheme(userPicPath);
    }

    @Override
    public void addBirthdayProposeListener(BirthdayProposeListener listener) {
        PartyManager.getInstance().addBirthdayProposeListener(listener);
    }

    @Override
    public void removeBirthdayProposeListener(BirthdayProposeListener listener) {
        PartyManager.getInstance().removeBirthdayProposeListener(listener);
    }

    @Override
    public String getInputBirthdayContent() {
        return PartyManager.getInstance().getInputBirthdayContent();
    }

    @Override
    public void setInputBirthdayContent(String inputBirthdayContent) {
        PartyManager.getInstance().setInputBirthdayContent(inputBirthdayContent);
    }


    @Override
    public Party.Theme getBirthdayTheme(String userPicPath) {
        return PartyManager.getInstance().getBirthdayTheme(userPicPath);
    }

    /**
     * The three input contents are separate values of PartyManager.
     */
    @Override
    public String getInputContent() {
        return PartyManager.getInstance().getInputContent();
    }

    @Override
    public String getInputProposeContent() {
        return PartyManager.getInstance().getInputProposeContent();
    }

    @Override
    public void setInputProposeContent(String inputBirthdayContent) {
        PartyManager.getInstance().setInputProposeContent(inputBirthdayContent);
    }

    @Override
    public void stopBirthdayPropose() {
        PartyManager.getInstance().stopBirthdayPropose();
    }

    @Override
    public void addSongListChangedListener(SongListChangedListener listener) {
        PartyManager.getInstance().addSongListChangedListener(listener);
    }


    /**
     * The current song comes from the DJ player service, not from PartyManager, so it reflects
     * what DjPlayerService reports as playing.
     */
    @Override
    public OrderedSong getPlayingSong() {
        return DjPlayerService.getInstance().getCurrentSong();
    }

    @Override
    public void switchPlay() {
        PartyManager.getInstance().switchPlay();
    }

    /**
     * The result of PartyManager.switchPlay(play) is not read, and this method returns true in
     * every case.
     */
    @Override
    public boolean switchPlay(boolean play) {
        PartyManager.getInstance().switchPlay(play);
        return true;
    }

    @Override
    public void switchTrack() {
        PartyManager.getInstance().switchTrack();
    }

    @Override
    public void rePlay() {
        PartyManager.getInstance().rePlay();
    }

    @Override
    public void nextSong() {
        PartyManager.getInstance().nextSong();
    }

    @Override
    public void setSelectedQuietTheme(Party.Theme theme) {
        PartyManager.getInstance().setSelectedQuietTheme(theme);
    }

    @Override
    public String getSelectedQuietTheme() {
        return PartyManager.getInstance().getSelectedQuietTheme();
    }

    //派对主题
    @Override
    public List<Party.ShowTheme> getShowListInfo() {
        return PartyManager.getInstance().getShowListInfo();
    }

    /**
     * Unlike most methods here, the ordered-song list calls from this one down to randomSong go to
     * DjSelectedSongListManager; getOrderedSong, setOrderSongList and clearAll still go to
     * PartyManager.
     */
    @Override
    public void addSong(OrderedSong song) {
        DjSelectedSongListManager.getInstance().addSong(song);
    }

    @Override
    public int getOrderedSongCount() {
        return DjSelectedSongListManager.getInstance().getOrderedSongCount();
    }

    @Override
    public List<OrderedSong> getOrderedSongList() {
        return DjSelectedSongListManager.getInstance().getOrderedSongs();
    }

    /**
     * The "sung" list is the manager's history list.
     */
    @Override
    public List<OrderedSong> getSingedSongList() {
        return DjSelectedSongListManager.getInstance().getHistorySongs();
    }

    /**
     * Position lookup goes through PartyManager, while the list getters above read
     * DjSelectedSongListManager directly.
     */
    @Override
    public OrderedSong getOrderedSong(int position) {
        return PartyManager.getInstance().getOrderedSong(position);
    }

    @Override
    public void setOrderSongList(List<OrderedSong> orderedSongList) {
        PartyManager.getInstance().setOrderSongList(orderedSongList);
    }

    @Override
    public void clearAll() {
        PartyManager.getInstance().clearAll();
    }

    /**
     * Maps to moveSong with source and target positions in that order.
     */
    @Override
    public void swap(int source, int tar) {
        DjSelectedSongListManager.getInstance().moveSong(source, tar);
    }

    /**
     * Delegates to playSongAt and returns its int result unchanged.
     */
    @Override
    public int remove(int position) {
        return DjSelectedSongListManager.getInstance().playSongAt(position);
    }

    /**
     * Delegates to removeHistoryAt, so the position indexes the history list returned by
     * getSingedSongList, not the ordered list.
     */
    @Override
    public int removeSang(int position) {
        return DjSelectedSongListManager.getInstance().removeHistoryAt(position);
    }

    /**
     * The argument is passed to promoteSongById as an id, not as a list position.
     */
    @Override
    public void moveToTop(int id) {
        DjSelectedSongListManager.getInstance().promoteSongById(id);
    }

    /**
     * Delegates to insertOrderedSong with the song object.
     */
    @Override
    public void addSongToTop(OrderedSong song) {
        DjSelectedSongListManager.getInstance().insertOrderedSong(song);
    }

    @Override
    public void randomSong() {
        DjSelectedSongListManager.getInstance().shuffle();
    }

    /**
     * The returned map is keyed by an Integer; updateDownloadedPath below also takes an int
     * request id for its entry.
     */
    @Override
    public Map<Integer, DownloadingSongInfo> getDownloadSongList() {
        return PartyManager.getInstance().getDownloadSongList();
    }

    @Override
    public void addDownloadSong(DownloadingSongInfo downloadingSongInfo) {
        PartyManager.getInstance().addDownloadSong(downloadingSongInfo);
    }

    @Override
    public void updateDownloadedPath(int requestID, String songLocalPath) {
        PartyManager.getInstance().updateDownloadedPath(requestID, songLocalPath);
    }

    /**
     * The method name is spelled getPartyThemName; it reads PartyProposeManager.getThemeName.
     */
    @Override
    public String getPartyThemName() {
        return PartyProposeManager.getInstance().getThemeName();
    }

    /**
     * The success flag is logged before being returned so failed starts show up in the log.
     */
    @Override
    public boolean startElectronic() {
        boolean isSuccess = PartyManager.getInstance().startElectronic();
        Logger2.info("startElectronic", " isSuccess  " + isSuccess);
        return isSuccess;
    }

    @Override
    public void stopElectronic() {
        PartyManager.getInstance().stopElectronic();
    }

    /**
     * The theme, the user picture path and the mode are forwarded together; the boolean result is
     * PartyManager's.
     */
    @Override
    public boolean startPartyTheme(Party.Theme theme, String userPicPath, PartyModelEnum partyModel) {
        return PartyManager.getInstance().startPartyTheme(theme, userPicPath, partyModel);
    }

    @Override
    public boolean stopPartyTheme() {
        return PartyManager.getInstance().stopPartyTheme();
    }

    @Override
    public boolean startQuietBar() {
        return PartyManager.getInstance().startQuietBar();
    }

    @Override
    public void startQuietBarPlay(Party.Theme theme) {
        PartyManager.getInstance().startQuietBarPlay(theme);
    }

    @Override
    public void stopQuietBar() {
        PartyManager.getInstance().stopQuietBar();
    }

    @Override
    public void showRomanticPopView(PartyModelEnum partyModel, String inputBirthdayContent) {
        PartyManager.getInstance().showRomanticPopView(partyModel, inputBirthdayContent);
    }

    @Override
    public void startXiu(Party.ShowTheme showTheme) {
        PartyManager.getInstance().startXiu(showTheme);
    }

    @Override
    public boolean isXiuShow() {
        return PartyManager.getInstance().isXiuShow();
    }

    /**
     * Unlike startXiu, this variant takes a Context and returns PartyManager's boolean result.
     */
    @Override
    public boolean startXiuPartyPop(Context context, Party.ShowTheme showTheme) {
        return PartyManager.getInstance().startXiuPartyPop(context, showTheme);
    }

    @Override
    public void stopXiuParty() {
        PartyManager.getInstance().stopXiuParty();
    }

}
