/*
 * Serves as the binder endpoint through which the TV process drives on-screen display in this
 * process, and through which this process queries the TV process back. Incoming ITVOSD calls are
 * mostly forwarded one-to-one to overlay singletons for lyrics, corner views, marquees, popups,
 * party prompts and similar layers. In the other direction, the TV process hands over three
 * provider binders, each kept in an AtomicReference. The constructor registers adapters over those
 * references with PlaybackInfoManager, so local code reads song, marquee-string and party-mode
 * data through them. The instance is also the death recipient for every provider it links,
 * clearing all of them when one dies.
 */
package app.marquee;

import android.os.IBinder;
import android.os.RemoteException;

import com.pelmezo.ktv.tvinterface.IKtvHolderProvider;
import com.pelmezo.ktv.tvinterface.ISongInfoProvider;
import com.pelmezo.ktv.tvinterface.ITVMarqueeStringProvider;
import com.pelmezo.ktv.tvinterface.ITVOSD;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

import app.util2.Logger2;
import app.overlay.AdScoreManager;
import app.overlay.AssociationController;
import app.overlay.CornerViewManager;
import app.overlay.HummingSongList;
import app.overlay.InformSender;
import app.overlay.LyricController;
import app.overlay.PopupDispatcher;
import app.overlay.XiPingManager;
import app.overlay.OsdManager;
import app.overlay.draw.TvControlFacade;
import app.osd.lyric.ThirdTvLyricOsd;
import app.query.server.QueryServer2;
import app.query.server.QueryServerRegistry;
import app.playback.info.PlaybackInfoProvider;
import app.playback.info.PartyAware;
import app.playback.info.SongNameLookup;
import app.playback.mapper.MediaInfoMapper;
import app.ktv.tv.entity.MarqueeItem;

import java.util.concurrent.atomic.AtomicReference;

/**
 * content 对tv侧OSD等显示的处理接口
 * 实现TV进程向播放进程回调信息的代码逻辑也见此文件
 */
public final class TvOsdService  extends  ITVOSD.Stub implements IBinder.DeathRecipient {

    //TV侧提供歌曲信息
    public AtomicReference<ISongInfoProvider> songInfoRef = new AtomicReference();
    //TV侧提供字幕信息
    public AtomicReference<ITVMarqueeStringProvider> marqueeInfoRef = new AtomicReference();
    //TV侧提供KtvHolder信息
    public AtomicReference<IKtvHolderProvider> ktvHolderRef = new AtomicReference();

    /**
     * Adapter that PlaybackInfoManager uses for current and next song info. Each call reads the
     * provider at call time, so a provider swapped in or cleared later takes effect on the next
     * query. Both methods return null when no provider is set or the remote call throws
     * RemoteException, so callers must handle null.
     */
    public PlaybackInfoProvider songListener = new PlaybackInfoProvider() {
        //tv侧提供 歌曲信息
        @Override
        public PlaybackInfoProvider.MediaInfo2 getPlayingMediaInfo(){
            ISongInfoProvider provider = songInfoRef.get();
            if (provider == null) {
                return null;
            }
            try {
                // The remote result is converted by MediaInfoMapper into this process's MediaInfo2
                // type before it is returned.
                PlaybackInfoProvider.MediaInfo2 info2 = MediaInfoMapper.toMediaInfo(provider.getPlayingMediaInfo());
                return info2;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return null;
        }

        //tv侧提供 下一首歌曲信息
        @Override
        public PlaybackInfoProvider.MediaInfo2 getNextPlayableSong() {
            ISongInfoProvider provider = songInfoRef.get();
            if (provider == null) {
                return null;
            }
            try {
                PlaybackInfoProvider.MediaInfo2 info2 = MediaInfoMapper.toMediaInfo(provider.getNextPlayableSong());
                return info2;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return null;
        }
    };

    /**
     * Looks up a marquee string by index from the TV-side provider. It yields null when no
     * provider is registered or the binder call throws, as a call into a dead TV process does
     * before binderDied clears the reference.
     */
    public SongNameLookup marqueeListener = new SongNameLookup() {
        // tv侧提供 滚字信息
        @Override
        public String getNameAt(int index){
            ITVMarqueeStringProvider provider = marqueeInfoRef.get();
            if (provider != null) {
                try {
                    String name = provider.GetTVStringByIndex(index);
                    return name;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    };

    /**
     * Reports party mode from the TV-side holder provider. It defaults to false both when none is
     * registered and when the remote call fails, so a lost TV process reads as non-party mode.
     */
    public PartyAware partyModelListener = new PartyAware() {
        // tv侧提供 派对信息
        @Override
        public boolean isPartyModel(){
            IKtvHolderProvider provider = ktvHolderRef.get();
            if (provider != null) {
                try {
                    boolean partyModel = provider.isPartyModel();
                    return partyModel;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    };

    /**
     * Registers the three adapters, which keep reading this instance's AtomicReferences. Queries
     * therefore return null or false until the TV process calls the matching set...Provider
     * method.
     */
    public TvOsdService() {
        //tv侧 提供 查询接口
        PlaybackInfoManager.getInstance().setPlaylist(songListener);
        PlaybackInfoManager.getInstance().setLyricsProvider(marqueeListener);
        PlaybackInfoManager.getInstance().setPartyState(partyModelListener);
    }

    @Override
    public void lyricStart(String songId, String name, String singer, String mogui) {
        // Lyric calls are passed straight to the LyricController singleton with their arguments
        // unchanged, mogui included.
        LyricController.getInstance().lyricStart(songId, name, singer, mogui);
    }

    @Override
    public void lyricStartBytes(String songId, String name, String singer, byte[] bytes, String mogui) {
        LyricController.getInstance().lyricStartBytes(songId, name, singer, bytes, mogui);
    }

    @Override
    public void lyricStop() {
        LyricController.getInstance().lyricStop();
    }

    @Override
    public void setLyricVisible(boolean show) {
        LyricController.getInstance().setLyricVisible(show);
    }

    @Override
    public void setTransLyricPlayState(boolean isFirst) {
        LyricController.getInstance().setTransLyricPlayState(isFirst);
    }

    @Override
    public void transLyricStart(String path) {
        // The trans-lyric group (start, stop, pause, resume, play state) also delegates to
        // LyricController with no checks here, so any ordering rule such as start before stop is
        // left to that controller.
        LyricController.getInstance().transLyricStart(path);
    }

    @Override
    public void transLyricStop() {
        LyricController.getInstance().transLyricStop();
    }

    @Override
    public void transResume() {
        LyricController.getInstance().transResume();
    }

    @Override
    public void transPause() {
        LyricController.getInstance().transPause();
    }

    @Override
    public void initShowBGInfo(String content) {
        // Background info display and exit map to AdScoreManager showAd and stopAd, and content is
        // passed as given.
        AdScoreManager.getInstance().showAd(content);
    }

    @Override
    public void setShowBGQuit() {
        AdScoreManager.getInstance().stopAd();
    }

    @Override
    public void scoreStart(String songId, String score) {
        // Score calls route to the nested ScoreController below, not to
        // app.overlay.ScoreController. Only its state and visibility methods reach the overlay
        // class.
        ScoreController.startScore(songId, score);
    }

    @Override
    public void scorePause() {
        ScoreController.pauseScore();
    }

    @Override
    public void scoreStop() {
        ScoreController.stopScore();
    }

    @Override
    public void scoreResume() {
        ScoreController.resumeScore();
    }

    /**
     * Static bridge for score calls. setScoreVisibility and setScoreState both end in
     * app.overlay.ScoreController.onScoreChanged, so they have the same effect. The overlay class
     * is named in full there because this nested class shadows its simple name.
     */
    public static class ScoreController {

        public static void setScoreVisibility(boolean visible) {
            setScoreState(visible);
        }

        public static void startScore(String songId, String score) {
        }

        public static void pauseScore() {
        }

        public static void stopScore() {
        }

        public static void resumeScore() {
        }

        public static void setScoreState(boolean show) {
            app.overlay.ScoreController.getInstance().onScoreChanged(show);
        }
    }

    @Override
    public void showHifb0() {
    }

    @Override
    public void hideHifb0() {
    }

    @Override
    public void showTVSongAdopt() throws RemoteException {
    }

    @Override
    public void stopAdopt() throws RemoteException {
    }

    @Override
    public void startPhotoMv(String imagePath) {
    }

    @Override
    public void photoMvStop() {
    }

    @Override
    public void photoMvPause() {
    }

    @Override
    public void photoMvResume() {
    }

    @Override
    public void showRecordPlay() {
        // Showing record playback stops the corner view rather than opening a new one.
        CornerViewManager.getInstance().stop();
    }

    @Override
    public void hideRecordPlay() {
    }

    @Override
    public void showPause() {
        // Pause and resume set the same paused flag on the corner view, true here and false in
        // showResume.
        CornerViewManager.getInstance().setPaused(true);
    }

    @Override
    public void showResume() {
        CornerViewManager.getInstance().setPaused(false);
    }

    @Override
    public void hidePause() throws RemoteException {
    }

    @Override
    public void showReplay() {
        CornerViewManager.getInstance().setVisible(true);
    }

    @Override
    public void showTone(int tone) {
        // Tone and tune use different corner setters: the tone value goes in as a progress amount,
        // while tune is passed together with its label text.
        CornerViewManager.getInstance().setProgress(tone);
    }

    @Override
    public void showTune(int tune, String text) throws RemoteException {
        CornerViewManager.getInstance().setCornerText(tune, text);
    }

    @Override
    public void showVolume(int volume) {
        Logger2.debug("TvOSD", "showVolume: " + volume);
        // The raw volume value is logged, then shown through showCornerIndex.
        CornerViewManager.getInstance().showCornerIndex(volume);
    }

    @Override
    public void showMicVol(int type, boolean defaultSetting, boolean visible) throws RemoteException {
        CornerViewManager.getInstance().showFull(type, defaultSetting, visible);
    }

    @Override
    public void showAccompany(boolean originVocal) {
        // Accompaniment and original-vocal switches share showCorner and are told apart by the
        // first argument, 0 here and 1 in showOrigin, with the boolean passed through.
        CornerViewManager.getInstance().showCorner(0, originVocal);
    }

    @Override
    public void showOrigin(boolean originSong) {
        CornerViewManager.getInstance().showCorner(1, originSong);
    }

    @Override
    public void showNext() {
        // Moving to the next song hides the corner view.
        CornerViewManager.getInstance().hide();
    }

    @Override
    public void hideTVLayer() {
    }

    @Override
    public void showRecord() {
    }

    @Override
    public void hideRecord() {
    }

    @Override
    public void openTVLayer() {
    }

    @Override
    public void hideTvQr(String intentSrc, int existTime) {
        // Dismissal is keyed by intentSrc alone; existTime plays no part here.
        PopupDispatcher.getInstance().dismissPopup(intentSrc);
    }

    @Override
    public void showMute(boolean isMute) {
        Logger2.debug("TvOSD", "showMute: " + isMute);
        // Mute state drives the corner view's loading flag with the same boolean.
        CornerViewManager.getInstance().setLoading(isMute);
    }

    @Override
    public void hideMute() throws RemoteException {
    }

    @Override
    public void setSongListInfoProvider(ISongInfoProvider provider) throws RemoteException {

        // Swaps the song-info provider under the reference's lock, so concurrent setters and
        // binderDied see the stored provider and its death link change together. The old binder is
        // unlinked first so that its death no longer triggers binderDied after replacement.
        // Passing null just clears the provider.
        synchronized (songInfoRef) {
            ISongInfoProvider oldProvider = songInfoRef.get();
            if (oldProvider != null) {
                oldProvider.asBinder().unlinkToDeath(this, 0);
            }
            songInfoRef.set(provider);
            if (provider != null) {
                provider.asBinder().linkToDeath(this, 0);
            }
        }
    }

    @Override
    public void binderDied() {
        // This one recipient is linked to every registered provider, so the death of any of them
        // clears all three references. Each reset takes that reference's own lock, matching the
        // setters. The TV process must register the providers again before queries return data.
        synchronized (songInfoRef) {
            songInfoRef.set(null);
        }
        synchronized (marqueeInfoRef) {
            marqueeInfoRef.set(null);
        }
        synchronized (ktvHolderRef) {
            ktvHolderRef.set(null);
        }
    }

    @Override
    public void setTVMarqueeStringProvider(ITVMarqueeStringProvider provider) throws RemoteException {
        // Same unlink, store, link sequence as setSongListInfoProvider, guarded by the marquee
        // reference's own lock.
        synchronized (marqueeInfoRef) {
            ITVMarqueeStringProvider oldProvider = marqueeInfoRef.get();
            if (oldProvider != null) {
                oldProvider.asBinder().unlinkToDeath(this, 0);
            }
            marqueeInfoRef.set(provider);
            if (provider != null) {
                provider.asBinder().linkToDeath(this, 0);
            }
        }
    }


    @Override
    public void setKtvHolderProvider(IKtvHolderProvider provider) throws RemoteException {
        // Same unlink, store, link sequence, guarded by the holder reference's lock.
        synchronized (ktvHolderRef) {
            IKtvHolderProvider oldProvider = ktvHolderRef.get();
            if (oldProvider != null) {
                oldProvider.asBinder().unlinkToDeath(this, 0);
            }
            ktvHolderRef.set(provider);
            if (provider != null) {
                provider.asBinder().linkToDeath(this, 0);
            }
        }
    }

    @Override
    public void showWords(String words, int type, int showtime, int status, String secondWords, int spacetime, int color, int fontstyle) {
        // Packs the two text lines into a MARQUEE_START command and queues it on this package's
        // MarqueeManager2. The item text is each line followed by a tab: words "Hi" and
        // secondWords "Bye" give "Hi\tBye\t". StringBuilder appends a null line as the text
        // "null". fontstyle is stored as the item's self period and is not put on the command.
        String[] dropdown = new String[2];
        dropdown[0] = words;
        dropdown[1] = secondWords;
        MarqueeParamCommand paramCommand = new MarqueeParamCommand();
        paramCommand.word = dropdown;
        paramCommand.type = type;
        paramCommand.color = color;
        paramCommand.showtime = showtime;
        paramCommand.status = status;
        paramCommand.spacetime = spacetime;
        paramCommand.command = "MARQUEE_START";
        MarqueeItem item = new MarqueeItem();
        StringBuilder sb = new StringBuilder();
        for (String word : dropdown) {
            sb.append(word);
            sb.append("\t");
        }
        item.setText(sb.toString());
        item.setParams(paramCommand);
        item.setSelfPeriod(fontstyle);
        MarqueeManager2.getInstance().enqueueItem(item);
    }

    @Override
    public void showWordsArray(String[] dropdown) {
        // This goes to the static showWords of app.overlay.MarqueeManager2, a different class from
        // the MarqueeManager2 instance queue used by showWords, and passes the array unchanged.
        app.overlay.MarqueeManager2.showWords(dropdown);
    }

    @Override
    public void setPlayingVideoPauseState(boolean pauseState) {

    }

    @Override
    public void setMediaPts(long pts) {
        // Forwards the media presentation timestamp to TvControlFacade unchanged.
        TvControlFacade.getInstance().setPts(pts);
    }

    @Override
    public void showLoopMarquee(int repeat) throws RemoteException {
        // Loop marquee start and stop go to the same MarqueeManager2 instance that showWords
        // queues items on.
        MarqueeManager2.getInstance().showLoopMarquee(repeat);
    }

    @Override
    public void stopLoopMarquee() throws RemoteException {
        MarqueeManager2.getInstance().stopLoopMarquee();
    }

    /**
     * 显示OSD图文
     */
    @Override
    public void showOsdPicturesAndText(String param) {
        // Uses app.osd.OsdManager, a separate class from the imported app.overlay.OsdManager used
        // by showXiaoAi further down.
        app.osd.OsdManager.getInstance().showSection(param);
    }

    /**
     * 隐藏OSD图文
     */
    @Override
    public void hideOsdPicturesAndText(String param) {
        app.osd.OsdManager.getInstance().hideSection(param);
    }

    @Override
    public void setOsdPictureShow(String type, int num) {
    }

    @Override
    public void changeTVMode(int mode) throws RemoteException {
        // The mode is stored through OsdMode.setMode as the raw integer.
        OsdMode.setMode(mode);
    }

    @Override
    public void showPresentation() {
        // Presentation on and off are passed to controlPresentation as 1 and 0.
        TvControlFacade.getInstance().controlPresentation(1);
    }

    @Override
    public void hidePresentation() {
        TvControlFacade.getInstance().controlPresentation(0);
    }

    /**
     * 设置服务器ip
     */
    @Override
    public void setServerIp(int type, String ip) {
        // Reuses the registered QueryServer2 when there is one, otherwise creates a new one.
        // setServer is called in both cases, so a newly created server is registered carrying the
        // given ip and type.
        QueryServer2 qqs2 = QueryServerRegistry.getInstance().getServer();
        if (qqs2 == null) {
            qqs2 = new QueryServer2();
        }
        qqs2.setServerIp(ip);
        qqs2.setServerType(type);
        QueryServerRegistry.getInstance().setServer(qqs2);
    }

    @Override
    public void onVaddRequest(String json) {
        // The request JSON is only logged here.
        Logger2.debug("TvOSD", "onVaddRequest->" + json);
    }

    @Override
    public void showAssociation(int mode, String json) throws RemoteException {
         AssociationController.getInstance().show(mode, json);
    }

    @Override
    public void hideAssociation() throws RemoteException {
        AssociationController.getInstance().hide();
    }

    @Override
    public void setThirdLyricVisible(boolean show) throws RemoteException {
        // Third-party lyric OSD calls go to ThirdTvLyricOsd, not to the LyricController used by
        // the main lyric methods.
        ThirdTvLyricOsd.getInstance().setLyricVisible(show);
    }

    @Override
    public void lyricThirdOsdStart(String songId, String name, String singer, String mogui) throws RemoteException {
        ThirdTvLyricOsd.getInstance().lyricStart(songId, name, singer, mogui);
    }

    @Override
    public void lyricThirdOsdStop() throws RemoteException {
        ThirdTvLyricOsd.getInstance().lyricStop();
    }

    @Override
    public void hidePauseCorner() throws RemoteException {
        CornerViewManager.getInstance().hidePauseCorner2();
    }

    @Override
    public void showCoupon(String couponQuery) throws RemoteException {

    }

    /**
     * 设置包间锁屏状态
     */
    @Override
    public void setRoomState(boolean lock) throws RemoteException {

    }

    /**
     * 显示生日
     */
    @Override
    public void showBirthdayContent(String content) throws RemoteException {
        // Birthday and propose prompts share PartyPromptManager, and hideBirthdayPropose uses its
        // single cancel call for both.
        PartyPromptManager.getInstance().showBirthday(content);
    }

    /**
     * 显示求婚
     */
    @Override
    public void showProposeContent(String content) throws RemoteException {
        PartyPromptManager.getInstance().showPropose(content);
    }

    /**
     * 隐藏生日
     */
    @Override
    public void hideBirthdayPropose() throws RemoteException {
        PartyPromptManager.getInstance().cancel();
    }

    /**
     * 提示信息
     */
    @Override
    public void showInform(String msg, String time) throws RemoteException {
        // Message and time are both passed to InformSender as strings.
        InformSender.sendInform(msg,time);
    }

    /**
     * 停止西瓶
     */
    @Override
    public void stopXiPing() {
        // Each XiPing call maps to the matching method on XiPingManager whose name ends in 2.
        XiPingManager.getInstance().stopXiPing2();
    }

    /**
     * 播放西瓶
     */
    @Override
    public void xiPing() {
        XiPingManager.getInstance().xiPing2();
    }

    /**
     * 停止播放三方西瓶
     */
    @Override
    public void stopXiPingThird() throws RemoteException {
        XiPingManager.getInstance().stopXiPingThird2();
    }

    /**
     * 播放三方西瓶
     */
    @Override
    public void xiPingThird() throws RemoteException {
        XiPingManager.getInstance().xiPingThird2();
    }

    @Override
    public void showLogo() {
        CornerViewManager.getInstance().displayLogo();
    }

    @Override
    public boolean showXiaoAi(String json, long duration) {
        Logger2.debug("TvOSD", String.format("showXiaoAi: text[%s] duration[%s]", json, duration));
        // Logs the payload and duration, then returns showOsd's result, so a false from the
        // overlay reaches the TV caller.
        return OsdManager.getInstance().showOsd(json, duration);
    }

    @Override
    public void hideXiaoAi() {
        Logger2.debug("TvOSD", "hide: ");
        OsdManager.getInstance().hideOsd();
    }

    @Override
    public boolean showXiaoAiHumming(String json, long duration) {
        Logger2.debug("TvOSD", String.format("showXiaoAiHumming: text[%s] duration[%s]", json, duration));
        // Passes a fixed 2 as the third argument of showSongList and returns its result to the
        // caller.
        return HummingSongList.getInstance().showSongList(json, duration, 2);
    }

    @Override
    public void hideXiaoAiHumming() {
        Logger2.debug("TvOSD", "hide: ");
        HummingSongList.getInstance().hideOverlay();
    }

    @Override
    public int showAd(String adQuery) throws RemoteException {
        // Dismisses the popup keyed by adQuery and reports 1 to the caller whatever the dismissal
        // did.
        PopupDispatcher.getInstance().dismissPopup(adQuery);
        return 1;
    }

    @Override
    public void setScoreState(boolean show) {
        // Both score state entry points end in app.overlay.ScoreController.onScoreChanged through
        // the nested ScoreController.
        ScoreController.setScoreState(show);
    }

    @Override
    public void setScoreVisibility(boolean visible) {
        ScoreController.setScoreVisibility(visible);
    }

    @Override
    public void showTvQr(String json, int sceneCode) {
        // Shows or updates the popup from the JSON and scene code, whereas hideTvQr dismisses by a
        // source string.
        PopupDispatcher.getInstance().updatePopup(json, sceneCode);
    }

}
