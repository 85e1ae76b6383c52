/*
 * Holds app-wide playback state (mute, pause, original or accompaniment track, mic level) as one
 * shared instance, and passes each change to the active player client, a party controller, the TV
 * controller UI, event reporting and registered listeners. Volume, mic and tone levels live in
 * VolumeControl, which the constructor sets up with a strategy that routes incoming volume changes
 * back into handleVolumeType on the main executor. Mute and pause changes call the client on the
 * IO executor and then update fields and notify listeners, so those fields change only after the
 * client call finishes. Until setPlayerClient is called, player-facing methods log, return false
 * or 0, or just run their callback.
 */
package app.player;

import android.os.SystemClock;
import android.util.Log;

import com.pelmezo.lib_common.enums.AccompanimentEnum;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;
import com.pelmezo.player.video.PlayerContract;
import com.pelmezo.player.video.PlayerParams;
import com.pelmezo.player.video.TrackType;

import app.action.ActionSourceHolder;
import app.multicast.ControllerFactory;
import app.udp.follow.PartyController;
import app.score.config.AddressManager;
import app.report.EventBatcher;
import app.report.SongClickStatistics;
import app.report.playback.PlayTrackReporter;
import app.score.ui.ServiceLocator;
import app.pelsanix.PelsaNixManager;
import app.volume.control.VolumeControl;
import app.volume.control.VolumeStrategy;
import h.j.b0.i.volume.AudioVolumeShadeIn;
import h.j.b0.i.volume.AudioVolumeShadeOut;
import h.j.b0.i.volume.VolumeShadeCallback;
import h.j.b0.i.volume.VolumeShadeListener;
import task.executor.TaskHub;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;

public class PlayerStateManager {
    public boolean muted = false;//当前是否静音
    public boolean paused = false;//当前是否暂停
    public boolean inputEnabled;//话筒是否打开
    /**
     * Last mic level given to notifyMicVolChanged, kept so the next call can tell whether the
     * level went up.
     */
    public int micVol;
    /**
     * Assigned by initVolumeHelper from the constructor; each reader still checks it for null and
     * then logs and returns 0 or does nothing.
     */
    public VolumeControl volumeControlHelper;
    /**
     * 伴奏 原唱 默认伴奏
     */
    public TrackType trackType = TrackType.ACCOMPANY;
    /**
     * Fade-out helper, present only after initSyncHelpers(true); innerSetPause steps it with the
     * current volume just before resuming.
     */
    public VolumeShadeCallback pauseSyncHelper;
    /**
     * Fade-in helper, created once by initSyncHelpers and stepped by refreshSyncHelper.
     */
    public VolumeShadeCallback syncHelper;
    /**
     * Null until setPlayerClient; many methods below silently skip the player call while it is
     * null.
     */
    public PlayerContract.IPlayerClient playerClient;
    public List<StateListener> stateListeners = new ArrayList<>();//播放器状态监听
    /**
     * Both volume lists receive every VolumeListener event (mic, music and tone), so a listener
     * added to both lists is called twice per change.
     */
    public List<VolumeListener> micVolListeners = new ArrayList<>();
    public List<VolumeListener> musicVolListeners = new ArrayList<>();

    /**
     * onMuteChanged runs from setMute2's callback, and onPauseChanged and onTrackChanged are
     * posted to the main executor.
     */
    public interface StateListener {
        void onMuteChanged(boolean mute);

        void onPauseChanged(boolean pause);

        void onTrackChanged(TrackType type);
    }

    public interface VolumeListener {
        void onMicVolChanged(boolean isAdd, int vol);

        void onMusicVolChanged(int progress);

        void onToneChanged(int value);
    }

    /**
     * The instance is created on first access to this holder, under the JVM's class-initialisation
     * lock.
     */
    public static class InstanceHolder {
        public static final PlayerStateManager instance = new PlayerStateManager();

        public static PlayerStateManager getInstance() {
            return InstanceHolder.instance;
        }
    }

    public static PlayerStateManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The choice is read from settings on every call, so a change to remote mode applies from the
     * next volume or mic command.
     */
    public static PartyController getAudioController() {
        return AddressManager.getInstance().getSettingsReader().isRemoteMode()
                ? ControllerFactory.getRemoteController()
                : ControllerFactory.getLocalController();
    }

    /**
     * vol is forwarded unchanged; only the default branch uses isPlus, passing it on together with
     * showVolume true.
     */
    public final void handleVolumeType(int vol, int volType, boolean isPlus) {
        Logger2.info("PlayerStateManager", " handleVolumeType vol " + vol + " volType " + volType);
        // 5: 麦克风音量, 6: 音调, 其他: 音乐音量
        switch (volType) {
            case 5:
                notifyMicVolChanged(vol);
                break;
            case 6:
                setTone(vol);
                break;
            default:
                setMusicVolume(vol, true, isPlus);
                break;
        }
    }

    /**
     * Null listeners are ignored and the list is recreated if it was cleared to null. Duplicates
     * are kept, and each remove call drops only one occurrence.
     */
    public void addMicVolListener(VolumeListener listener) {
        if (listener == null) return;
        if (micVolListeners == null) {
            micVolListeners = new ArrayList<>();
        }
        micVolListeners.add(listener);
    }

    public void addMusicVolListener(VolumeListener listener) {
        if (listener == null) return;
        if (musicVolListeners == null) {
            musicVolListeners = new ArrayList<>();
        }
        musicVolListeners.add(listener);
    }

    public void addStateListener(StateListener listener) {
        if (listener == null) return;
        if (stateListeners == null) {
            stateListeners = new ArrayList<>();
        }
        stateListeners.add(listener);
    }

    /**
     * The strategy reports stream type 4 when no songs are ordered and 1 otherwise. Its mapVolume
     * returns vol unchanged at once and posts handleVolumeType to the main executor, so UI and
     * listener updates happen after the volume layer already has the value.
     */
    public final void initVolumeHelper() {
        volumeControlHelper = VolumeControl.getInstance();
        volumeControlHelper.setStrategy(new VolumeStrategy() {
            @Override
            public int getStreamType() {
                return ServiceLocator.getPlayService().getOrderedSongCount() == 0 ? 4 : 1;
            }

            @Override
            public int mapVolume(int vol, int volType, boolean isPlus) {
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        handleVolumeType(vol, volType, isPlus);
                    }
                });
                return vol;
            }
        });
    }

    /**
     * Direction is true only for a strictly larger value: micVol 5 then vol 7 gives true, 7 then 7
     * gives false. micVol is updated before the UI task is queued, so quick repeated calls compare
     * against the newest level. The UI is shown on the IO executor, while listeners are called at
     * once on the caller's thread and may run first.
     */
    public final void notifyMicVolChanged(int vol) {
        boolean isPlus = false;
        try {
            isPlus = micVol < vol;
            micVol = vol;
            final boolean plus = isPlus;
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
                    if (tvControllerService != null)
                        tvControllerService.showMicVol(vol, inputEnabled, plus);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (micVolListeners != null)
            for (VolumeListener listener : micVolListeners) {
                listener.onMicVolChanged(isPlus, vol);
            }

        if (musicVolListeners != null)
            for (VolumeListener listener : musicVolListeners) {
                listener.onMicVolChanged(isPlus, vol);
            }
    }

    public interface DoneCallback {
        void onDone();
    }

    /**
     * Steps the mic (notification) level up through VolumeControl, sends the new level to the
     * chosen party controller, and records the action. Returns the new level, or 0 without a
     * volume helper.
     */
    public int raiseMicVolume() {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return 0;
        }
        int vol = volumeControlHelper.getNotificationVolume().stepUp();
        getAudioController().setMicVol(vol);
        ActionSourceHolder.getInstance().getActionOperate().increaseMicVol();
        return vol;
    }

    public int lowerMicVolume() {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return 0;
        }
        int vol = volumeControlHelper.getNotificationVolume().stepDown();
        getAudioController().setMicVol(vol);
        ActionSourceHolder.getInstance().getActionOperate().decreaseMicVol();
        return vol;
    }

    /**
     * The reported old and new values are computed rather than read, as vol - 1 and vol, so a step
     * up to 4 reports 3 and 4. The new level also goes to the center control service and the
     * controller's channel state with direction true.
     */
    public int raiseTone() {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return 0;
        }
        int vol = volumeControlHelper.getAuxVolume().stepUp();
        ServiceLocator.getCenterControlService().sendTuneAdd();
        EventBatcher.getInstance().report(
                new EventFunction.EventFunctionBuilder().setStr12("\u97f3\u8c03")
                        .setStr22("\u64ad\u63a7")
                        .setStr32((vol - 1) + "")
                        .setStr42(vol + "").build());
        ActionSourceHolder.getInstance().getActionOperate().increaseVolTune();
        getAudioController().setChannelState(vol, true);
        return vol;
    }

    /**
     * Mirrors raiseTone in the other direction: a step down to 2 reports the old value as 3 and
     * the new as 2.
     */
    public int lowerTone() {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return 0;
        }
        int vol = volumeControlHelper.getAuxVolume().stepDown();
        ServiceLocator.getCenterControlService().sendTuneMinus();
        EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder().setStr12("\u97f3\u8c03")
                .setStr22("\u64ad\u63a7")
                .setStr32((vol + 1) + "")
                .setStr42(vol + "").build());
        ActionSourceHolder.getInstance().getActionOperate().decreaseVolTune();
        getAudioController().setChannelState(vol, false);
        return vol;
    }

    /**
     * All work runs on the IO executor. When the client returns params, the level sent to the
     * player is mapVolume(params.trackIndex) instead of the given volume, while the on-screen
     * level always shows the given volume. The callback is posted to the main executor only when
     * notifyDone is true.
     */
    public final void setVideoVolume2(final int volume, final DoneCallback callback, final boolean showVolume, final boolean notifyDone) {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (playerClient != null) {
                    int fixVolume = volume;
                    PlayerParams params = playerClient.getPlayerParams();
                    if (params != null) {
                        fixVolume = mapVolume(params.trackIndex);
                    }
                    Log.d("PlayerStateManager", "setVideoVolume: " + fixVolume);
                    playerClient.setVideoVolume(fixVolume);
                }

                if (showVolume) {
                    ITvControllerService service = ServiceLocator.getTvControllerService();
                    if (service != null) {
                        service.showVolume(volume);
                    }
                }

                if (notifyDone) {
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onDone();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置音调
     */
    public final boolean setTone(final int vol) {
        // Tone is applied through the client's setAudioDelay, and the VolumeControl aux level is
        // left unchanged. Without a client nothing is shown or notified and false is returned.
        if (null != playerClient) {
            playerClient.setAudioDelay(vol);
            ITvControllerService centerControlService = ServiceLocator.getTvControllerService();
            if (centerControlService != null) {
                centerControlService.showTone(vol);
            }
            if (micVolListeners != null)
                for (VolumeListener listener : micVolListeners) {
                    listener.onToneChanged(vol);
                }
            if (musicVolListeners != null)
                for (VolumeListener listener : musicVolListeners) {
                    listener.onToneChanged(vol);
                }
            return true;
        }
        return false;
    }

    public int getToneLevel() {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return 0;
        }
        return volumeControlHelper.getAuxVolume().getCurrent();
    }

    /**
     * Steps the stored music volume up one notch, sends the result to the party controller and
     * records a music-volume increase.
     */
    public void refreshVolume() {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return;
        }
        int vol = volumeControlHelper.stepUpVolume();
        getAudioController().setSoundLevel(vol);
        ActionSourceHolder.getInstance().getActionOperate().increaseMusicVol();
    }

    /**
     * Re-applies this manager's muted flag when the client disagrees. For example, manager muted
     * with a client reporting false calls setMute2(true). setMute2 acts on the playerClient field,
     * not on the argument.
     */
    public final void syncMuteWithClient(PlayerContract.IPlayerClient playerClient) {
        if (playerClient != null) {
            Logger2.debug("PlayerStateManager", "initPlayerStatus: " +
                    "mActivePlayer muted status  " + isMuted() +
                    " ServicePlayer Status " + playerClient.isMute());
            if (isMuted() != playerClient.isMute()) {
                setMute2(isMuted());
            }
        }
    }

    public void setPlayerClient(PlayerContract.IPlayerClient playerClient) {
        // The field must be assigned before syncing, because setMute2 reaches the client only
        // through this field.
        this.playerClient = playerClient;
        syncMuteWithClient(playerClient);
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isAccompany() {
        return trackType == TrackType.ACCOMPANY;
    }

    public AccompanimentEnum getAccompaniment() {
        return trackType == TrackType.ACCOMPANY ? AccompanimentEnum.ACCOMPANY : AccompanimentEnum.ORIGINAL;
    }

    public void removeMicVolListener(VolumeListener listener) {
        if (listener != null && micVolListeners != null) {
            micVolListeners.remove(listener);
        }
    }

    public void removeMusicVolListener(VolumeListener listener) {
        if (listener != null && musicVolListeners != null) {
            musicVolListeners.remove(listener);
        }
    }

    public void removeStateListener(StateListener listener) {
        if (stateListeners != null && listener != null) {
            stateListeners.remove(listener);
        }
    }

    /**
     * Changes only the field; the player, the controllers and listeners are not told.
     */
    public void setOriginalTrack(boolean enabled) {
        trackType = enabled ? TrackType.ORIGINAL : TrackType.ACCOMPANY;
    }

    /**
     * Unmuting while AddressManager reports offline returns at once, with no light change, no
     * client call and no state change; muting always proceeds. The light change happens
     * immediately, while the muted field, the UI, the action record and listeners update only in
     * the callback after the client call.
     */
    public void setMute2(final boolean mute) {
        if (!mute) {
            AddressManager addressManager = AddressManager.getInstance();
            boolean isOffline = addressManager.isOffline();
            if (isOffline) {
                Logger2.info("PlayerStateManager", "  setMute " + isOffline);
                return;
            }
        }
        syncLightForMute(mute);
        setMuteAsync(mute, new DoneCallback() {
            @Override
            public void onDone() {
                muted = mute;
                ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
                if (tvControllerService != null) {
                    tvControllerService.showMute(muted);
                }
                ActionSourceHolder.getInstance().getActionOperate().switchMute(mute);
                if (stateListeners != null) {
                    for (StateListener listener : stateListeners) {
                        listener.onMuteChanged(mute);
                    }
                }
            }
        });
    }

    /**
     * With no client the callback runs right away on the caller's thread. Otherwise the client
     * call runs on the IO executor and the callback is posted to the main executor. The boolean
     * returned by setMute is not checked.
     */
    public final void setMuteAsync(final boolean mute, final DoneCallback callback) {
        if (playerClient == null) {
            if (callback != null) {
                callback.onDone();
            }
            return;
        }
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                playerClient.setMute(mute);
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onDone();
                        }
                    }
                });
            }
        });
    }

    public int getMusicVolume() {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return 0;
        }
        return volumeControlHelper.getCurrentVolume();
    }

    /**
     * The lock covers only the null check and scheduling, because the volume work itself runs
     * later on the IO executor.
     */
    public synchronized void setVolume(int vol, boolean showUi) {
        if (playerClient == null) {
            Logger2.error("PlayerStateManager", " mActivePlayer is null ");
            return;
        }
        setMusicVolume(vol, showUi, true);
    }

    /**
     * On completion both listener lists get onMusicVolChanged with the requested volume, not the
     * mapped one sent to the player.
     */
    public final void setMusicVolume(final int volume, final boolean showVolume, final boolean isPlus) {
        setVideoVolume2(volume, new DoneCallback() {
            @Override
            public void onDone() {
                if (micVolListeners != null) {
                    for (VolumeListener listener : micVolListeners) {
                        listener.onMusicVolChanged(volume);
                    }
                }
                if (musicVolListeners != null) {
                    for (VolumeListener listener : musicVolListeners) {
                        listener.onMusicVolChanged(volume);
                    }
                }
            }
        }, showVolume, isPlus);
    }

    /**
     * The light change runs on the caller's thread. The client call runs on the IO executor, and
     * state is applied only when the client returns true, so a failed pause leaves the paused flag
     * and UI unchanged.
     */
    public void setPause(final boolean paused) {
        syncLightForPause(paused);
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = innerSetPause(paused);
                Logger2.info("PlayerStateManager", "  innerSetPause " + ok);
                if (ok) {
                    applyPause(paused);
                }
            }
        });
    }

    /**
     * Runs on the calling thread (the IO executor when reached from setPause) and writes paused
     * directly. It always uses the remote controller rather than getAudioController; only the
     * listener notification is posted to the main executor.
     */
    public void applyPause(final boolean paused) {
        PlayerStateManager.this.paused = paused;
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        if (PlayerStateManager.this.paused) {
            if (tvControllerService != null) {
                tvControllerService.showPause();
            }
        } else {
            if (tvControllerService != null) {
                tvControllerService.showResume();
            }
        }
        PlayTrackReporter.setSongTimerPaused(paused);
        SongClickStatistics.setTrackingPaused(paused);
        PartyController remoteController = ControllerFactory.getRemoteController();
        remoteController.switchPlay(paused);
        ActionSourceHolder.getInstance().getActionOperate().switchPlay(paused);
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                notifyPauseChanged();
            }
        });
    }

    /**
     * The manager is paused or resumed before the client call, whatever the client then returns.
     * On resume, the fade helper is stepped first with the current volume, and the step is timed
     * using thread CPU time from SystemClock.currentThreadTimeMillis. Returns the client's result,
     * or false with no client.
     */
    public final boolean innerSetPause(boolean paused) {
        if (playerClient != null) {
            if (paused) {
                PelsaNixManager.getInstance().pause();
                return playerClient.pause();
            }

            PelsaNixManager.getInstance().resume();
            if (pauseSyncHelper != null) {
                long startTime = SystemClock.currentThreadTimeMillis();
                int volume = getCurrentVolume();
                pauseSyncHelper.onShadeStep(volume);
                Log.d("PlayerStateManager", "innerSetPause: " + (SystemClock.currentThreadTimeMillis() - startTime));
            }
            return playerClient.resume();
        }
        return false;
    }

    /**
     * Flips between the two tracks, inverting showUi into switchTrack's silent flag. A track type
     * other than these two does nothing.
     */
    public void toggleTrack(int type, int offset, boolean showUi) {
        TrackType prev = trackType;
        switch (prev) {
            case ACCOMPANY:
                switchTrack(TrackType.ORIGINAL, type, offset, !showUi);
                break;
            case ORIGINAL:
                switchTrack(TrackType.ACCOMPANY, type, offset, !showUi);
                break;
        }
    }

    /**
     * prev is captured before the update so the track-changed notice is posted only on a real
     * change. applyTrackType returns true in every case, so trackType updates and the switch is
     * announced even without a client.
     */
    public void switchTrack(final TrackType type, int audioType, int offset, boolean silent) {
        final TrackType prev = trackType;
        if (applyTrackType(type, audioType, offset)) {
            trackType = type;
            notifyTrackSwitch(type, silent);
        }
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (prev != type) {
                    notifyTrackChanged();
                }
            }
        });
    }

    public final boolean applyTrackType(final TrackType trackType, int audioType, int offset) {
        if (null != playerClient) {
            playerClient.setTrack(trackType, audioType, offset);
        }
        return true;
    }

    /**
     * Always uses the remote controller, enabling playback only for the original track; silent
     * true passes false to the show call.
     */
    public final void notifyTrackSwitch(TrackType trackType, boolean silent) {
        ITvControllerService centerControlService = ServiceLocator.getTvControllerService();
        ActionSourceHolder.getInstance().getActionOperate().switchTrack(trackType == TrackType.ORIGINAL);
        PartyController audioController = ControllerFactory.getRemoteController();
        audioController.setPlaybackEnabled(trackType == TrackType.ORIGINAL);
        switch (trackType) {
            case ORIGINAL:
                if (centerControlService != null) {
                    centerControlService.showOrigin(!silent);
                }
                break;
            case ACCOMPANY:
                if (centerControlService != null) {
                    centerControlService.showAccompany(!silent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads trackType when it runs, so a later switch queued before this posted task delivers the
     * newest value.
     */
    public void notifyTrackChanged() {
        if (stateListeners != null) {
            for (StateListener listener : stateListeners) {
                listener.onTrackChanged(trackType);
            }
        }
    }

    public TrackType getTrackType() {
        return trackType;
    }

    public void notifyPauseChanged() {
        if (stateListeners != null) {
            for (StateListener listener : stateListeners) {
                listener.onPauseChanged(paused);
            }
        }
    }

    /**
     * The mic level is stored as VolumeControl's notification volume.
     */
    public int getMicVolume() {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return 0;
        }
        return volumeControlHelper.getNotificationVolume().getCurrent();
    }

    /**
     * Tells the remote controller only when the level changes, with direction from the comparison:
     * previous 3 and vol 5 gives setChannelState(5, true). The stored aux level is then set
     * whether or not it changed; the player itself is not called.
     */
    public void setToneLevel(int vol) {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return;
        }
        int previous = volumeControlHelper.getAuxVolume().getCurrent();
        if (previous != vol) {
            PartyController partyController = ControllerFactory.getRemoteController();
            partyController.setChannelState(vol, vol > previous);
        }
        volumeControlHelper.getAuxVolume().setCurrent(vol);
    }

    /**
     * Stores the mic level only, unlike setMicVolume, which also sends it to the party controller.
     */
    public void setMicVolumeLocal(int vol) {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return;
        }
        volumeControlHelper.getNotificationVolume().setCurrent(vol);
    }

    public void setMicVolume(int vol) {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return;
        }
        PartyController audioController = getAudioController();
        audioController.setMicVol(vol);
        volumeControlHelper.getNotificationVolume().setCurrent(vol);
    }

    /**
     * Sends the level to the party controller before storing it, unlike setVolumeQuiet, which only
     * stores it with isPlus true.
     */
    public void setVolumeAndUpdate(int vol, boolean isPlus) {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return;
        }
        PartyController audioController = getAudioController();
        audioController.setSoundLevel(vol);
        volumeControlHelper.setVolume(vol, isPlus);
    }

    public void setVolumeQuiet(int vol) {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return;
        }
        volumeControlHelper.setVolume(vol, true);
    }

    /**
     * The fade-in helper is created once and kept. The fade-out helper is created only when
     * fadePause is true and none exists, and is cleared when fadePause is false. Each fade step
     * writes straight to the player, and when the range ends the stored music volume is re-applied
     * without showing the volume.
     */
    public void initSyncHelpers(boolean fadePause) {
        if (syncHelper == null) {
            syncHelper = new AudioVolumeShadeIn(new VolumeShadeListener() {
                @Override
                public void onShadeRange(int startVolume, int endVolume) {
                    // 渐变结束后恢复音乐音量
                    setMusicVolumeSilently(getMusicVolume());
                }

                @Override
                public void onShadeVolume(int volume) {
                    applyVideoVolume(volume);
                }
            });
        }

        if (fadePause) {
            if (pauseSyncHelper == null) {
                pauseSyncHelper = new AudioVolumeShadeOut(new VolumeShadeListener() {
                    @Override
                    public void onShadeRange(int startVolume, int endVolume) {
                        setMusicVolumeSilently(getMusicVolume());
                    }

                    @Override
                    public void onShadeVolume(int volume) {
                        applyVideoVolume(volume);
                    }
                });
            }
        } else {
            pauseSyncHelper = null;
        }
    }

    /**
     * Sends the level directly to the client, with no mapping, no on-screen volume and no listener
     * calls.
     */
    public final void applyVideoVolume(int volume) {
        Logger2.debug("PlayerStateManager", "setVolNoStash: " + volume);
        if (playerClient != null) {
            playerClient.setVideoVolume(volume);
        }
    }

    /**
     * On pause, a configured pause light code above 0 is sent with false; otherwise the default
     * code is sent if auto light is on. On resume, if auto light is on or a pause code is set, the
     * center control's last light code is resent with true when above 0. With code 0 and auto
     * light off, nothing is sent either way.
     */
    public void syncLightForPause(final boolean paused) {
        AddressManager addressManager = AddressManager.getInstance();
        AddressManager.SettingsReader settingsReader = addressManager.getSettingsReader();
        boolean autoLight = settingsReader.isNotPaiTwoDjAutoLight();
        int code = settingsReader.getPauseLight();
        if (paused) {
            if (code > 0) {
                ServiceLocator.getCenterControlService().sendLightCode(code, false);
            } else {
                if (autoLight) {
                    ServiceLocator.getCenterControlService().sendDefaultCode();
                }
            }
        } else {
            if (autoLight || code > 0) {
                int lastLightCode = ServiceLocator.getCenterControlService().getLastLightCode();
                if (lastLightCode > 0) {
                    ServiceLocator.getCenterControlService().sendLightCode(lastLightCode, true);
                }
            }
        }
    }

    /**
     * Same rules as syncLightForPause, using the configured mute light code in place of the pause
     * light code.
     */
    public void syncLightForMute(final boolean mute) {
        AddressManager addressManager = AddressManager.getInstance();
        AddressManager.SettingsReader settingsReader = addressManager.getSettingsReader();
        boolean autoLight = settingsReader.isNotPaiTwoDjAutoLight();
        int code = settingsReader.getMuteLight();
        if (mute) {
            if (code > 0) {
                ServiceLocator.getCenterControlService().sendLightCode(code, false);
            } else {
                if (autoLight) {
                    ServiceLocator.getCenterControlService().sendDefaultCode();
                }
            }
        } else {
            if (autoLight || code > 0) {
                int lastLightCode = ServiceLocator.getCenterControlService().getLastLightCode();
                if (lastLightCode > 0) {
                    ServiceLocator.getCenterControlService().sendLightCode(lastLightCode, true);
                }
            }
        }
    }

    /**
     * Converts a percent to a level through VolumeControl, or returns 0 without a volume helper.
     */
    public int mapVolume(int progress) {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return 0;
        }
        return volumeControlHelper.getVolumeForPercent(progress);
    }

    /**
     * Steps the stored music volume down one notch, sends the result to the party controller and
     * records a music-volume decrease.
     */
    public void refreshMusicVolume() {
        if (null == volumeControlHelper) {
            Logger2.error("PlayerStateManager", " mVolumeControlHelper is null ");
            return;
        }
        int vol = volumeControlHelper.stepDownVolume();
        getAudioController().setSoundLevel(vol);
        ActionSourceHolder.getInstance().getActionOperate().decreaseMusicVol();
    }

    public void refreshSyncHelper() {
        if (syncHelper != null) {
            int volume = getCurrentVolume();
            syncHelper.onShadeStep(volume);
        }
    }

    /**
     * Prefers mapVolume(params.trackIndex) whenever the client returns params. Otherwise,
     * including when there is no client or the params are null, it uses the stored music volume.
     */
    public final int getCurrentVolume() {
        int currentVolume = getMusicVolume();
        if (playerClient != null) {
            PlayerParams params = playerClient.getPlayerParams();
            if (params != null) {
                return mapVolume(params.trackIndex);
            }
        }
        return currentVolume;
    }

    public void setMusicVolumeSilently(int vol) {
        // Passing false as isPlus means setVideoVolume2 does not post the completion callback.
        setMusicVolume(vol, false, false);
    }

    public String getPlayingServerIp() {
        return null == playerClient ? null : playerClient.getPlayingSongServerIp();
    }

    public PlayerStateManager() {
        // Creating the manager also installs the volume strategy on VolumeControl, so that happens
        // on first use of the shared instance.
        initVolumeHelper();
    }
}
