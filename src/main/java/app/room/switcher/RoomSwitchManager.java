/*
 * Switches the box between open-room and closed-room states and starts or tears down the services
 * tied to each. Switches arrive from observeOpenRoomEvent, which passes each Boolean posted on
 * "open_room_key" through applyRoomState with forceStop false, or from refreshRoomState, which
 * reads the stored flag itself. switchRoomState first releases popups and party boards, restores a
 * turned-off screen and clears download ids, then branches to enterOpenRoom or resetRoomState. A
 * true forceStop skips the user-facing steps: stopping party boards, advancing to the next song,
 * the open-room video and the language popup. Work is spread over the main executor, the io
 * executor and an RxJava io scheduler, while the remaining steps run directly on the caller's
 * thread.
 */
package app.room.switcher;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.router.arouter.ILibMainService;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.navigation2.NavigatorRouter;
import app.song.video.VideoChecker;
import app.song.video.VideoCheckerImpl;
import app.config.baiyun.ServerConfigCenter;
import app.user.recommend.RecommendProvider;
import app.score.config.AddressManager;
import app.qrcode2.QrCodeUpdater;
import app.multicast.ControllerFactory;
import app.call.manager.RemainTimeManager;
import app.music.cache.MusicApi;
import app.score.ui.ServiceLocator;
import h.j.w.association.AssociationProvider;
import h.j.json.JsonUtil;
import kv.store.KvManager;
import task.executor.TaskHub;
import skin.support.SkinCompatManager;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RoomSwitchManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    public static volatile RoomSwitchManager instance;

    public static RoomSwitchManager getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (RoomSwitchManager.class) {
                if (instance == null) {
                    instance = new RoomSwitchManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载已点歌曲
     */
    public final void loadOrderedSongs() {
        // Reads the stored songs on an io thread, converts each to an OrderedSong and, where the
        // video is reported missing, clears the song path and requests a download; the result list
        // is delivered on the main thread.
        Observable.create(new ObservableOnSubscribe<List<OrderedSong>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OrderedSong>> e) {
                List<Song> songs = MusicApi.getInstance().getAllSongs();
                List<OrderedSong> orderedSongList = new ArrayList<>();
                if (songs != null) {
                    VideoChecker videoChecker = new VideoCheckerImpl();
                    for (Song song : songs) {
                        orderedSongList.add(ServiceLocator.getPlayService().songToOrderedSong(song));
                        int songId = song.getSongId();
                        CheckMusicHasVideoResponse musicHasVideoResponse = videoChecker.checkMusicHasVideo(String.valueOf(songId));
                        // A null response leaves the song untouched; only an explicit "does not
                        // exist" answer clears its path and triggers the download.
                        if ((musicHasVideoResponse != null) && !musicHasVideoResponse.getExist()) {
                            song.setSongPath(null);
                            ServerConfigCenter.getInstance().downloadSong(songId, false);
                        }
                    }
                }
                // Always emits, even an empty list when getAllSongs returns null, so the
                // main-thread observer decides whether to act.
                e.onNext(orderedSongList);
                e.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<List<OrderedSong>>() {
                    @Override
                    public void onNext(List<OrderedSong> songs) {
                        // An empty list leaves the current play list as it is; otherwise the main
                        // video is marked as played before the list is installed.
                        if (songs != null && songs.size() > 0) {
                            ServiceLocator.getPlayService().markMainVideoPlayed();
                            ServiceLocator.getPlayService().initSongList(songs);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown inside subscribe above are routed here by
                        // Observable.create and are only logged.
                        Logger2.error("OnOffRoomManager", "onError " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger2.error("OnOffRoomManager", "onComplete ");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }

    /**
     * 切换回默认皮肤
     */
    public final void restoreDefaultSkin() {
        // Runs on the io executor; it reapplies the base skin saved under "sp_skin_default_name"
        // when the selected skin differs from it.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                //如果为默认皮肤，不切换
                SkinInfo currentSkin = ServiceLocator.getSkinService().getSelectSkin();
                String defaultSkinName = AppInstance.getApplication().getResources().getString(R.string.tv_sutra);
                // With no selected skin, the resource default name counts as the current skin.
                final String currentSkinName = currentSkin == null ? defaultSkinName : currentSkin.getName();
                final String baseSkinName = KvManager.getPrefs().getString("sp_skin_default_name", "");
                if (!baseSkinName.equals(currentSkinName)) {
                    //查找所有皮肤列表看有没有baseSkinName对应的皮肤信息
                    List<SkinInfo> skinInfos = JsonUtil.parseList(KvManager.getPrefs().getString("sp_skins", ""), SkinInfo.class);
                    // A missing or unparseable stored list is treated as empty, so only the
                    // default entry added below can match.
                    if (skinInfos == null) {
                        skinInfos = new ArrayList<>();
                    }
                    //列表首位加入默认皮肤
                    SkinInfo defaultSkin = new SkinInfo();
                    defaultSkin.setName(defaultSkinName);
                    defaultSkin.setSkinType(1);
                    // The default skin is put at index 0 so a base name equal to the default
                    // skin's name still finds an entry, and it wins over any stored skin of the
                    // same name.
                    skinInfos.add(0, defaultSkin);
                    // The first name match is applied and the loop stops; with no match nothing
                    // changes.
                    for (SkinInfo skinInfo : skinInfos) {
                        if (baseSkinName.equals(skinInfo.getName())) {
                            ServiceLocator.getSkinService().applySkin(skinInfo, new SkinCompatManager.SkinLoaderListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onFailed(String s) {
                                }

                                @Override
                                public void onSuccess() {
                                    // Status SVGs are refreshed only after the new skin has
                                    // loaded.
                                    ServiceLocator.getLibMainService().dealStatusSvg();
                                }
                            });
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 盒子处于息屏状态时恢复亮屏
     */
    public final void restoreScreenAfterBoxOff() {
        // Only acts when the "box_turning_off_screen" flag is set: the flag is cleared, the
        // screen-off state stopped and sound unmuted.
        TaskHub.getIoExecutor().execute(() -> {
            boolean isTurningOffScreen = KvManager.getPrefs().getBoolean("box_turning_off_screen", false);
            if (isTurningOffScreen) {
                KvManager.putBoolean2("box_turning_off_screen", false);
                ServiceLocator.getTvControllerService().stopXiPing();
                ControllerFactory.getController().setMuted(false);
            }
        });
    }

    /**
     * 停止电子榜
     */
    public final void stopAuxiliaryServices(boolean forceStop) {
        // A forced switch leaves the electronic board, birthday board and quiet bar running.
        if (!forceStop) {
            ServiceLocator.getPartyService().stopElectronic();
            ServiceLocator.getPartyService().stopBirthdayPropose();
            ServiceLocator.getPartyService().stopQuietBar();
        }
    }

    /**
     * 退出开房模式，清理播放歌单、定时器和绑定用户，显示锁屏或屏保
     */
    public final void resetRoomState(boolean forceStop) {
        // Association queries are stopped here except on model 101, which keeps querying while the
        // room is closed.
        AddressManager.getInstance().setLocked(false);
        if (!AddressManager.getInstance().isModel101()) {
            AssociationProvider.getAssociation().stopQuery();
        }
        // Play-list clearing and the lock/saver screens are posted to the main executor, so they
        // run after this method returns, while the steps after this block run at once on the
        // caller's thread.
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                IPlayService playService = ServiceLocator.getPlayService();
                if (playService != null) {
                    //清除播放历史和已点歌单
                    playService.clearHistorySong();
                    // How the ordered list is cleared depends on the type read from settings.
                    playService.clearOrderSong(AddressManager.getInstance().getSettingsReader().getOrderSongClearType());
                    ILibMainService libMainService = ServiceLocator.getLibMainService();
                    // Model 101 shows the screen saver; other models show the lock screen and stop
                    // the saver.
                    if (AddressManager.getInstance().isModel101()) {
                        if (libMainService != null) {
                            libMainService.startSaverScreen();
                        }
                    } else {
                        if (libMainService != null) {
                            //显示锁屏界面并关闭屏保
                            libMainService.startShowLockScreen();
                            libMainService.stopSaverScreen();
                        }
                    }
                }
            }
        });
        AddressManager.getInstance().clearUserInfoList();
        //删除绑定用户
        ServerConfigCenter.getInstance().deleteRoomBindUser();
        RecommendProvider.getRecommendController().clear();
        //退出三方应用
        if (ServiceLocator.getGameService().isUseThirdApp()) {
            ServiceLocator.getGameService().stopThirdApp();
        }
        //停止定时器
        RemainTimeManager.getInstance().stopTimer();
        //恢复关房时的房间灯光
        ServiceLocator.getCenterControlService().getHouseLight().onTemperatureChanged();
    }

    /**
     * 弹出语言切换提示
     */
    public final void showLanguagePopup(boolean forceStop) {
        // The popup is posted, with a null value as the trigger, only for a non-forced switch with
        // language switching enabled on a model other than 101.
        if (!forceStop) {
            if (AddressManager.getInstance().getSettingsReader().isLanguageEnabled()
                    && !AddressManager.getInstance().isModel101()) {
                LiveEventBus.getInstance().with("language_pop_key").postValue(null);
            }
        }
    }

    /**
     * 房间状态改变之前，释放之前的服务
     */
    public final void prepareRoomSwitch(final boolean forceStop) {
        // Runs on the main executor: auxiliary services are stopped unless forced, all popups
        // dismissed and navigation reset.
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                delegateStopAuxiliary(RoomSwitchManager.this, forceStop);
                PopupWindow.dismissAll();
                NavigatorRouter.notifyReset();
            }
        });
    }

    /**
     * 观察是否开房模式
     */
    public void observeOpenRoomEvent() {
        // Registered with observeForever, so it has no lifecycle owner and keeps receiving events
        // until it is removed.
        LiveEventBus.getInstance().with("open_room_key").observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                // Values that are not Boolean are ignored; switches from the bus are never forced.
                if (obj instanceof Boolean) {
                    Boolean isOpenRoom = (Boolean) obj;
                    applyRoomState(RoomSwitchManager.this, isOpenRoom, false);
                }
            }
        });
    }

    public void refreshRoomState(boolean isServerDate) {
        // The flag that is passed on comes from isOpenRoomKey, while loading the ordered songs
        // depends on the separate isOpenRoom check.
        boolean isOpenRoom = AddressManager.getInstance().isOpenRoomKey();
        // isServerDate is passed on as forceStop.
        switchRoomState(isOpenRoom, isServerDate);
        if (AddressManager.getInstance().isOpenRoom()) {
            loadOrderedSongs();
        }
    }

    /**
     * 切换为开房模式
     */
    public final void enterOpenRoom(boolean forceStop) {
        // On the main executor the play service is cleared; unless forced it then advances to the
        // next song and starts the open-room video before the language popup is considered.
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                IPlayService playService = ServiceLocator.getPlayService();
                if (playService != null) {
                    playService.clearAll();
                    if (!forceStop) {
                        playService.nextSong();
                    }
                }
                if (!forceStop) {
                    ServiceLocator.getPlayService().startOpenRoomVideo();
                }
                delegateLanguagePopup(RoomSwitchManager.this, forceStop);
            }
        });
        // The steps from here run immediately on the caller's thread, before the main-executor
        // block above.
        AssociationProvider.getAssociation().startQuery();
        if (AddressManager.getInstance().getSettingsReader().isQrCodeUpdateEnabled()) {
            QrCodeUpdater.getInstance().startUpdates();
        }
        // 设置评分状态
        ServiceLocator.getScoreService().setScoreState(AddressManager.getInstance().getSettingsReader().isOpenScore());
        ILibMainService libMainService = ServiceLocator.getLibMainService();
        // Both the lock screen and the screen saver are closed when a room opens.
        libMainService.stopLockScreen();
        libMainService.stopSaverScreen();
        //开启计时器
        RemainTimeManager.getInstance().startTimer();
        //切换为开房时的房间灯光
        ServiceLocator.getCenterControlService().getHouseLight().onSwitchChanged();
        // The skin restore is asynchronous on the io executor.
        restoreDefaultSkin();
    }

    public final void switchRoomState(Boolean isOpenRoom, boolean forceStop) {
        // Order matters: release the previous state and restore the screen before choosing the
        // branch.
        Log.e("switchRoomState", "switchRoomState: " + isOpenRoom + "..." + forceStop);
        //准备切换房间，释放关联服务
        prepareRoomSwitch(forceStop);
        //盒子息屏过需要恢复屏幕
        restoreScreenAfterBoxOff();
        // Pending download ids are cleared before either branch runs.
        ServiceLocator.getPlayService().clearDownloadIds();
        if (isOpenRoom) {
            enterOpenRoom(forceStop);
        } else {
            resetRoomState(forceStop);
            // On model 101 resetRoomState leaves the association query running, and a forced close
            // also starts it here.
            if (forceStop && AddressManager.getInstance().isModel101()) {
                AssociationProvider.getAssociation().startQuery();
            }
        }

        // Recommendations refresh only on forced switches, when the room is opened or the model is
        // 101.
        if (forceStop && (isOpenRoom || AddressManager.getInstance().isModel101())) {
            RecommendProvider.getRecommendController().refreshUserRecommend();
        }
        // Echo is enabled exactly when the room is open.
        ControllerFactory.getRemoteController().setEchoEnabled(isOpenRoom);
    }

    /**
     * 切换房间状态
     */
    public static void applyRoomState(RoomSwitchManager manager, Boolean isOpenRoom, boolean forceStop) {
        // Static entry used by the bus observer to reach the instance method.
        manager.switchRoomState(isOpenRoom, forceStop);
    }

    /**
     * Static entry used from the prepareRoomSwitch Runnable.
     */
    public static void delegateStopAuxiliary(RoomSwitchManager manager, boolean forceStop) {
        manager.stopAuxiliaryServices(forceStop);
    }

    /**
     * Static entry used from the enterOpenRoom Runnable.
     */
    public static void delegateLanguagePopup(RoomSwitchManager manager, boolean forceStop) {
        manager.showLanguagePopup(forceStop);
    }
}
