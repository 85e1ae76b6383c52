/*
 * Coordinates the app's party modes (birthday, propose, electronic music, quiet bar and show) as
 * one shared instance behind IPartyService, and hands song queueing and playback to
 * DjSelectedSongListManager, DjPlayerService, QuietBarPlayer and PartyProposeManager. The active
 * mode lives in partyModel, where null means no party mode. Each start method checks or stops the
 * other modes, sets the mode, suspends normal playback and opens the mode's UI. Each stop method
 * undoes those steps and calls onResume on the play service. Party configuration comes from
 * RankRepository through fetchParty, run in the background by loadPartyAsync or directly by
 * loadSyncPartyModelData. fetchParty stores the party, fills the theme lists and name maps, and
 * queues carousel songs, and the isElectronicPrepared and isQuietBarPrepared checks read that
 * stored data before a mode may start.
 */
package com.pelmezo.biz_party.play;

import android.annotation.SuppressLint;
import android.content.Context;

import com.pelmezo.biz_party.PartyMvEntity;
import com.pelmezo.biz_party.R;
import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.enums.PlayControlFunction;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.router.arouter.IPartyService;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.dj.player.PartyProposeManager;
import app.dj.player.PartyMvManager;
import app.dj.player.QuietBarPlayer;
import app.dj.player.DjPlayerService;
import app.dj.player.DjSelectedSongListManager;
import app.party.popup.ElectronicPopup;
import app.party.popup.RomanticPopView;
import app.party.popup.ThemePopView;
import app.player.PlayerStateManager;
import app.score.ui.ServiceLocator;
import app.navigation2.NavigatorRouter;
import app.report.EventBatcher;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.action.ActionSourceHolder;
import app.pelsanix.PelsaNixManager;
import app.multicast.ControllerFactory;
import rank.party.RankRepository;
import app.music.cache.MusicApi;
import app.party.listener.BirthdayProposeListener;
import app.party.manager.SongListChangedListener;
import task.executor.TaskHub;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class PartyManager implements IPartyService {

    /**
     * Current party mode, or null when none is active. Every is*Model check compares against this
     * field, and the start and stop methods are the only places here that change it.
     */
    public PartyModelEnum partyModel;

    /**
     * Last non-null result of fetchParty. It is written on an IO thread and read from the UI side,
     * which is why it is volatile.
     */
    public volatile Party party;
    /**
     * Filled by cacheBirthdayThemes on every fetch, including with null or empty lists, so an
     * empty fetch clears it.
     */
    public volatile List<Party.Theme> birthdayThemes;
    public volatile List<Party.Theme> marryThemes;
    /**
     * Holds the fetched quiet bar themes with a random entry prepended. It is replaced only when
     * the fetch returns a non-empty list.
     */
    public volatile List<Party.Theme> quietBarThemes;

    public volatile List<PartyMvEntity> birthdayMvs;
    public volatile List<PartyMvEntity> quietBarMvs;

    public String inputBirthdayContent;
    public String inputProposeContent;
    /**
     * Plain ArrayList. addBirthdayProposeListener skips duplicates, and the notify loops skip null
     * entries.
     */
    public List<BirthdayProposeListener> birthdayProposeListeners = new ArrayList<>();
    /**
     * The three maps are keyed by theme name, so a later theme with the same name replaces an
     * earlier one. Entries are added on each fetch and are not cleared here.
     */
    public Map<String, Party.Theme> birthdayThemeMap = new HashMap<>();
    public Map<String, Party.Theme> proposeThemeMap = new HashMap<>();
    public Map<String, Party.Theme> quietBarThemeMap = new HashMap<>();
    /**
     * Guards loadPartyAsync so that only one background fetch runs at a time. FetchRunnable resets
     * it in its finally block.
     */
    public AtomicBoolean started;

    /**
     * Non-null only while the pop view is shown. Its onDismiss override sets the field back to
     * null.
     */
    public RomanticPopView romanticPopView;
    public ThemePopView themePopView;

    /**
     * Set through setSelectedQuietTheme and cleared by stopQuietBar. getSelectedQuietTheme exposes
     * only its name.
     */
    public Party.Theme selectedQuietTheme;

    /**
     * The instance is created once, when this holder class is first loaded by the first
     * getInstance call.
     */
    public static final class InstanceHolder {
        public static final PartyManager instance = new PartyManager();

        public static PartyManager get() {
            return InstanceHolder.instance;
        }
    }

    public static PartyManager getInstance() {
        return InstanceHolder.get();
    }

    public PartyManager() {
        started = new AtomicBoolean(false);
        started.set(false);
    }


    @Override
    public void init(Context context) {

    }

    /**
     * contains uses equals, so adding the same listener twice keeps one entry. A null argument is
     * not rejected here, but the notify loops skip it.
     */
    @Override
    public void addBirthdayProposeListener(BirthdayProposeListener jobBirthdayProposeListener) {
        if (!birthdayProposeListeners.contains(jobBirthdayProposeListener)) {
            birthdayProposeListeners.add(jobBirthdayProposeListener);
        }
    }

    /**
     * Delegates to the shared DJ song list manager. The same manager is used by
     * getDownloadSongList and updateDownloadedPath.
     */
    @Override
    public void addDownloadSong(DownloadingSongInfo downloadingSongInfo) {
        DjSelectedSongListManager.getInstance().addDownloading(downloadingSongInfo);
    }

    @Override
    public void moveToTop(int songId) {

    }

    @Override
    public void swap(int fromPosition, int toPosition) {

    }

    @Override
    public void addSong(OrderedSong orderedSong) {

    }

    @Override
    public void addSongToTop(OrderedSong orderedSong) {

    }

    @Override
    public void addSongListChangedListener(SongListChangedListener songListChangedListener) {
        DjSelectedSongListManager.getInstance().addSongListListener(songListChangedListener);
    }

    @Override
    public int remove(int songId) {
        return 0;
    }

    @Override
    public int removeSang(int singedSongId) {
        return 0;
    }

    /**
     * Restarts the current song on the DJ player and does not change the party mode.
     */
    @Override
    public void rePlay() {
        Logger2.info(TAG, " restart ");
        DjPlayerService.getInstance().restartPlaying();
    }

    @Override
    public void randomSong() {

    }

    @Override
    public void clearAll() {
        DjSelectedSongListManager.getInstance().clearAll();
    }

    /**
     * A null argument is ignored. Removing a listener that was never added changes nothing.
     */
    @Override
    public void removeBirthdayProposeListener(BirthdayProposeListener jobBirthdayProposeListener) {
        if (null != jobBirthdayProposeListener) {
            birthdayProposeListeners.remove(jobBirthdayProposeListener);
        }
    }

    @Override
    public void stopXiuParty() {

    }

    @Override
    public boolean stopPartyTheme() {
        return true;
    }

    /**
     * The guard goes through ServiceLocator's party service, so for any mode other than birthday
     * or propose, including null, nothing happens. startElectronic and startQuietBar depend on
     * this to call it without checking first.
     */
    @Override
    public void stopBirthdayPropose() {
        if (!ServiceLocator.getPartyService().isBirthdayModel() && !ServiceLocator.getPartyService().isProposeModel()) {
            return;
        }
        EventBatcher eventBatcher = EventBatcher.getInstance();
        EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
        eventBuilder.setStr12("结束派对模式");
        eventBuilder.setStr22("派对");
        // BIRTHDAY reports the birthday title. Any other mode that gets past the guard, which here
        // can only be PROPOSE, reports the propose title.
        eventBuilder.setStr32(partyModel == PartyModelEnum.BIRTHDAY ? AppInstance.getApplication().getString(R.string.birthday_title) : AppInstance.getApplication().getString(R.string.propose_title));
        eventBatcher.report(eventBuilder.build());

        // Re-enables all five play controls, the reverse of the all-false set posted by
        // startPartyTheme.
        PlayControlFunction.Builder builder = new PlayControlFunction.Builder();
        builder.setCut2(true);
        builder.setOriginal2(true);
        builder.setPlay2(true);
        builder.setReplay2(true);
        builder.setAtmosphere(true);
        PlayControlFunction controlFunction = builder.build();
        LiveEventBus.getInstance().get("play_control_enable", PlayControlFunction.class).postValue(controlFunction);


        ActionSourceHolder.getInstance().getActionOperate().stopParty();
        ControllerFactory.getController().stopPartyTheme();
        // Listeners are told while partyModel still holds the ending mode. setPartyModel(null)
        // runs after this call, so they receive BIRTHDAY or PROPOSE rather than null.
        notifyStopBirthdayPropose(partyModel);
        ServiceLocator.getTvControllerService().showTVQr();
        PartyProposeManager.getInstance().stopVideo();
        PartyProposeManager.getInstance().clearCurrent();
        setPartyModel(null);
        setInputBirthdayContent(null);
        setInputProposeContent(null);
        ServiceLocator.getTvControllerService().hideBirthdayPropose();
        // Normal playback resumes last, after the mode is cleared and the party video has stopped.
        ServiceLocator.getPlayService().onResume();
    }


    /**
     * Does nothing but log unless the electronic mode is active.
     */
    @Override
    public void stopElectronic() {
        PartyManager partyManager = PartyManager.getInstance();
        if (partyManager.isElectronicMusicModel()) {
            PopupWindow.dismissAll();
            // The queue is emptied first, and the carousel songs are then re-added on the IO
            // executor. addElectronicSongsToQueue makes one blocking MusicApi call per song and
            // reads getParty only when the task runs.
            DjSelectedSongListManager.getInstance().clearAll();
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    partyManager.addElectronicSongsToQueue(partyManager.getParty());
                }
            });
            // The mode is cleared at once, before the background queue rebuild finishes, so
            // isElectronicMusicModel is false as soon as this method returns.
            partyManager.setPartyModel(null);
            ServiceLocator.getPlayService().onResume();
            NavigatorRouter.navigateBackStack();
            ActionSourceHolder.getInstance().getActionOperate().endElectronic();
            ControllerFactory.getController().stopElectronic();
            PelsaNixManager.getInstance().exitElectronic();
            EventBatcher eventBatcher = EventBatcher.getInstance();
            EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
            eventBuilder.setStr12("结束派对模式");
            eventBuilder.setStr22("派对");
            eventBuilder.setStr32(AppInstance.getApplication().getString(R.string.electronic_title));
            eventBatcher.report(eventBuilder.build());
        } else {
            Logger2.info(TAG, " stopElectronic current model not electronicMusicModel");
        }
    }

    /**
     * Only acts in quiet bar mode. Any other mode just logs, which lets startElectronic and
     * startPartyTheme call it without checking first.
     */
    @Override
    public void stopQuietBar() {
        PartyManager partyManager = PartyManager.getInstance();
        if (partyManager.isQuietBarModel()) {
            PopupWindow.dismissAll();
            // Re-adds the electronic carousel songs in the background without clearing the queue
            // first, unlike stopElectronic.
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    partyManager.addElectronicSongsToQueue(partyManager.getParty());
                }
            });
            partyManager.setPartyModel(null);
            ServiceLocator.getPlayService().onResume();
            NavigatorRouter.navigateBackStack();
            EventBatcher eventBatcher = EventBatcher.getInstance();
            EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
            eventBuilder.setStr12("结束派对模式");
            eventBuilder.setStr22("派对");
            eventBuilder.setStr32(AppInstance.getApplication().getString(R.string.electronic_title));
            eventBatcher.report(eventBuilder.build());

            ControllerFactory.getController().stopQuietBar();
            ActionSourceHolder.getInstance().getActionOperate().stopQuietBar();
            // Cleared last, so the next quiet bar session starts with no selected theme.
            selectedQuietTheme = null;
        } else {
            Logger2.info(TAG, " stopQuietBar current model not isQuietBarModel");
        }
    }

    /**
     * Calls every non-null listener in the order they were added, on the caller's thread.
     */
    @Override
    public void notifyStartBirthdayPropose(PartyModelEnum partyModelEnum, String url) {
        for (BirthdayProposeListener jobBirthdayProposeListener : birthdayProposeListeners) {
            if (null == jobBirthdayProposeListener) {
                continue;
            }
            jobBirthdayProposeListener.onStartBirthdayPropose(partyModelEnum, url);
        }
    }

    @Override
    public void notifyStopBirthdayPropose(PartyModelEnum partyModelEnum) {
        for (BirthdayProposeListener jobBirthdayProposeListener : birthdayProposeListeners) {
            if (null == jobBirthdayProposeListener) {
                continue;
            }
            jobBirthdayProposeListener.onStopBirthdayPropose(partyModelEnum);

        }
    }

    /**
     * Returns true when electronic mode is already on or has just started. It returns false when
     * resources are not ready, and then only starts a background load, which is dropped if one is
     * already running. The caller has to try again later.
     */
    @Override
    public boolean startElectronic() {
        PartyManager partyManager = PartyManager.getInstance();
        if (partyManager.isElectronicMusicModel()) {
            Logger2.info(TAG, " startElectronic current model already started electronicMusicModel");
            return true;
        }
        if (!partyManager.isElectronicPrepared()) {
            ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(R.string.party_elect_party_resource_prepareing));
            partyManager.loadPartyAsync();
            EventBatcher eventBatcher = EventBatcher.getInstance();
            EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
            eventBuilder.setStr12("派对模式开启");
            eventBuilder.setStr22("派对");
            eventBuilder.setStr32(AppInstance.getApplication().getString(R.string.electronic_title));
            // Str42 records whether the start went ahead: "false" here, "true" on the success
            // path. Str52 is "false" on both paths.
            eventBuilder.setStr42("false");
            eventBuilder.setStr52("false");
            eventBatcher.report(eventBuilder.build());
            return false;
        }
        // Read before stopQuietBar, because stopQuietBar sets partyModel to null.
        boolean needCloseLast = isQuietBarModel();
        // Ends any quiet bar session (a no-op otherwise). Birthday or propose mode is ended just
        // below, by stopBirthdayPropose.
        stopQuietBar();
        PopupWindow.dismissAll();
        ServiceLocator.getTvControllerService().stopLoopMarquee();
        PartyManager.getInstance().stopBirthdayPropose();
        PartyManager.getInstance().setPartyModel(PartyModelEnum.ELECTRONIC_MUSIC);
        ServiceLocator.getBizHomeService().hideGreatLyric();
        ServiceLocator.getPlayService().onSuspended();
        // When leaving quiet bar, stopQuietBar has just popped the back stack, so the fragment is
        // opened after a 200 ms delay. Otherwise it is opened at once.
        openElectronicFragment(needCloseLast);
        ActionSourceHolder.getInstance().getActionOperate().startElectronic();

        PelsaNixManager.getInstance().enterElectronic();

        EventBatcher eventBatcher = EventBatcher.getInstance();
        EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
        eventBuilder.setStr12("派对模式开启");
        eventBuilder.setStr22("派对");
        eventBuilder.setStr32(AppInstance.getApplication().getString(R.string.electronic_title));
        eventBuilder.setStr42("true");
        eventBuilder.setStr52("false");
        eventBatcher.report(eventBuilder.build());
        return true;
    }

    @Override
    public void startQuietBarPlay(Party.Theme theme) {
        QuietBarPlayer.getInstance().play(theme);
    }

    /**
     * With delay true, navigation runs on the main thread 200 ms later. The subscription is not
     * kept, hence the CheckResult suppression, so it cannot be cancelled.
     */
    @SuppressLint("CheckResult")
    public final void openElectronicFragment(boolean delay) {
        if (delay) {
            Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> NavigatorRouter.navigate("/biz_party/ElectronicFragment"));
        } else {
            NavigatorRouter.navigate("/biz_party/ElectronicFragment");
        }
    }

    /**
     * Same pattern as startElectronic: true if already on or started, false while resources load
     * in the background. It ends birthday or propose mode but makes no electronic-mode call before
     * switching.
     */
    @Override
    public boolean startQuietBar() {
        PartyManager partyManager = PartyManager.getInstance();
        if (partyManager.isQuietBarModel()) {
            Logger2.info(TAG, " startQuietBar current model already started quietBarModel");
            return true;
        }
        if (!partyManager.isQuietBarPrepared()) {
            ToastUtils.showShort(AppInstance.getApplication(), "正在准备清吧资源!");
            partyManager.loadPartyAsync();
            return false;
        }
        PopupWindow.dismissAll();
        ServiceLocator.getTvControllerService().stopLoopMarquee();
        // Ends birthday or propose mode if one is active. Otherwise it is a no-op.
        PartyManager.getInstance().stopBirthdayPropose();
        PartyManager.getInstance().setPartyModel(PartyModelEnum.QUIET_BAR);
        ServiceLocator.getBizHomeService().hideGreatLyric();
        ServiceLocator.getPlayService().onSuspended();
        NavigatorRouter.navigate("/biz_party/QuietBarFragment");
        ControllerFactory.getController().startQuietBar();
        ActionSourceHolder.getInstance().getActionOperate().startQuietBar();

        return true;
    }

    @Override
    public void startXiu(Party.ShowTheme showTheme) {
        PartyMvManager.getInstance().showParty(showTheme);
    }

    /**
     * Closes every popup, then shows an ElectronicPopup set up for XIU mode with the given show
     * theme and no animation. It returns true in every case and does not itself change partyModel.
     */
    @Override
    public boolean startXiuPartyPop(Context context, Party.ShowTheme showTheme) {
        PopupWindow.dismissAll();
        ElectronicPopup electronicPopup = new ElectronicPopup(context) {
            @Override
            public void onDismiss() {
                super.onDismiss();
            }
        };
        electronicPopup.setAlertText(AppInstance.getApplication().getString(R.string.start_xiu_alert));
        electronicPopup.setAnimationEnabled(false);
        electronicPopup.setShowTheme(showTheme);
        electronicPopup.setPartyModel(PartyModelEnum.XIU);
        electronicPopup.show();
        return true;
    }


    @Override
    public void loadAsyncPartyModelData() {
        // Background load that shares the started guard.
        loadPartyAsync();
    }

    @Override
    public void loadSyncPartyModelData() {
        // Runs the fetch on the caller's thread, ignores the started guard, and swallows
        // exceptions.
        fetchPartySafely();
    }


    /**
     * A blank name logs and returns null. Otherwise this is a plain map lookup, which also returns
     * null for an unknown name.
     */
    @Override
    public Party.Theme getBirthdayTheme(String themeName) {
        if (StringUtils.isBlank(themeName)) {
            Logger2.error(TAG, "getBirthdayTheme themeName  " + themeName);
            return null;
        } else {
            return birthdayThemeMap.get(themeName);
        }
    }

    @Override
    public Map<Integer, DownloadingSongInfo> getDownloadSongList() {
        return DjSelectedSongListManager.getInstance().getDownloadingSongs();
    }

    @Override
    public String getInputBirthdayContent() {
        return inputBirthdayContent;
    }

    /**
     * Returns the video URL that startPartyTheme stored on PartyProposeManager.
     */
    @Override
    public String getInputContent() {
        return PartyProposeManager.getInstance().getVideoUrl();
    }

    @Override
    public String getInputProposeContent() {
        return inputProposeContent;
    }

    @Override
    public int getOrderedSongCount() {
        return 0;
    }

    @Override
    public OrderedSong getOrderedSong(int index) {
        // Delegates to the DJ song list manager by position.
        return DjSelectedSongListManager.getInstance().getSongAt(index);
    }

    @Override
    public List<OrderedSong> getOrderedSongList() {
        return null;
    }

    @Override
    public PartyModelEnum getPartyModel() {
        return partyModel;
    }


    @Override
    public String getPartyThemName() {
        return PartyProposeManager.getInstance().getThemeName();
    }

    @Override
    public OrderedSong getPlayingSong() {
        // Returns the song currently held by the DJ player. switchTrack relies on a null result
        // here meaning no song.
        return DjPlayerService.getInstance().getCurrentSong();
    }

    @Override
    public Party.Theme getProposeTheme(String themeName) {
        // Same blank-name rule as getBirthdayTheme, but looks in the propose map.
        if (StringUtils.isBlank(themeName)) {
            Logger2.error(TAG, "getProposeTheme themeName  " + themeName);
            return null;
        } else {
            return proposeThemeMap.get(themeName);
        }
    }

    @Override
    public Party.Theme getQuietBarTheme(String themeName) {
        // Same blank-name rule, looking in the quiet bar map. The map includes the prepended
        // random entry.
        if (StringUtils.isBlank(themeName)) {
            Logger2.error(TAG, "getQuietBarTheme themeName  " + themeName);
            return null;
        } else {
            return quietBarThemeMap.get(themeName);
        }
    }

    @Override
    public List<OrderedSong> getSingedSongList() {
        return null;
    }


    @Override
    public void updateDownloadedPath(int id, String path) {
        DjSelectedSongListManager.getInstance().updateSongPath(id, path);
    }


    public Party getParty() {
        return party;
    }

    public List<PartyMvEntity> getBirthdayMvs() {
        return birthdayMvs;
    }

    public List<Party.Theme> getBirthdayThemes() {
        return birthdayThemes;
    }

    public List<PartyMvEntity> getQuietBarMvs() {
        return quietBarMvs;
    }

    public List<Party.Theme> getMarryThemes() {
        return marryThemes;
    }

    /**
     * Returns the list exactly as fetched, without the random entry that cacheQuietBarThemes
     * prepends. getQuietBarThemes returns the list with that entry.
     */
    public List<Party.Theme> getQuietBarRawThemes() {
        if (null != party) {
            return party.getQingBaListInfo();
        }
        return null;
    }

    public List<Party.Theme> getQuietBarThemes() {
        return quietBarThemes;
    }


    public List<Song> getQuietBarSongs(){
        if(null!=party){
            return party.getQingba_songlist();
        }
        return null;
    }

    @Override
    public boolean isBirthdayModel() {
        if (partyModel == null) {
            return false;
        }
        return partyModel == PartyModelEnum.BIRTHDAY;
    }

    @Override
    public boolean isElectronicMusicModel() {
        if (partyModel == null) {
            return false;
        }
        return partyModel == PartyModelEnum.ELECTRONIC_MUSIC;
    }

    /**
     * Ready only if all three hold: a party has been fetched, it has an electronic block with a
     * non-blank local start MV, and its electronic song list is non-empty. For example, a party
     * whose song list is empty logs a size of 0 and returns false.
     */
    @Override
    public boolean isElectronicPrepared() {
        if (party == null) {
            Logger2.error(TAG, "  isPrepared mParty is null ");
            return false;
        }

        Party.Electronic electronic = party.getElectronic();
        if (electronic == null
                || StringUtils.isBlank(electronic.getLocal_startmv())) {
            // The ternary avoids dereferencing a null electronic block while building the log
            // text.
            Logger2.error(TAG, "  isPrepared electronic  " + electronic + " local_startmv " + (electronic != null ? electronic.getLocal_startmv() : null));
            return false;
        }

        List<Song> electronicSongList = party.getElectronic_songlist();
        if (electronicSongList == null
                || electronicSongList.size() == 0) {
            Logger2.error(TAG, "  isPrepared electronicSongList " + (electronicSongList != null ? electronicSongList.size() : 0));
            return false;
        }


        return true;
    }

    /**
     * Covers four modes. XIU is not included, so isPartyModel is false while isXiuShow is true.
     */
    @Override
    public boolean isPartyModel() {
        return isBirthdayModel() || isProposeModel() || isElectronicMusicModel() || isQuietBarModel();
    }

    @Override
    public boolean isProposeModel() {
        if (partyModel == null) {
            return false;
        }
        return partyModel == PartyModelEnum.PROPOSE;
    }

    @Override
    public boolean isQuietBarModel() {
        if (partyModel == null) {
            return false;
        }
        return partyModel == PartyModelEnum.QUIET_BAR;
    }

    /**
     * Ready only when a party exists and both its quiet bar theme list and quiet bar song list are
     * non-null and non-empty.
     */
    @Override
    public boolean isQuietBarPrepared() {
        if (party == null) {
            Logger2.error(TAG, "  isPrepared mParty is null ");
            return false;
        }

        List<Party.Theme> qingBaListInfo = party.getQingBaListInfo();

        if (qingBaListInfo == null
                || qingBaListInfo.size() == 0) {
            Logger2.error(TAG, "  isPrepared qingBaListInfo " + (qingBaListInfo != null ? qingBaListInfo.size() : 0));
            return false;
        }

        List<Song> qingBaSongList = party.getQingba_songlist();

        if (qingBaSongList == null
                || qingBaSongList.size() == 0) {
            Logger2.error(TAG, "  isPrepared qingBaSongList " + (qingBaSongList != null ? qingBaSongList.size() : 0));
            return false;
        }


        return true;
    }

    @Override
    public boolean isXiuShow() {
        if (partyModel == null) {
            return false;
        }
        return partyModel == PartyModelEnum.XIU;
    }

    /**
     * In quiet bar mode, skipping goes to QuietBarPlayer.restoreState(true). In every other case,
     * including no mode, it goes to the DJ player's next.
     */
    @Override
    public void nextSong() {
        Logger2.info(TAG, " nextSong ");
         if(isQuietBarModel()){
             QuietBarPlayer.getInstance().restoreState(true);
         }else{
             DjPlayerService.getInstance().next();
         }
    }

    @Override
    public void setInputBirthdayContent(String inputBirthdayContent) {
        this.inputBirthdayContent = inputBirthdayContent;
    }


    @Override
    public void setInputProposeContent(String inputProposeContent) {
        this.inputProposeContent = inputProposeContent;
    }

    @Override
    public void setOrderSongList(List<OrderedSong> downLoadSongs) {
        // Replaces the whole DJ queue with the given list.
        DjSelectedSongListManager.getInstance().replaceSongList(downLoadSongs);
    }

    @Override
    public void setPartyModel(PartyModelEnum partyModelEnum) {
        // Only stores the value. None of the stop or start side effects run here.
        this.partyModel = partyModelEnum;
    }

    /**
     * Works as a toggle: if a view is already shown, it is dismissed and no new one opens.
     * onDismiss clears the field, so the next call shows a fresh view built on the application
     * context.
     */
    @Override
    public void showRomanticPopView(PartyModelEnum partyModelEnum, String userName) {
        if (null != romanticPopView) {
            romanticPopView.dismiss();
            return;
        }
        RomanticPopView popView = new RomanticPopView(AppInstance.getApplication(), partyModelEnum) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                romanticPopView = null;
            }
        };
        // The partner name is set only for PROPOSE and BIRTHDAY. Any other mode shows the view
        // without a name.
        if (partyModelEnum == PartyModelEnum.PROPOSE) {
            popView.setPartnerName(userName);
        } else if (partyModelEnum == PartyModelEnum.BIRTHDAY) {
            popView.setPartnerName(userName);
        }

        popView.show();
        romanticPopView = popView;
    }

    /**
     * Order matters here. The theme and URL are stored on PartyProposeManager before playByModel
     * runs, and partyModel is set before listeners are notified, so both read the new values. It
     * returns false in every case.
     */
    @Override
    public boolean startPartyTheme(Party.Theme theme, String videoUrl, PartyModelEnum partyModelEnum) {
        stopQuietBar();
        PopupWindow.dismissAll();
        ServiceLocator.getBizHomeService().hideGreatLyric();
        ServiceLocator.getCenterControlService().setSoftLight();
        PartyProposeManager partyProposeManager = PartyProposeManager.getInstance();
        partyProposeManager.setTheme(theme);
        ServiceLocator.getPlayService().onSuspended();
        setPartyModel(partyModelEnum);
        partyProposeManager.setVideoUrl(videoUrl);
        partyProposeManager.playByModel(partyModelEnum);
        PartyManager.getInstance().notifyStartBirthdayPropose(partyModelEnum, videoUrl);
        ServiceLocator.getTvControllerService().hideTVQr();
        ServiceLocator.getTvControllerService().stopLoopMarquee();
        ActionSourceHolder.getInstance().getActionOperate().startParty();

        // Disables all five play controls while the party theme plays. stopBirthdayPropose posts
        // the matching all-true set.
        PlayControlFunction.Builder builder = new PlayControlFunction.Builder();
        builder.setCut2(false);
        builder.setOriginal2(false);
        builder.setPlay2(false);
        builder.setReplay2(false);
        builder.setAtmosphere(false);
        PlayControlFunction controlFunction = builder.build();
        LiveEventBus.getInstance().get("play_control_enable", PlayControlFunction.class).postValue(controlFunction);
        return false;
    }


    /**
     * compareAndSet lets only the first caller through. If a fetch is already running, a second
     * call logs and returns without queueing anything.
     */
    public void loadPartyAsync() {
        if (started.compareAndSet(false, true)) {
            TaskHub.getIoExecutor().execute(new FetchRunnable());
        } else {
            Logger2.error(TAG, "PartyManager has been started request " + started.get());
        }
    }


    /**
     * Inner class so it can reset the outer started flag. The finally block clears it after
     * success or failure, so a later loadPartyAsync can fetch again.
     */
    public class FetchRunnable implements Runnable {
        @Override
        public void run() {
            try {
                fetchParty();
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.info(TAG, " Exception " + e.getMessage());
            } finally {
                started.set(false);
                Logger2.info(TAG, "  finally ");
            }
        }
    }

    /**
     * Catches Exception only, so any Error still propagates to the caller.
     */
    public void fetchPartySafely() {
        try {
            fetchParty();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final static String TAG = "PartyManager";

    /**
     * Blocking repository call on the caller's thread. A null result leaves the previous party and
     * caches untouched.
     */
    public final void fetchParty() {
        Logger2.info(TAG, "  start fetch ");

        Party chStepParty = RankRepository.getInstance().fetchParty();
        Logger2.info(TAG, " end fetch party " + chStepParty);
        if (null != chStepParty) {
            // party is assigned before the caches are built. Prepared checks made during this
            // window already see the new party while the theme maps still hold older entries.
            party = chStepParty;
            cacheBirthdayThemes(chStepParty);
            // Carousel songs are queued on every successful fetch, in addition to the queueing
            // done when electronic or quiet bar mode ends.
            addElectronicSongsToQueue(chStepParty);
            cacheQuietBarThemes(chStepParty);
        }
    }

    /**
     * 添加首页电音租到已点栏
     */
    public void addElectronicSongsToQueue(Party chStepParty) {
        // A null party logs and returns without touching the queue.
        if (null == chStepParty) {
            Logger2.error(TAG, " party is null  ");
            return;
        }

        Party.Electronic electronic = chStepParty.getElectronic();
        List<Song> electronicSongList = chStepParty.getElectronic_songlist();
        List<OrderedSong> orderedSongs = new ArrayList<>();
        // Each non-null song is checked with MusicApi using its id and the current light count.
        // Only songs whose response carries media info are converted, marked as carousel and
        // collected.
        if (electronicSongList != null && electronicSongList.size() > 0) {
            for (int i = 0; i < electronicSongList.size(); i++) {
                Song song = electronicSongList.get(i);
                if (null == song) {
                    continue;
                }
                try {
                    int lightNum = ServiceLocator.getCenterControlService().getLightNum();
                    CheckMusicHasVideoEntity entity = new CheckMusicHasVideoEntity(String.valueOf(song.getSongId()), String.valueOf(lightNum));
                    CheckMusicHasVideoResponse response = MusicApi.getInstance().checkMusicHasVideo(entity);
                    Logger2.info(TAG, " checkMusicHasVideoResponse " + (response != null ? response.getMediainfo() : null));
                    if (response != null && response.getMediainfo() != null) {
                        OrderedSong orderedSong = toOrderedSong(response.getMediainfo());
                        orderedSong.setPartyCarousel(true);
                        orderedSongs.add(orderedSong);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }


        // Called even when nothing was collected, for example with a null song list, in which case
        // an empty list is passed.
        DjSelectedSongListManager.getInstance().addCarouselSongs(orderedSongs);

    }

    /**
     * Maps the Song fields to OrderedSong in constructor order, with an empty string in one
     * position. The score-support flag is set separately after construction.
     */
    public final OrderedSong toOrderedSong(Song song) {
        OrderedSong orderedSong = new OrderedSong(song.getSongId(),
                song.getSongName(),
                song.getArtistID(),
                song.getArtistName(),
                song.getSongPath(),
                song.getSongVolume(),
                song.getSongAcc(),
                song.getSongOrg(),
                song.getSongLanguageId(),
                song.getLanguageIntl(),
                song.getVideoType(),
                song.isVip(),
                song.isVipDownLoad(),
                song.getCategory(),
                ""
                , song.getMedia_light(),
                song.getMediaIsChuanShao(),
                song.getMediaChuanShaoName()

        );
        orderedSong.setSupportScore(song.isSupportScore());
        return orderedSong;
    }

    /**
     * 清吧
     */
    public final void cacheQuietBarThemes(Party chStepParty) {
        // Works on a copy, so inserting the random entry does not change the party's own list. The
        // Theme objects are shared, though, so setThemeId changes them in place. For example,
        // three fetched themes become four entries with ids 0 to 3.
        if (null == chStepParty) {
            Logger2.error(TAG, " party is null  ");
            return;
        }
        List<Party.Theme> qingBaListInfo = chStepParty.getQingBaListInfo();
        Logger2.info(TAG, "  qingBaListInfoList mv size " + (null != qingBaListInfo ? qingBaListInfo.size() : 0));
        // With a null or empty list, quietBarThemes keeps its previous value.
        if (null != qingBaListInfo && qingBaListInfo.size() > 0) {
            List<Party.Theme> themeList = new ArrayList<>();
            themeList.addAll(qingBaListInfo);
            // the random-theme entry goes first, so it gets theme id 0
            Party.Theme themeFirst = new Party.Theme();
            themeFirst.setName(AppInstance.getApplication().getString(R.string.quiet_random_text));
            themeList.add(0, themeFirst);


            for (int i = 0; i < themeList.size(); i++) {
                Party.Theme theme = themeList.get(i);
                if (null == theme) {
                    continue;
                }
                theme.setThemeId(i);
                // The random entry's name comes from a resource string, so getQuietBarTheme finds
                // it under that name.
                quietBarThemeMap.put(theme.getName(), theme);
            }

            quietBarThemes = themeList;
        }

    }

    /**
     * 结婚 和 生日 视频
     */
    public final void cacheBirthdayThemes(Party chStepParty) {
        // Birthday and marry ids start at 1, unlike quiet bar ids. For example, two birthday
        // themes get ids 1 and 2.
        if (null == chStepParty) {
            Logger2.error(TAG, " party is null  ");
            return;
        }
        List<Party.Theme> localBirthdayListInfo = chStepParty.getLocalBirthdayListInfo();
        Logger2.info(TAG, "  localBirthdayListInfo mv size " + (null != localBirthdayListInfo ? localBirthdayListInfo.size() : 0));

        if (null != localBirthdayListInfo && localBirthdayListInfo.size() > 0) {

            for (int i = 0; i < localBirthdayListInfo.size(); i++) {
                Party.Theme theme = localBirthdayListInfo.get(i);
                if (null == theme) {
                    continue;
                }
                theme.setThemeId(i + 1);
                birthdayThemeMap.put(theme.getName(), theme);
            }
        }

        // Assigned even when the fetched list is null or empty, so in that case hasBirthdayThemes
        // becomes false.
        birthdayThemes = localBirthdayListInfo;

        List<Party.Theme> localMarryListInfo = chStepParty.getLocalMarryListInfo();
        Logger2.info(TAG, "  localMarryListInfo mv size " + (null != localMarryListInfo ? localMarryListInfo.size() : 0));
        // No size check is needed here, since an empty list simply skips the loop.
        if (null != localMarryListInfo) {
            for (int i = 0; i < localMarryListInfo.size(); i++) {
                Party.Theme theme = localMarryListInfo.get(i);
                if (null == theme) {
                    continue;
                }
                theme.setThemeId(i + 1);
                proposeThemeMap.put(theme.getName(), theme);
            }
        }

        marryThemes = localMarryListInfo;
    }

    /**
     * Same toggle as showRomanticPopView: an open view is dismissed and the call returns. The
     * theme is passed to the new view's constructor.
     */
    public void showThemePopView(PartyModelEnum partyModelEnum, String userName, Party.Theme theme) {
        if (null != themePopView) {
            themePopView.dismiss();
            return;
        }
        ThemePopView popView = new ThemePopView(AppInstance.getApplication(), partyModelEnum, theme) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                themePopView = null;
            }
        };
        if (partyModelEnum == PartyModelEnum.PROPOSE) {
            popView.setPartnerName(userName);
        } else if (partyModelEnum == PartyModelEnum.BIRTHDAY) {
            popView.setPartnerName(userName);
        }

        popView.show();
        themePopView = popView;
    }


    @Override
    public void setSelectedQuietTheme(Party.Theme selectedQuietTheme1) {
        this.selectedQuietTheme = selectedQuietTheme1;
    }

    @Override
    public List<Party.ShowTheme> getShowListInfo() {
        // Returns null before any party has been fetched.
        if (null != party) {
            return party.getShow_listinfo();
        }
        return null;
    }



    public boolean hasBirthdayThemes() {
        List<Party.Theme> birthdayThemes = getBirthdayThemes();
        // True only for a non-null, non-empty list.
        return birthdayThemes != null && birthdayThemes.size() > 0;
    }

 public boolean hasMarryThemes() {
        List<Party.Theme> marryThemes = getMarryThemes();
        return marryThemes != null && marryThemes.size()>0;
    }


    @Override
    public String getSelectedQuietTheme() {
        // Returns the theme's name, or null when no theme is selected.
        if (null != selectedQuietTheme) {
            return selectedQuietTheme.getName();
        }
        return null;
    }

    @Override
    public void switchPlay() {
        // Passes the opposite of the current paused state to switchPlay. For example, when paused
        // is true, it calls switchPlay(false).
        boolean pause = PlayerStateManager.getInstance().isPaused();
        Logger2.info(TAG, "switchPlay  paused " + pause);
        ServiceLocator.getPlayService().switchPlay(! pause);
    }

    @Override
    public boolean switchPlay(boolean isPause) {
        Logger2.info(TAG, "switchPlay  isPause " + isPause);
        // Forwards the flag unchanged and returns true in every case.
        ServiceLocator.getPlayService().switchPlay(isPause);
        return true;
    }

    @Override
    public void switchTrack() {
        // Uses the playing song's accompaniment and original track values. With no song it falls
        // back to the fixed values 2 and 1.
        OrderedSong currentSong = getPlayingSong();
        if(currentSong!=null){
            PlayerStateManager.getInstance().toggleTrack(currentSong.getSongAcc(), currentSong.getSongOrg(), true);
        }else{
            PlayerStateManager.getInstance().toggleTrack(2,1, true);
        }
    }
}
