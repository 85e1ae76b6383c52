/*
 * Exposes the playback and song-queue features as an IPlayService by forwarding each call to
 * process-wide singletons. SongListManager2 and SongOrderHelper hold the ordered, history and
 * downloading lists, PlaybackEngine runs sessions and the play lifecycle, and PlayerStateManager
 * keeps volume, tone, mute, pause and track state. PlayerManager2 handles position, duration and
 * display, AudioVideoPlayer plays separate audio clips, and IdleVideoPlayManager runs idle videos.
 * The class keeps no fields, so every caller reads and changes the same singleton state. A few
 * methods combine steps: volume changes clear mute first, and nextSong, replay and onSuspended
 * consult the TV controller's score-result screen.
 */
package com.pelmezo.biz_play;

import android.content.Context;
import android.view.SurfaceView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.enums.AccompanimentEnum;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.player.video.TrackType;

import app.play.PlaybackEngine;
import app.play.order.SongListManager2;
import app.play.order.SongOrderHelper;
import app.play.order.SongOrderStateDispatcher;
import app.party.manager.HistoryListener;
import app.party.manager.StringEventListener;
import app.party.manager.SongListChangedListener;
import app.player.PlayerStateManager;
import app.player2.PlayerManager2;
import app.audio.AudioVideoPlayer;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;

import java.util.List;
import java.util.Map;

/**
 * The route path lets other modules fetch this service through ARouter by path instead of
 * referencing the class directly.
 */
@Route(path = "/biz_play/service")
public class RouterPlayServiceImpl implements IPlayService {
    /**
     * Left empty because every collaborator is fetched through getInstance() on each call rather
     * than stored at setup.
     */
    @Override
    public void init(Context context) {
    }
    @Override
    public void addCurrentToHistory() {
        SongListManager2.getInstance().moveFirstToHistory();
    }
    @Override
    public void addDownloadSong(DownloadingSongInfo info) {
        SongListManager2.getInstance().addDownloadingSong(info);
    }

    @Override
    public void addHistorySongListChangedListener(HistoryListener listener) {
        SongListManager2.getInstance().addHistoryListener(listener);
    }

    @Override
    public void addPlayStateChangeListener(ISongOrderPlayStateChangeListener listener) {
        SongOrderStateDispatcher.getInstance().addListener(listener);
    }

    @Override
    public void addSessionListener(StringEventListener listener) {
        PlaybackEngine.getInstance().addListener(listener);
    }

    /**
     * Overloads taking a Song go through SongOrderHelper, while the OrderedSong overloads of
     * addSong and addSongToTop further down call SongListManager2 directly.
     */
    @Override
    public void addSong(Song song) {
        SongOrderHelper.appendSong(song);
    }

    @Override
    public void addSongListChangedListener(SongListChangedListener listener) {
        SongListManager2.getInstance().addSongListListener(listener);
    }

    @Override
    public void addSongToTop(Song songRecord) {
        SongOrderHelper.addSongNext(songRecord);
    }

    /**
     * Answers through containsSongId, whereas isOrderedSong uses hasSongReference, so the two
     * checks may answer differently for the same id.
     */
    @Override
    public boolean checkSongAtOrdered(int songID) {
        return SongListManager2.getInstance().containsSongId(songID);
    }

    @Override
    public void clearAll() {
        SongListManager2.getInstance().clearAll();
    }

    @Override
    public void clearDownloadIds() {
        SongListManager2.getInstance().clearDownloading();
    }

    @Override
    public void clearHistorySong() {
        SongListManager2.getInstance().clearHistory();
    }

    @Override
    public void clearOrderSong(int songId) {
        SongListManager2.getInstance().trimOrderedSongs(songId);
    }

    @Override
    public boolean createSession() {
        return PlaybackEngine.getInstance().createSession();
    }

    @Override
    public int decreaseTune() {
        return PlayerStateManager.getInstance().lowerTone();
    }

    /**
     * Mute is cleared before the refresh, so pressing volume down while muted leaves the player
     * unmuted. This path calls refreshMusicVolume, while increaseVol calls refreshVolume.
     */
    @Override
    public void decreaseVol() {
        if (PlayerStateManager.getInstance().isMuted()) {
            PlayerStateManager.getInstance().setMute2(false);
        }
        PlayerStateManager.getInstance().refreshMusicVolume();
    }

    @Override
    public void decreaseVolMicVol() {
        PlayerStateManager.getInstance().lowerMicVolume();
    }

    @Override
    public AccompanimentEnum getAccompaniment() {
      return   PlayerStateManager.getInstance().getAccompaniment();
    }

    @Override
    public long getCurPosition() {
        // Passes 0 as the argument, the same value getDuration passes, so position and duration
        // come from the same player.
        return PlayerManager2.getInstance().getPosition(0);
    }

    /**
     * Returns exactly the same engine value as getSessionID().
     */
    @Override
    public String getCurrentSessionID() {
        return PlaybackEngine.getInstance().getSessionId();
    }

    @Override
    public int getDownloadCount() {
        return SongListManager2.getInstance().getDownloadingCount();
    }

    @Override
    public Map<Integer, DownloadingSongInfo> getDownloadSongList() {
        return SongListManager2.getInstance().getDownloadingSongs();
    }

    @Override
    public long getDuration() {
        return PlayerManager2.getInstance().getDuration(0);
    }

    @Override
    public Song getIdleVideoSong() {
    return IdleVideoPlayManager.getInstance().getCurrentSong();
    }

    @Override
    public int getMicVol() {
        return PlayerStateManager.getInstance().getMicVolume();
    }

    /**
     * Uses findFirstNotLocal, which is a different lookup from the takeNextPlayable call in
     * peekFirstPlayableSong.
     */
    @Override
    public OrderedSong getNextPlayableSong() {
        return SongListManager2.getInstance().findFirstNotLocal();
    }

    @Override
    public OrderedSong getOrderedSong(int id) {
       return SongListManager2.getInstance().getSong(id);
    }

    /**
     * The names cross over: this method calls getSongCount, while getOrderedToPlaySongCount calls
     * getOrderedSongCount.
     */
    @Override
    public int getOrderedSongCount() {
        return SongListManager2.getInstance().getSongCount();
    }

    @Override
    public List<OrderedSong> getOrderedSongList() {
        return SongListManager2.getInstance().getOrderedSongs();
    }

    @Override
    public int getOrderedToPlaySongCount() {
        return SongListManager2.getInstance().getOrderedSongCount();
    }

    @Override
    public OrderedSong getPlayingSong() {
       return PlaybackEngine.getInstance().getCurrentSong();
    }

    @Override
    public String getPlayingSongServerIp() {
        return PlayerStateManager.getInstance().getPlayingServerIp();
    }

    @Override
    public String getSessionID() {
        return PlaybackEngine.getInstance().getSessionId();
    }

    @Override
    public List<OrderedSong> getSingedSongList() {
       return SongListManager2.getInstance().getHistorySongs();
    }

    @Override
    public int getVolTune() {
        return PlayerStateManager.getInstance().getToneLevel();
    }

    @Override
    public int getVolume() {
        return PlayerStateManager.getInstance().getMusicVolume();
    }

    @Override
    public void increaseMicVol() {
        PlayerStateManager.getInstance().raiseMicVolume();
    }

    @Override
    public int increaseTune() {
        return PlayerStateManager.getInstance().raiseTone();
    }

    @Override
    public void increaseVol() {
        if (PlayerStateManager.getInstance().isMuted()) {
            PlayerStateManager.getInstance().setMute2(false);
        }
        PlayerStateManager.getInstance().refreshVolume();
    }

    /**
     * Hands the list to addSongs, whereas setOrderSongList passes its list to setOrderedSongs.
     */
    @Override
    public void initSongList(List<OrderedSong> songs) {
        SongListManager2.getInstance().addSongs(songs);
    }
    @Override
    public boolean isIdlePlaying() {
        return IdleVideoPlayManager.getInstance().isPlaying();
    }
    @Override
    public boolean isMute() {
        return PlayerStateManager.getInstance().isMuted();
    }

    @Override
    public boolean isOrderedSong(int songId) {
        return SongListManager2.getInstance().hasSongReference(songId);
    }

    @Override
    public boolean isOriginal() {
        return PlayerStateManager.getInstance().getTrackType() == TrackType.ORIGINAL;
    }

    @Override
    public boolean isPaused() {
        return PlayerStateManager.getInstance().isPaused();
    }

    /**
     * True when either the engine has an active process or an idle video is playing, so idle and
     * ad videos also count as playing.
     */
    @Override
    public boolean isPlaying() {
        return PlaybackEngine.getInstance().hasActiveProcess()||IdleVideoPlayManager.getInstance().isPlaying();
    }
    @Override
    public void markIdlePlayed() {
        app.play.PlayFlags.markStarted();
    }

    @Override
    public void markMainVideoPlayed() {
        app.play.PlayFlags.markAccompanyPlayed();
    }

    @Override
    public void moveToNext(boolean clearHistory) {
        SongListManager2.getInstance().moveToNextWithHistory(clearHistory);
    }

    /**
     * The moveToTop overloads differ by argument type: long goes to setTopById, String to
     * setTopBySongId, and int to setTopByIndex. An int literal such as moveToTop(3) resolves to
     * the index version; only moveToTop(3L) reaches this one.
     */
    @Override
    public void moveToTop(long songId) {
        SongListManager2.getInstance().setTopById(songId);
    }

    /**
     * While the score result is on screen, the skip is handed to the TV controller's cut-song
     * handling and the engine is not asked for the next song. Each call takes exactly one of the
     * two paths.
     */
    @Override
    public void nextSong() {
        if (ServiceLocator.getTvControllerService().isShowScoreResult()) {
            ServiceLocator.getTvControllerService().showScoreCutSong();
        } else {
            PlaybackEngine.getInstance().requestNext(); // 切歌
        }
    }

    @Override
    public void onFullScreen() {
        PlaybackEngine.getInstance().retryIdleService();
    }

    @Override
    public void onResume() {
        PlaybackEngine.getInstance().resumeFromSuspend();
    }

    /**
     * Hides the score result before suspending, so no score screen stays up while the engine is
     * suspended.
     */
    @Override
    public void onSuspended() {
        ServiceLocator.getTvControllerService().hideScoreResult();
        PlaybackEngine.getInstance().suspendService();
    }

    @Override
    public OrderedSong peekFirstPlayableSong() {
        return SongListManager2.getInstance().takeNextPlayable();
    }

    /**
     * The volume is set before playback starts, so the clip begins at audioVolume. The
     * one-argument playAudio overload keeps whatever volume was set last.
     */
    @Override
    public void playAudio(String localFilePath, int audioVolume) {
        AudioVideoPlayer.getInstance().setVolume(audioVolume);
        AudioVideoPlayer.getInstance().playAudio(localFilePath);
    }

    @Override
    public void randomSong() {
        SongListManager2.getInstance().shuffle(); // 随机排序
    }

    @Override
    public void registerPlayListenerToIdleVideoPlay() {
        IdleVideoPlayManager.getInstance().registerListeners();
    }

    /**
     * The remove overloads resolve by type: remove(5) calls removeSongAt(5) and returns an int,
     * remove(5L) calls removeSongById, and remove("5") calls removeSongBySongId.
     */
    @Override
    public void remove(long sessionId) {
        SongListManager2.getInstance().removeSongById(sessionId);
    }

    @Override
    public void removeDownloadSongById(int songId) {
        SongListManager2.getInstance().removeDownloadingSong(songId);
    }

    @Override
    public void removeHistoryListChangeListener(HistoryListener listener) {
        SongListManager2.getInstance().removeHistoryListener(listener);
    }

    @Override
    public void removePlayStateChangeListener(ISongOrderPlayStateChangeListener listener) {
        SongOrderStateDispatcher.getInstance().removeListener(listener);
    }

    /**
     * The int overload calls removeHistorySongAt and returns its result, while removeSang(long)
     * calls removeHistorySongById. An int argument therefore never reaches the id-based removal.
     */
    @Override
    public int removeSang(int songId) {
       return SongListManager2.getInstance().removeHistorySongAt(songId);
    }

    @Override
    public void removeSessionListener(StringEventListener listener) {
        PlaybackEngine.getInstance().removeListener(listener);
    }

    @Override
    public void removeSongListChangedListener(SongListChangedListener listener) {
        SongListManager2.getInstance().removeSongListListener(listener);
    }

    /**
     * The score result is hidden first, then a paused player is unpaused before the restart. The
     * call inside the if is reached only when isPaused is true, so it always receives false.
     */
    @Override
    public void replay() {
        ServiceLocator.getTvControllerService().hideScoreResult();
        boolean isPaused = PlayerStateManager.getInstance().isPaused();
        if (isPaused) {
            // applyPause is called here, whereas switchPlay and switchPlayState call setPause.
            PlayerStateManager.getInstance().applyPause(!isPaused);
        }
         PlaybackEngine.getInstance().restartService(); // 重唱
    }

    @Override
    public void resumeService() {
     PlaybackEngine.getInstance().resumeService();
    }

    @Override
    public void seek(float pos) {
        PlayerManager2.getInstance().setVolume(pos);
    }

    @Override
    public void setAudioVolume(int volume) {
        AudioVideoPlayer.getInstance().setVolume(volume);
    }

    /**
     * Passes the list as the history, which is the list that getSingedSongList later returns.
     */
    @Override
    public void setHistorySongs(List<OrderedSong> songs) {
        SongListManager2.getInstance().setHistorySongs(songs);
    }

    @Override
    public void setMicVol(int micVol) {
        PlayerStateManager.getInstance().setMicVolume(micVol);
    }

    @Override
    public void setMute(boolean muted) {
         PlayerStateManager.getInstance().setMute2(muted);
    }

    @Override
    public void setOrderSongList(List<OrderedSong> osList) {
        SongListManager2.getInstance().setOrderedSongs(osList);
    }

    @Override
    public void setSurfaceView(SurfaceView display) {
        PlayerManager2.getInstance().setDisplay(display);
    }

    /**
     * The window rectangle and isWin1 are passed through unchanged, followed by two zero
     * arguments.
     */
    @Override
    public void setTVWindow(int x, int y, int w, int h, boolean isWin1) {
             PlayerManager2.getInstance().setViewport(x,y,w,h,isWin1,0,0);
    }

    @Override
    public void setTune(int pitch) {
        PlayerStateManager.getInstance().setToneLevel(pitch);
    }

    @Override
    public void setUseVolumeShade(boolean bTotalVolume) {
        PlayerStateManager.getInstance().initSyncHelpers(bTotalVolume);
    }

    @Override
    public void setVideoVolume(int volume) {
        IdleVideoPlayManager.getInstance().setVolume(volume);
    }

    /**
     * Forwards with bUpdate set to true, so it inherits the offline check and mute clearing in
     * setVolume(int, boolean).
     */
    @Override
    public void setVolume(int volume) {
        setVolume(volume,true);
    }

    /**
     * Calls setMusicVolumeSilently directly, so it skips the offline check and the mute clearing
     * that setVolume applies.
     */
    @Override
    public void setVolumeNoOsd(int vol) {
        PlayerStateManager.getInstance().setMusicVolumeSilently(vol);
    }




    /**
     * Performs the same conversion the Song-typed add methods rely on, which gives callers an
     * OrderedSong without queueing it.
     */
    @Override
    public OrderedSong songToOrderedSong(Song song) {
        return SongOrderHelper.toOrderedSong(song);
    }

    @Override
    public void startAds() {
        IdleVideoPlayManager.getInstance().playAdsVideoDefault();
    }

    @Override
    public void startCountdownVideo() {
        IdleVideoPlayManager.getInstance().startCountdownVideo();
    }

    @Override
    public void startOpenRoomVideo() {
        IdleVideoPlayManager.getInstance().startOpenRoomVideo();
    }

    @Override
    public void startPlayFire() {
       IdleVideoPlayManager.getInstance().startFireVideo();
    }

    @Override
    public void startPlayService() {
        PlaybackEngine.getInstance().startService();
    }

    @Override
    public void stopAudio() {
        AudioVideoPlayer.getInstance().stopAudio();
    }

    @Override
    public void stopCurrentPlay() {
        PlaybackEngine.getInstance().stopCurrentPlay();
    }

    @Override
    public void submitService(String selectSongJson) {
        PlaybackEngine.getInstance().addOrder(selectSongJson);
    }

    /**
     * sessionID and toPos are passed to moveSong in the same order they arrive.
     */
    @Override
    public void swap(int sessionID, int toPos) {
    SongListManager2.getInstance().moveSong(sessionID,toPos);
    }

    /**
     * bOpen goes straight into setMute2 as the mute flag, so switchMute(true) mutes, as
     * setMute(true) does.
     */
    @Override
    public void switchMute(boolean bOpen) {
        PlayerStateManager.getInstance().setMute2(bOpen);
    }

    /**
     * switchPlay and switchPlayState both pass their flag straight to setPause and return true
     * whatever happens, so the return value carries no success information.
     */
    @Override
    public boolean switchPlay(boolean bOpen) {
         PlayerStateManager.getInstance().setPause(bOpen);
        return  true;
    }

    @Override
    public boolean switchPlayState(boolean bPause) {
         PlayerStateManager.getInstance().setPause(bPause);
        return  true;
    }

    /**
     * Uses the playing song's accompaniment and original track values. When nothing is playing,
     * the fixed values 2 and 1 go in the same argument positions, so toggling still works with an
     * empty queue.
     */
    @Override
    public void switchTrack() {
        OrderedSong curSong = getPlayingSong();
        if (curSong != null) {
             PlayerStateManager.getInstance().toggleTrack(curSong.getSongAcc(), curSong.getSongOrg(), true);
        } else {
             PlayerStateManager.getInstance().toggleTrack(2, 1, true);
        }
    }

    /**
     * Sets the track state directly instead of toggling it, so repeating the call with the same
     * flag has no further effect on the track choice.
     */
    @Override
    public void switchTrackState(boolean bOri) {
         PlayerStateManager.getInstance().setOriginalTrack(bOri);
    }

    @Override
    public void updateDownloadedPath(int orderSongID, String fileName) {
        SongListManager2.getInstance().updateSongPath(orderSongID,fileName);
    }

    @Override
    public void volumeShadeOut() {
        PlayerStateManager.getInstance().refreshSyncHelper();
    }

    @Override
    public void addSong(OrderedSong orderedSong) {
        SongListManager2.getInstance().addSong(orderedSong);
    }

    /**
     * The arguments are reordered: this method takes (index, listener), but addSongListListenerAt
     * receives (listener, index).
     */
    @Override
    public void addSongListChangedListener(int index, SongListChangedListener listener) {
            SongListManager2.getInstance().addSongListListenerAt(listener,index);
    }

    @Override
    public void addSongToTop(OrderedSong songRecord) {
            SongListManager2.getInstance().addSongNext(songRecord);
    }

    /**
     * Unlike addSessionListener, this also notifies the listener once it is registered, so the
     * caller gets the session id through the callback rather than as a return value.
     */
    @Override
    public void getSessionID(StringEventListener listener) {
        PlaybackEngine.getInstance().addListenerAndNotify(listener);
    }

    /**
     * The no-argument version calls moveToNext3, which is a different method from
     * moveToNextWithHistory used by moveToNext(boolean).
     */
    @Override
    public void moveToNext() {
        SongListManager2.getInstance().moveToNext3();
    }

    @Override
    public void moveToTop(String sessionID) {
        SongListManager2.getInstance().setTopBySongId(sessionID);
    }

    @Override
    public void remove(String orderSongID) {
        SongListManager2.getInstance().removeSongBySongId(orderSongID);
    }

    @Override
    public void removeSang(long songId) {
        SongListManager2.getInstance().removeHistorySongById(songId);
    }

    /**
     * When AddressManager reports offline, the method returns before anything changes: mute stays
     * as it is and the volume is not set. Otherwise mute is cleared first, then the volume and
     * bUpdate are passed on.
     */
    @Override
    public void setVolume(int volume, boolean bUpdate) {
        if (AddressManager.getInstance().isOffline()){
            return;
        }
        if (PlayerStateManager.getInstance().isMuted()) {
            PlayerStateManager.getInstance().setMute2(false);
        }
        PlayerStateManager.getInstance().setVolumeAndUpdate(volume,bUpdate);
    }

    /**
     * Inserting at a position goes through SongOrderHelper.insertSong, unlike the single-argument
     * addSong(OrderedSong), which calls SongListManager2 directly.
     */
    @Override
    public void addSong(OrderedSong orderedSong, int toPos) {
        SongOrderHelper.insertSong(orderedSong,toPos);
    }

    @Override
    public void moveToTop(int sessionID) {
            SongListManager2.getInstance().setTopByIndex(sessionID);
    }

    @Override
    public void playAudio(String localFilePath) {
        AudioVideoPlayer.getInstance().playAudio(localFilePath);
    }

    @Override
    public int remove(int sessionId) {
    return SongListManager2.getInstance().removeSongAt(sessionId);
    }
}
