/*
 * Connects the playback control bar to the player. Player state becomes PlayUIEnum values on a
 * shared event-bus channel, volume changes become Position values, and the ordered-song count
 * becomes an Integer, while button actions are forwarded to the play and center-control services.
 * initPlayState must run first: it pushes the current pause, track and mute state and registers
 * this object as a state, volume and song-list listener, after which the callbacks keep the
 * LiveData current. Each published UI value names the action a button now offers, the opposite of
 * the present state.
 */
package com.pelmezo.biz_main.frg.viewmodel;

import android.app.Application;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.enums.PlayUIEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.player.video.TrackType;

import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.party.manager.SongListChangedListener;
import app.score.ui.ServiceLocator;
import task.executor.TaskHub;
import app.util2.Logger2;
import app.player.PlayerStateManager;
import app.ui.geometry.Position;

import org.jetbrains.annotations.NotNull;

public class PlayerControllerViewModel extends BaseViewModel implements PlayerStateManager.StateListener, PlayerStateManager.VolumeListener, SongListChangedListener {
    /**
     * Replaced by a new Position on each volume callback: y is 1 for music and 2 for the
     * microphone, x is the volume, and flag is the microphone's turn-up value.
     */
    public Position volumeState = new Position();
    /**
     * The channel is taken from LiveEventBus by name, so other holders of the same channel see the
     * same values.
     */
    public MutableLiveData<PlayUIEnum> playUiLiveData = LiveEventBus.getInstance().getChannel("play_control_bar_ui", PlayUIEnum.class);
    public MutableLiveData<Integer> orderedSongCount = new MutableLiveData<>();
    public MutableLiveData<Position> volumeLiveData = new MutableLiveData<>();

    public void initPlayState() {

        PlayerStateManager stateManager = PlayerStateManager.getInstance();
        // setValue needs the main thread, hence the main executor, and the three values go out one
        // after another on the same LiveData.
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean paused = stateManager.isPaused();
                if (!paused) {
                    playUiLiveData.setValue(PlayUIEnum.PAUSE);
                } else {
                    playUiLiveData.setValue(PlayUIEnum.PLAY);
                }


                TrackType trackType = stateManager.getTrackType();
                // Track values other than these two cases publish nothing.
                switch (trackType) {
                    case ORIGINAL:
                        playUiLiveData.setValue(PlayUIEnum.ACCOMPANY);
                        break;
                    case ACCOMPANY:
                        playUiLiveData.setValue(PlayUIEnum.ORIGINAL);
                        break;
                }

                boolean muted = stateManager.isMuted();
                if (muted) {
                    playUiLiveData.setValue(PlayUIEnum.UN_MUTE);
                } else {
                    playUiLiveData.setValue(PlayUIEnum.MUTE);
                }
            }
        });
        // The listeners are added right away, while the snapshot above runs later on the main
        // thread.
        stateManager.addStateListener(this);
        stateManager.addMicVolListener(this);

        IPlayService playService = ServiceLocator.getPlayService();

        // Without a play service the count is never posted and no song-list listener is added.
        if (playService != null) {
            int songListCount = playService.getOrderedSongCount();
            orderedSongCount.postValue(songListCount);
            playService.addSongListChangedListener(this);
        }

    }

    /**
     * An enum with no constants, so no instance of it can exist.
     */
    public enum Enable {
        ;

        Enable() {}
    }

    /**
     * Toggle play
     */
    public void togglePlay() {

        // The negated pause flag is passed on; for example, a paused player gives
        // switchPlay(false).
        boolean paused = PlayerStateManager.getInstance().isPaused();
        Logger2.info("PlayerControllerViewModel", " paused " + paused);
        ServiceLocator.getPlayService().switchPlay(!paused);

    }

    /**
     * 调节音量
     */
    public void decreaseVolume() {
        // Each volume step goes to both the play service and the center-control service.
        ServiceLocator.getPlayService().decreaseVol();
        ServiceLocator.getCenterControlService().sendVolumeMinus();

    }

    public void increaseVolume() {
        ServiceLocator.getPlayService().increaseVol();
        ServiceLocator.getCenterControlService().sendVolumeAdd();

    }

    public void switchTrack2() {
        ServiceLocator.getPlayService().switchTrack();
    }

    /**
     * Reduce the microphone volume
     */
    public void decreaseMicVolume() {
        ServiceLocator.getPlayService().decreaseVolMicVol();
        ServiceLocator.getCenterControlService().sendMicMinus();
    }

    /**
     * Add microphone volume
     */
    public void increaseMicVolume() {
        ServiceLocator.getPlayService().increaseMicVol();
        ServiceLocator.getCenterControlService().sendMicAdd();
    }

    /**
     * Play the next song
     */
    public void playNextSong() {
        ServiceLocator.getPlayService().nextSong();
    }

    /**
     * Replay the song
     */
    public void replaySong() {
        ServiceLocator.getPlayService().replay();
    }

    @Override
    public void onTrackChanged(TrackType trackType) {

        // postValue lets this run on any thread, but if several values are posted before the main
        // thread runs, only the last is delivered.
        switch (trackType) {
            case ORIGINAL:
                playUiLiveData.postValue(PlayUIEnum.ACCOMPANY);
                break;
            case ACCOMPANY:
                playUiLiveData.postValue(PlayUIEnum.ORIGINAL);
                break;
        }
    }

    @Override
    public void onPauseChanged(boolean paused) {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The code already runs on the main executor, yet postValue still defers delivery
                // to a later main-thread pass.
                if (paused) {
                    playUiLiveData.postValue(PlayUIEnum.PLAY);
                } else {
                    playUiLiveData.postValue(PlayUIEnum.PAUSE);
                }
            }
        });
    }

    @Override
    public void onMuteChanged(boolean isMuted) {

        if (isMuted) {
            playUiLiveData.postValue(PlayUIEnum.UN_MUTE);
        } else {
            playUiLiveData.postValue(PlayUIEnum.MUTE);
        }
    }

    @Override
    public void onToneChanged(int i) {
    }

    @Override
    public void onMusicVolChanged(int volume) {
        // Music changes leave flag at its default value.
        Position state = new Position();
        state.setY(1);
        state.setX(volume);
        volumeState = state;
        volumeLiveData.postValue(state);
    }

    @Override
    public void onMicVolChanged(boolean turnUp, int volume) {
        Position state = new Position();
        state.setY(2);
        state.setX(volume);
        state.setFlag(turnUp);
        volumeState = state;
        volumeLiveData.postValue(state);
    }

    @Override
    public void onDownloadComplete() {
    }

    @Override
    public void onOrderedSongCountChanged(int i, int songCount) {
        // Only the new count is published, and the first argument is not used.
        orderedSongCount.postValue(songCount);
    }

    @Override
    public void onOrderedSongAdded(int position) {
    }

    @Override
    public void onOrderedSongRemoved(int orderIndex, int removedCount) {
    }

    @Override
    public void onRemovedOrders(int order, SparseArray<OrderedSong> removedList) {
    }

    @Override
    public void onRandomSortComplete() {

    }

    @Override
    public void onOrderedSongMoved(int fromPos, int targetPos) {

    }

    public PlayerControllerViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
