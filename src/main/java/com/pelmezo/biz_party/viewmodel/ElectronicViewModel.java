/*
 * Backs a DJ playback screen: it forwards volume, mic and play/pause commands to the play service
 * and the center-control service, loads rank albums from a cache or a repository, and mirrors
 * player and song-list state into LiveData. registerListeners seeds the current state and
 * subscribes to three sources, and unregisterListeners removes the same three. Between those
 * calls, the player and song-list manager invoke the callbacks here, which post to playState,
 * volumeState and orderedSongCount. The volume callbacks share one Position object and drop a
 * value equal to the last one seen.
 */
package com.pelmezo.biz_party.viewmodel;

import android.app.Application;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankListBean;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.enums.PlayUIEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.player.video.TrackType;

import app.player.PlayerStateManager;
import app.util2.Logger2;
import app.ui.geometry.Position;
import app.dj.player.DjPlayerService;
import app.dj.player.DjSelectedSongListManager;
import rank.party.PartyCache;
import rank.party.RankRepository;
import search.callback.ResultCallback;
import app.party.manager.SongListChangedListener;
import app.score.ui.ServiceLocator;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ElectronicViewModel extends BaseViewModel implements PlayerStateManager.StateListener, PlayerStateManager.VolumeListener, SongListChangedListener {
    public MutableLiveData<Integer> orderedSongCount = new MutableLiveData<>();

    public MutableLiveData<List<Album>> albums = new MutableLiveData<>();

    public MutableLiveData<PlayUIEnum>playState=new MutableLiveData<>();

    /**
     * Y in the posted Position tells the kind of change (1 for music, 2 for mic) and X carries the
     * level.
     */
    public MutableLiveData<Position>volumeState=new MutableLiveData<>();

    /**
     * One Position instance is reused for every volume post, so observers receive the same object
     * each time with its fields overwritten.
     */
    public Position volumeInfo=new Position();

    public ElectronicViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Each volume method first adjusts local playback through the play service, then sends the
     * matching command through the center-control service.
     */
    public void decreaseVolume() {
        ServiceLocator.getPlayService().decreaseVol();
        ServiceLocator.getCenterControlService().sendVolumeMinus();
    }

    public void decreaseMicVolume() {
        ServiceLocator.getPlayService().decreaseVolMicVol();
        ServiceLocator.getCenterControlService().sendMicMinus();
    }

    public void loadRankAlbums(RankCommonRequest request, LifecycleOwner owner){
        // The cache is used only for page 1 of module 0, and only when it already holds albums.
        // For example, page 2, moduleid 3 or an empty cache always goes to the repository.
        if (request.getPage()==1&&request.getModuleid()==0&&PartyCache.getInstance().getAlbumList().size()>0){
            albums.postValue(PartyCache.getInstance().getAlbumList());
        }else {
            RankRepository.getInstance().observeRankList(request, new ResultCallback<RankListBean>() {
                @Override
                public void onSuccess(RankListBean rankList) {
                    // A null result posts nothing, so albums keeps its previous value.
                    if (rankList!=null){
                        albums.postValue(rankList.getAlbumList());
                    }
                }

                @Override
                public void onError(String msg) {
                    // Errors are only logged, and albums is left unchanged.
                    Logger2.error("ElectronicViewModel","  msg "+msg);
                }
            },owner);
        }
    }

    public void increaseMicVolume() {
        ServiceLocator.getPlayService().increaseMicVol();
        ServiceLocator.getCenterControlService().sendMicAdd();
    }

    public void increaseVolume() {
        ServiceLocator.getPlayService().increaseVol();
        ServiceLocator.getCenterControlService().sendVolumeAdd();
    }

    public void playPrevious() {
        DjPlayerService.getInstance().next();
    }

    public void playNext() {

        DjPlayerService.getInstance().restartPlaying();


    }

    public void registerListeners(){
        PlayerStateManager playerStateManager=PlayerStateManager.getInstance();
        // Seeds playState before subscribing, with the same mapping as onPauseChanged: while
        // playing the UI shows PAUSE, and while paused it shows PLAY.
        if (!playerStateManager.isPaused()){
            playState.postValue(PlayUIEnum.PAUSE);
        }else {
            playState.postValue(PlayUIEnum.PLAY);
        }
        // If the player is muted, registering calls switchMute(false).
        if (playerStateManager.isMuted()){
            ServiceLocator.getPlayService().switchMute(false);
        }
        playerStateManager.addStateListener(this);
        playerStateManager.addMusicVolListener(this);

        DjSelectedSongListManager manager = DjSelectedSongListManager.getInstance();
        // The count is posted before addSongListListener so observers get a value even if no
        // count-change event follows.
        int orderedSongCountInt=manager.getOrderedSongCount();
        orderedSongCount.postValue(orderedSongCountInt);

        manager.addSongListListener(this);
    }

    public void unregisterListeners() {
        PlayerStateManager playerStateManager = PlayerStateManager.getInstance();
        playerStateManager.removeMusicVolListener(this);
        playerStateManager.removeStateListener(this);
        DjSelectedSongListManager.getInstance().removeSongListListener(this);
    }

    public void togglePlayback() {
        final boolean paused=PlayerStateManager.getInstance().isPaused();
        Logger2.info("ElectronicViewModel"," paused "+paused);
        // switchPlay receives the inverse of the current paused flag: true when paused, false when
        // playing.
        ServiceLocator.getPlayService().switchPlay(!paused);
    }

    /**
     * Starts at 0, so a first mic callback with level 0 is dropped as a repeat.
     */
    public int lastMicVolume;

    @Override
    public void onMicVolChanged(boolean flag, int i) {
        // A repeated level is ignored, so observers see only actual changes.
        if (lastMicVolume==i){
            return;
        }

        lastMicVolume=i;

        // 2 marks a mic volume change
        volumeInfo.setY(2);
        volumeInfo.setX(i);
        // The flag is set only for mic changes, so a later music post still carries the flag left
        // by the last mic change.
        volumeInfo.setFlag(flag);
        volumeState.postValue(volumeInfo);
    }

    public int lastMusicVolume;
    @Override
    public void onMusicVolChanged(int i) {
        // lastMusicVolume also starts at 0, so a first music callback with level 0 posts nothing.
        if (lastMusicVolume==i){
            return;
        }

        lastMusicVolume=i;

        // 1 marks a music volume change
        volumeInfo.setY(1);
        volumeInfo.setX(i);
        volumeState.postValue(volumeInfo);
    }

    /**
     * Tone changes are not reflected in any LiveData.
     */
    @Override
    public void onToneChanged(int i) {

    }

    @Override
    public void onOrderedSongCountChanged(int oldValue, int newValue) {
        // Only the new count is posted; oldValue is not used.
        orderedSongCount.postValue(newValue);
    }

    /**
     * Per-song list events post nothing; only count changes reach the UI.
     */
    @Override
    public void onOrderedSongAdded(int position) {

    }

    @Override
    public void onOrderedSongRemoved(int position, int size) {

    }

    @Override
    public void onRemovedOrders(int i, SparseArray<OrderedSong> sparseArray) {

    }

    @Override
    public void onRandomSortComplete() {

    }

    @Override
    public void onOrderedSongMoved(int fromPosition, int toPosition) {

    }

    @Override
    public void onMuteChanged(boolean isMute) {

    }

    @Override
    public void onPauseChanged(boolean isPause) {
        // Same inverted mapping as registerListeners: a paused player shows the PLAY control.
        if (isPause){
            playState.postValue(PlayUIEnum.PLAY);
        }else {
            playState.postValue(PlayUIEnum.PAUSE);
        }
    }

    @Override
    public void onTrackChanged(TrackType trackType) {

    }

    @Override
    public void onDownloadComplete() {

    }
}
