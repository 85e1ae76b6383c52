/*
 * ARouter provider for the ordered-song queue and party modes. Queue calls take int positions or
 * indexes (remove, removeSang, moveToTop, swap, getOrderedSong), alongside a sung-song list and an
 * Integer-keyed map of downloading songs. Mode calls cover party, birthday, propose, quiet bar,
 * electronic and Xiu modes through PartyModelEnum and Party.Theme values. Text inputs hold
 * birthday and propose content, and listeners report song-list and birthday/propose changes.
 */
package com.pelmezo.lib_common.router.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.party.manager.SongListChangedListener;
import app.party.listener.BirthdayProposeListener;

import java.util.List;
import java.util.Map;

public interface IPartyService extends IProvider {
    OrderedSong getPlayingSong();
    boolean isBirthdayModel();
    void addSongToTop(OrderedSong orderedSong);
    void  switchPlay();
    Map<Integer, DownloadingSongInfo> getDownloadSongList();
    void  updateDownloadedPath(int position, String localPath);
    void addDownloadSong(DownloadingSongInfo song);
    void nextSong();
    int  getOrderedSongCount();
    void randomSong();
    /**
     * Removes a listener added through addBirthdayProposeListener.
     */
    void removeBirthdayProposeListener(BirthdayProposeListener birthdayProposeAdapterListener);

    void  clearAll();

    List<OrderedSong> getOrderedSongList();

    List<OrderedSong> getSingedSongList();

    int removeSang(int position);
    int remove(int position);
    void moveToTop(int position);
    void swap(int from, int to);
    void rePlay();
    OrderedSong getOrderedSong(int index);

    boolean isProposeModel();

    boolean isQuietBarPrepared();

    boolean isElectronicPrepared();
    boolean isPartyModel();
    boolean isElectronicMusicModel();
    boolean isQuietBarModel();

    void startQuietBarPlay(Party.Theme mTheme);

    void setInputProposeContent(String content);

    void  notifyStartBirthdayPropose(PartyModelEnum model, String content);

    void notifyStopBirthdayPropose(PartyModelEnum model);
    void  addSong(OrderedSong song);
    void setOrderSongList(List<OrderedSong> list);
    boolean isXiuShow();
    void switchTrack();
    void  setSelectedQuietTheme(Party.Theme theme);
    String getSelectedQuietTheme();
    PartyModelEnum getPartyModel();
    void setPartyModel(PartyModelEnum model);
    void addSongListChangedListener(SongListChangedListener listenerImpl);
    void addBirthdayProposeListener(BirthdayProposeListener birthdayProposeListener);
    /**
     * Each theme lookup returns a Party.Theme from a string key or selection, which is the type
     * that startPartyTheme and startQuietBarPlay take.
     */
    Party.Theme getBirthdayTheme(String tag);
    Party.Theme getQuietBarTheme(String selectedQuietTheme);
    Party.Theme  getProposeTheme(String selectedProposeTheme);
    void showRomanticPopView(PartyModelEnum proposeModel, String proposeKey);
    boolean startElectronic();
    boolean stopPartyTheme();
    void stopXiuParty();
    void stopQuietBar();
    String getInputBirthdayContent();
    String getInputProposeContent();
    String getInputContent();
    List<Party.ShowTheme> getShowListInfo();
    String getPartyThemName();
    void stopElectronic();
    boolean startPartyTheme(Party.Theme themeByModel, String birthdayKey, PartyModelEnum type);
    /**
     * Overload of the no-argument switchPlay that takes a flag and returns a boolean result.
     */
    boolean switchPlay(boolean b);

    void setInputBirthdayContent(String text);
    void stopBirthdayPropose();
    boolean startQuietBar();
    /**
     * loadAsyncPartyModelData and loadSyncPartyModelData are paired async and sync variants for
     * loading party-mode data.
     */
    void loadAsyncPartyModelData();
    void loadSyncPartyModelData();

    void startXiu(Party.ShowTheme xiuPartyInfo);

    /**
     * Unlike startXiu, this variant needs a Context and returns a boolean.
     */
    boolean startXiuPartyPop(Context context, Party.ShowTheme xiuPartyInfo);

}
