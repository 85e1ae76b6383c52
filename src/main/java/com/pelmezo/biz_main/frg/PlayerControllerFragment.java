/*
 * Drives the bottom play-control bar: it inflates the panel binding, wires click handlers, and
 * listens on MessageBus channels and ViewModel LiveData to keep button selection, enabled state
 * and labels in step with playback, calls and party state. onCreateView runs initView then
 * initData, so the view-side observers and click listeners exist before the playback listener, the
 * call manager and the remaining bus subscriptions are set up. The volume, call, atmosphere, song,
 * third-app and cancel-call popups each live in a nullable field that the popup's own onDismiss
 * clears, so a null field means that popup is closed. A five-second RxJava timer swaps the call
 * icon's drawable while the call button is unselected, and it is disposed when the call button is
 * chosen or the view is destroyed.
 */
package com.pelmezo.biz_main.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.FrgPlayerPanelBinding;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.biz_main.frg.viewmodel.PlayerControllerViewModel;
import com.pelmezo.lib_base.base.fragment.BaseFragment;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.enums.PlayControlFunction;
import com.pelmezo.lib_common.enums.PlayUIEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.language.LanguageType;
import com.pelmezo.lib_common.multicast.business.entity.PlayVolUIEnum;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.state.FeatureSwitch;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.feedback.help.FeedbackState;
import app.call.manager.CallManager;
import app.score.config.AddressManager;
import device.display.DeviceType;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.language.LanguageChangeListener;
import app.language.LanguageManager;
import app.multicast.AbstractPartyController;
import app.multicast.ControllerFactory;
import app.udp.follow.PartyController;
import app.udp.handler.AirHandler;
import app.report.EventBatcher;
import app.score.ui.ServiceLocator;
import app.ui.DataBindingHelper;
import app.ui.ViewUtils;
import popup.DelegatingPopupController;
import app.player.PlayerStateManager;
import app.ui.geometry.Position;
import app.control2.AirViewPopup;
import app.control2.CancelCallPopup;
import app.control2.ControlCallPopup;
import app.control2.Service90ExpiredPopView;
import app.control2.ThirdAppPopView;
import app.control2.VolumeControlView;
import app.anim.transition.FlyToViewAnimatorLegacy;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * The generic parameters tie the fragment to its ViewModel and to the panel's data-binding class;
 * the inherited mBinding and mViewModel fields are filled in onCreateView. The fragment handles
 * bar clicks itself and receives language changes so it can relabel the buttons.
 */
public class PlayerControllerFragment extends BaseFragment<PlayerControllerViewModel,
        FrgPlayerPanelBinding> implements View.OnClickListener, LanguageChangeListener {

    private static final String TAG = "PlayerControllerFragment";

    /**
     * Open atmosphere panel, or null when none is open; showAtmospherePopView treats null as
     * closed, and the panel's onDismiss sets the field back to null.
     */
    public AirViewPopup atmospherePopView;

    /**
     * Assigned from CallManager.getInstance() in initData; control codes 17 and 18 call through
     * it, so they depend on initData having run.
     */
    public CallManager playManager;
    /**
     * Call type read from the call manager in initData and passed to each new ControlCallPopup; it
     * stays 0 until then.
     */
    public int callMode = 0;
    /**
     * Only cancel-call dialog; the show handler returns early while this is non-null, so at most
     * one is built at a time.
     */
    public CancelCallPopup cancelCallDialog;
    /**
     * Counts timer ticks; at the end of each pulse its parity picks the call icon's drawable, the
     * call drawable for even and the drink drawable for odd.
     */
    public int callAnimCount = 0;

    /**
     * Created on the first space-button tap and kept afterwards; later taps show or dismiss this
     * same window.
     */
    public DelegatingPopupController zallarioOpticWindow;
    /**
     * Subscription of the call-icon interval timer. Non-null and not disposed means the timer is
     * running, which startCallButtonAnimation checks so that it never starts a second timer.
     */
    public Disposable disposable;

    /**
     * Open volume panel or null; volumeLiveData updates are applied only while it is non-null.
     */
    public VolumeControlView volumePopView;

    /**
     * Open call panel or null; its onDismiss clears the field and restarts the call pulse.
     */
    public ControlCallPopup callPopView;
    /**
     * Context stored in initView and used later, from a bus callback, to build the cancel-call
     * dialog.
     */
    public Context appContext;

    /**
     * Id of the playing song last seen by the ordered-count observer, compared to detect a change
     * of song; it starts at 0.
     */
    public int lastSongId;
    public ThirdAppPopView thirdAppDialog;
    public Service90ExpiredPopView songPopView;
    /**
     * Created on the first ordered-songs tap and reused after that; no code in this class sets it
     * back to null.
     */
    public DelegatingPopupController songOrderWindow;

    /**
     * Receives play commands from the local party controller. Each callback runs the matching
     * ViewModel action, clears every bar selection and closes the open panels; next, replay and
     * switchPlay also report a labelled event to EventBatcher.
     */
    public AbstractPartyController playControlListener = new AbstractPartyController() {
        @Override
        public void setPlaybackEnabled(boolean enabled) {
            stopPlayback();
            resetAllButtons();
        }

        @Override
        public void next() {
            playNext();
            resetAllButtons();
            // Each report carries a fixed action label plus the category label that every
            // play-control event in this class uses.
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12("切歌");
            builder.setStr22("播控");
            EventBatcher.getInstance().report(builder.build());
        }

        @Override
        public void replay() {
            replaySong();
            resetAllButtons();
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12("重唱");
            builder.setStr22("播控");
            EventBatcher.getInstance().report(builder.build());
        }

        @Override
        public void switchPlay(boolean play) {
            togglePlay();
            resetAllButtons();
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12("暂停");
            builder.setStr22("播控");
            EventBatcher.getInstance().report(builder.build());
        }
    };

    /**
     * Registers playControlListener with the local controller so that its callbacks reach this
     * fragment.
     */
    public void registerPlayControlListener() {
        ControllerFactory.getLocalController().addListener(playControlListener);
    }

    /**
     * Toggles the atmosphere panel. If one is open it is dismissed and false is returned, so
     * onClick leaves the button unselected; otherwise a new panel is shown and true is returned.
     * The panel's onDismiss deselects the atmosphere pair and clears the field, so the next call
     * builds a fresh panel.
     */
    public final boolean showAtmospherePopView() {
        if (atmospherePopView != null) {
            atmospherePopView.dismiss();
            return false;
        }

        atmospherePopView = new AirViewPopup(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                deselectAtmosphereButtons();
                atmospherePopView = null;
            }
        };
        atmospherePopView.setTouchable(false);
        atmospherePopView.setInterceptBack(false);
        atmospherePopView.showAt(150);

        return true;
    }

    /**
     * Works the same way as the atmosphere toggle but returns nothing. It is driven by
     * show_pop_view_key, so a second message that arrives while the popup is open dismisses it
     * instead of opening another.
     */
    public final void showSongPopView(Song song) {
        if (songPopView != null) {
            songPopView.dismiss();
            return;
        }
        songPopView = new Service90ExpiredPopView(getContext(), song) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                songPopView = null;
            }
        };
        songPopView.show();

    }

    /**
     * Toggle for the third-app dialog, driven by show_third_app; the enter_broadcast message
     * dismisses it directly.
     */
    public final void showThirdAppDialog() {
        if (thirdAppDialog != null) {
            thirdAppDialog.dismiss();
            return;
        }
        thirdAppDialog = new ThirdAppPopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                thirdAppDialog = null;
            }
        };
        thirdAppDialog.show();
    }

    /**
     * 启动呼叫动效
     */
    public final void startCallButtonAnimation() {
        // Three guards keep the pulse from starting: chip animation disabled, no ERP server name
        // on the call manager, or a timer already running. Because of the last guard, resetCallBtn
        // can call this as often as it likes and only the first call starts a timer.
        if (ChipClient.getChipInfo().isAnimationDisabled()) {
            return;
        }
        if (!CallManager.getInstance().hasErpServerName()) {
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // Shrinks the icon from half size to a tenth around its centre over 200 ms; setFillBefore
        // applies the starting scale before the run. The same instance is restarted on every tick.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 0.1f, 0.5f, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The count is incremented before the animation starts. Example: the first tick
                // makes it 1, so the drink drawable follows; the second makes it 2 and the call
                // drawable comes back, giving one swap every five seconds.
                if (callAnimCount % 2 == 0) {
                    int drawableId = ViewUtils.getDrawableId("control_call_selector");
                    mBinding.callIcon.setBackgroundDrawable(getResources().getDrawable(drawableId));
                } else {
                    int drawableId = ViewUtils.getDrawableId("control_drink_selector");
                    mBinding.callIcon.setBackgroundDrawable(getResources().getDrawable(drawableId));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Emits every five seconds, the first time five seconds after subscribing, and the emitted
        // values are ignored. Ticks are observed on the main thread because they touch a view, and
        // onSubscribe stores the subscription so the guard above and disposeCallTimer can see it.
        Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull Long integer) {
                        callAnimCount++;
                        mBinding.callIcon.startAnimation(scaleAnimation);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * The icon and its background are selected together, just as every select and deselect helper
     * here changes both views of a pair.
     */
    public final void selectAtmosphereButtons() {
        mBinding.atmosphereIcon.setSelected(true);
        mBinding.atmosphereBg.setSelected(true);
    }

    /**
     * Only on an A40 device in landscape, follows the show_full_screen_mv message: the value 1
     * paints the root layout opaque black, and any other value sets colour int 0, which is fully
     * transparent. The view lifecycle owner ends the observation with the view.
     */
    public void adapterDeal() {
        if (DeviceType.isA40() && !ScreenUtil.isPortraitMode()) {
            MessageBus
                    .getInstance()
                    .with("show_full_screen_mv", Integer.class)
                    .observe(getViewLifecycleOwner(), new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                            if (integer == 1) {
                                mBinding.rootLayout.setBackgroundColor(0xFF000000);
                            } else {
                                mBinding.rootLayout.setBackgroundColor(0);
                            }
                        }
                    });
        }

    }

    public final void selectSpaceButtons() {
        mBinding.spaceIcon.setSelected(true);
        mBinding.spaceBg.setSelected(true);
    }

    public final void selectVolumeButtons() {
        mBinding.volumeIcon.setSelected(true);
        mBinding.volumeBg.setSelected(true);
    }

    /**
     * Selects the call button and, when an ERP server name exists, stops the pulse timer so the
     * icon no longer swaps while the call panel is active.
     */
    public final void checkCallBtn() {
        mBinding.callIcon.setSelected(true);
        mBinding.callBg.setSelected(true);
        if (CallManager.getInstance().hasErpServerName()) {
            disposeCallTimer();
        }
    }

    /**
     * Asks the ViewModel to switch track; both the setPlaybackEnabled callback and control code 23
     * end up here.
     */
    public final void stopPlayback() {
        mViewModel.switchTrack2();
    }

    /**
     * Dismisses whichever of the volume, atmosphere and call panels are open, and their onDismiss
     * overrides handle button state and clear the fields. The song, third-app and cancel-call
     * dialogs and the two windows are not touched.
     */
    public final void dismissAll() {
        if (volumePopView != null) {
            volumePopView.dismiss();
        }

        if (atmospherePopView != null) {
            atmospherePopView.dismiss();
        }

        if (callPopView != null) {
            callPopView.dismiss();
        }
    }

    /**
     * This and the next two methods pass straight through to the ViewModel, and both the
     * controller callbacks and the control-code switch use them.
     */
    public final void playNext() {
        mViewModel.playNextSong();
    }

    public final void togglePlay() {
        mViewModel.togglePlay();
    }

    public final void replaySong() {
        mViewModel.replaySong();
    }

    @Override
    public int getLayoutViewId() {
        // The layout is looked up by name at run time; onCreateView compares the result with the
        // compiled frg_player_panel id to decide how to inflate.
        return ViewUtils.getLayoutId("frg_player_panel");
    }

    @Override
    public PlayerControllerViewModel getViewModel() {
        // Scoped to this fragment as its ViewModelStoreOwner and created by the application-wide
        // AndroidViewModelFactory, so repeated calls return the same instance for this fragment.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()))
                .get(PlayerControllerViewModel.class);
    }

    public final void stopMvIfRunning() {
        // Hides the MV controller when it is showing, so the volume, call and atmosphere panels
        // never open over a running MV.
        if (MvManager.obtainMvController().isShowing()) {
            MvManager.obtainMvController().hide();
        }
    }

    @Override
    public void initData() {

        // Runs after initView. It registers the playback listener, takes the call manager and call
        // mode, seeds the ordered-song badge, subscribes to the channels that open or close
        // dialogs and enable buttons, and finally starts the call pulse. These observers use the
        // view lifecycle owner, so they stop with the view.
        ControllerFactory.getLocalController().addListener(playControlListener);

        playManager = CallManager.getInstance();

        callMode = playManager.getCallTypeMode();

        if (mBinding.selectedNum != null) {
            // Seeds the badge from the current size of the ordered list; later counts arrive
            // through orderedSongCount in initUIStateListener.
            int orderedSongCount = ServiceLocator.getPlayService().getOrderedSongList().size();
            mBinding.selectedNum.setText(String.valueOf(orderedSongCount));
        }

        MessageBus
                .getInstance()
                .with("show_pop_view_key", Song.class)
                .observe(getViewLifecycleOwner(), new Observer<Song>() {
                    @Override
                    public void onChanged(Song song) {
                        showSongPopView(song);
                    }
                });

        MessageBus
                .getInstance()
                .with("show_cancel_call_dialog", Boolean.class)
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean show) {
                        if (cancelCallDialog != null) {
                            return;
                        }

                        // Built with appContext, which initView set, and configured as
                        // non-touchable, non-cancelable, not full-screen and without animation.
                        // Its onDismiss clears the field so the next message can build a new
                        // dialog.
                        CancelCallPopup dialog = new CancelCallPopup(appContext) {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                cancelCallDialog = null;
                            }
                        };
                        dialog.setTouchable(false);
                        dialog.setCancelable(false);
                        dialog.setOverlayFullScreen(false);
                        dialog.setAnimationEnabled(false);
                        dialog.show();
                        cancelCallDialog = dialog;
                    }
                });

        MessageBus
                .getInstance()
                .with("hide_cancel_call_dialog", Boolean.class)
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean showCancel) {
                        // Clearing a call first resets the feedback state and recomputes the house
                        // light, then closes the dialog. The cancel code goes through the remote
                        // controller when settings enable remote control, and through the local
                        // controller otherwise.
                        FeedbackState.getInstance().reset();
                        ServiceLocator.getCenterControlService().getHouseLight().onExhaustChanged();
                        updateHouseLight();

                        if (cancelCallDialog != null) {
                            cancelCallDialog.dismiss();
                        }

                        // 发送取消服务码
                        if (AddressManager.getInstance().getSettingsReader().isRemoteControlEnabled()) {
                            ControllerFactory.getRemoteController().cancelCallService();
                        } else {
                            ControllerFactory.getLocalController().cancelCallService();
                        }
                    }
                });

        MessageBus
                .getInstance()
                .with("cancel_call_not_send", Boolean.class)
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean cancel) {
                        // Same clean-up as hide_cancel_call_dialog, except that no cancel is sent
                        // to either controller.
                        FeedbackState.getInstance().reset();
                        ServiceLocator.getCenterControlService().getHouseLight().onExhaustChanged();
                        updateHouseLight();

                        if (cancelCallDialog != null) {
                            cancelCallDialog.dismiss();
                        }

                    }
                });


        MessageBus
                .getInstance()
                .with("show_third_app", Boolean.class)
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        showThirdAppDialog();
                    }
                });

        MessageBus
                .getInstance()
                .with("enter_broadcast", Boolean.class)
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Closes an open third-app dialog; when none is open the message does
                        // nothing.
                        if (thirdAppDialog != null) {
                            thirdAppDialog.dismiss();
                        }
                    }
                });

        MessageBus
                .getInstance()
                .with("play_control_enable", PlayControlFunction.class)
                .observe(getViewLifecycleOwner(), new Observer<PlayControlFunction>() {
                    @Override
                    public void onChanged(PlayControlFunction playControlFunction) {
                        // Each non-null field of the message updates one button group, and a null
                        // field leaves its group unchanged. Cut, play and replay are ignored in
                        // portrait, where initView gives those buttons no click listeners.
                        if (playControlFunction.getOriginal() != null) {
                            setOriginalEnabled(playControlFunction.getOriginal());
                        }
                        if (playControlFunction.getAtmosphere() != null) {
                            setAtmosphereEnable(playControlFunction.getAtmosphere());
                        }
                        if (!ScreenUtil.isPortraitMode()) {
                            if (playControlFunction.getCut() != null) {
                                setCutEnabled(playControlFunction.getCut());
                            }
                            if (playControlFunction.getPlay() != null) {
                                setPlayEnabled(playControlFunction.getPlay());
                            }
                            if (playControlFunction.getReplay() != null) {
                                setReplayEnabled(playControlFunction.getReplay());
                            }
                        }
                    }
                });

        // Passes the received show theme straight to the party service.
        MessageBus
                .getInstance()
                .with("enter_xiu", Party.ShowTheme.class)
                .observe(getViewLifecycleOwner(), showTheme ->
                        ServiceLocator.getPartyService().startXiu(showTheme));


        // 启动呼叫动效
        startCallButtonAnimation();
    }

    public final void initUIStateListener() {
        // Subscribes to the play-state and volume channels and to the ViewModel's LiveData. These
        // observers cast getContext() to LifecycleOwner, so the host must implement it or the cast
        // throws, and they follow the host's lifecycle rather than the view's.
        MessageBus
                .getInstance()
                .with("play_control_bar_ui", PlayUIEnum.class)
                .observe(((LifecycleOwner) getContext()), new Observer<PlayUIEnum>() {
                    @Override
                    public void onChanged(PlayUIEnum playUIEnum) {
                        if (playUIEnum != null) {
                            // PLAY selects the play icon and PAUSE clears it; ORIGINAL clears the
                            // original icon and shows the original label, while ACCOMPANY selects
                            // it and shows the accompaniment label. onClick reads both selections
                            // to decide what to send, so this observer keeps those clicks correct.
                            switch (playUIEnum) {
                                case PLAY:
                                    if (mBinding.playIcon != null) {
                                        mBinding.playIcon.setSelected(true);
                                    }
                                    break;
                                case PAUSE:
                                    if (mBinding.playIcon != null) {
                                        mBinding.playIcon.setSelected(false);
                                    }
                                    break;
                                case ORIGINAL:
                                    mBinding.originalIcon.setSelected(false);
                                    mBinding.originalDes.setText(R.string.control_bar_orig);
                                    break;
                                case ACCOMPANY:
                                    mBinding.originalIcon.setSelected(true);
                                    mBinding.originalDes.setText(R.string.control_bar_accompany);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });

        MessageBus
                .getInstance()
                .with("play_control_vol_ui", PlayVolUIEnum.class)
                .observe(((LifecycleOwner) getContext()), new Observer<PlayVolUIEnum>() {
                    @Override
                    public void onChanged(PlayVolUIEnum playVolUIEnum) {

                        if (playVolUIEnum != null) {
                            // Applies the volume held by the matching enum constant to the player
                            // state, either the local mic volume or the quiet music volume; any
                            // other constant is ignored.
                            switch (playVolUIEnum) {
                                case MICVOL:
                                    PlayerStateManager.getInstance().setMicVolumeLocal(PlayVolUIEnum.MICVOL.getVol());
                                    break;
                                case MUSICVOL:
                                    PlayerStateManager.getInstance().setVolumeQuiet(PlayVolUIEnum.MUSICVOL.getVol());
                                    break;
                            }
                        }
                    }
                });


        // Updates the badge, then, in landscape with at least one ordered song, checks whether the
        // playing song has changed. Example: lastSongId is 0 and song 42 is playing, so 42 is
        // stored; if the next count change still finds 42, an error is logged. Exceptions from the
        // play service are printed and swallowed.
        mViewModel.orderedSongCount.observe((LifecycleOwner) getContext(), count -> {
            if (mBinding.selectedNum != null) {
                mBinding.selectedNum.setText(String.valueOf(count));
            }
            if (ScreenUtil.isPortraitMode()) {
                return;
            }
            if (count > 0) {
                if (ServiceLocator.getPlayService() != null) {
                    try {
                        OrderedSong playingSong = ServiceLocator.getPlayService().getPlayingSong();
                        if (playingSong == null) {
                            return;
                        }
                        int id = playingSong.getSongID();
                        if (lastSongId != id) {
                            playingSong.getArtistID();
                            lastSongId = id;
                        } else {
                            Logger2.error(TAG, "last id " + lastSongId + " song id " + id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        mViewModel
                .volumeLiveData
                .observe((LifecycleOwner) getContext(), new Observer<Position>() {
                    @Override
                    public void onChanged(Position position) {
                        // The position carries the level in x and the channel in y: y 1 sets music
                        // volume, y 2 sets mic volume, and any other y does nothing. Example: (7,
                        // 2) sets the mic volume to 7.
                        if (position != null) {
                            if (volumePopView != null) {
                                int index = position.getY();
                                int num = position.getX();
                                switch (index) {
                                    case 1:
                                        // 音乐音量
                                        volumePopView.setMusicVolume(num);
                                        break;
                                    case 2:
                                        volumePopView.setMicVolume(num);
                                        break;
                                }
                            }
                        }
                    }
                });
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Runs before initData. It registers for language changes, stores the context, applies the
        // A40 background rule, sets up the state and control-code observers, initialises play
        // state in the ViewModel and wires the click listeners.
        LanguageManager.getInstance().addListener(this);
        appContext = getContext();

        adapterDeal();

        initUIStateListener();

        registerControlCodeListener();

        mViewModel.initPlayState();

        mBinding.selectedBg.setOnClickListener(this);
        mBinding.originalBg.setOnClickListener(this);
        mBinding.volumeBg.setOnClickListener(this);
        mBinding.callBg.setOnClickListener(this);
        mBinding.atmosphereBg.setOnClickListener(this);
        mBinding.spaceBg.setOnClickListener(this);
        mBinding.blurView.setOnClickListener(this);

        mBinding.bottomLayout.setOnTouchListener((v, event) -> true);

        // Makes the ordered-songs badge the end view of the shared fly-to animator.
        FlyToViewAnimatorLegacy.getInstance().setEndView(mBinding.selectedNum);

        // Replay, play and next become clickable only in landscape, which matches the
        // landscape-only enabling in the play_control_enable handler.
        if (!ScreenUtil.isPortraitMode()) {
            mBinding.replayBg.setOnClickListener(this);
            mBinding.playBg.setOnClickListener(this);
            mBinding.nextBg.setOnClickListener(this);
        }

        // Any touch on the bottom layout closes the open volume, atmosphere or call panel;
        // returning false leaves the event unconsumed.
        mBinding.bottomLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissAll();
                return false;
            }
        });
    }


    public final void registerControlCodeListener() {
        // Maps numeric control codes from the bus to actions, and unlisted codes are ignored.
        // Codes 17 and 18 use playManager, so they need initData to have run; code 18 closes a
        // showing cancel-call dialog before it cancels the call.
        MessageBus
                .getInstance()
                .with("control_code_refresh_control_ui", Integer.class)
                .observe(((LifecycleOwner) getContext()), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer controlCode) {
                        switch (controlCode) {
                            case 17:
                                playManager.callWaiter(null);
                                break;
                            case 18:
                                if (cancelCallDialog != null && cancelCallDialog.isShowing()) {
                                    cancelCallDialog.dismiss();
                                }
                                playManager.cancelCall();
                                break;
                            case 19:
                                mViewModel.increaseVolume();
                                break;
                            case 20:
                                mViewModel.decreaseVolume();
                                break;
                            case 21:
                                playNext();
                                break;
                            case 22:
                                replaySong();
                                break;
                            case 23:
                                stopPlayback();
                                break;
                            case 24:
                                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                                builder.setStr12("静音转暂停");
                                builder.setStr22("播控");
                                EventBatcher.getInstance().report(builder.build());
                                // togglePlay flips the state, so this check stops code 24 from
                                // resuming a song that is already paused; code 25 toggles without
                                // any check.
                                if (!PlayerStateManager.getInstance().isPaused()) {
                                    togglePlay();
                                }
                                break;
                            case 25:
                                togglePlay();
                                break;
                            case 26:
                                mViewModel.increaseMicVolume();
                                break;
                            case 27:
                                mViewModel.decreaseMicVolume();
                                break;
                            case 28:
                                PlayerStateManager.getInstance().raiseTone();
                                break;
                            case 29:
                                PlayerStateManager.getInstance().lowerTone();
                                break;
                            case 30:
                                // Sets the tone level back to 0 locally, then tells the centre
                                // control service to send the tune standard.
                                PlayerStateManager.getInstance().setToneLevel(0);
                                ServiceLocator.getCenterControlService().sendTuneStandard();
                                break;
                            case 40:
                                AirHandler.sendAirClickTwo();
                                break;
                            case 41:
                                AirHandler.sendAirClickOne();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Ignores a click that comes within 300 ms of the previous one, or while a CommonActivity
        // host is showing its overlay, then dispatches on the view id. The volume, call and
        // atmosphere branches go through toggles that return false when they have just closed a
        // panel, and in that case the branch stops early.
        if (ThreadUtils.isRapidClick(300)) {
            return;
        }

        if (getContext() instanceof CommonActivity) {
            if (((CommonActivity) getContext()).isOverlayShowing()) {
                return;
            }
        }
        int viewId = v.getId();
        PartyController localController = ControllerFactory.getLocalController();
        if (viewId == R.id.iv_selected_bg) {
            // If the existing window's onBackPressed returns true, the tap is consumed there.
            // Otherwise an existing window is shown again when it is hidden, and only the first
            // tap creates a window and clears the bar selections.
            if (songOrderWindow != null && songOrderWindow.onBackPressed()) {
                Logger2.info(TAG, "onClick iv_space_bg  isRunningAnimation");
                return;
            }
            if (songOrderWindow != null) {
                if (!songOrderWindow.isShowing()) {
                    songOrderWindow.show();
                }
                return;
            }
            songOrderWindow = ServiceLocator.getBizHomeService().createSongOrderWindow(getContext(), getViewLifecycleOwner());
            songOrderWindow.show();
            resetAllButtons();
        } else if (viewId == R.id.iv_volume_bg) {
            stopMvIfRunning();
            if (!showVolumePopView()) {
                return;
            }
            selectVolumeButtons();
            // resetOtherBtn keeps the chosen button and clears the rest; for volume this also
            // restarts the call pulse through resetCallBtn.
            resetOtherBtn(true, false, false, false);
        } else if (viewId == R.id.iv_call_bg) {
            stopMvIfRunning();
            if (!showCallPopView()) {
                return;
            }
            checkCallBtn();
            // The call branch of resetOtherBtn skips resetCallBtn, so the selection checkCallBtn
            // just made stays in place and the pulse stays stopped.
            resetOtherBtn(false, true, false, false);
        } else if (viewId == R.id.iv_atmosphere_bg) {
            stopMvIfRunning();
            if (!showAtmospherePopView()) {
                return;
            }
            selectAtmosphereButtons();
            resetOtherBtn(false, false, true, false);
        } else if (viewId == R.id.iv_space_bg) {
            if (zallarioOpticWindow != null && zallarioOpticWindow.onBackPressed()) {
                Logger2.info(TAG, "onClick iv_space_bg  isRunningAnimation");
                return;
            }
            selectSpaceButtons();
            resetOtherBtn(false, false, false, true);

            PartyModelEnum partyModel = ServiceLocator.getPartyService().getPartyModel();
            Bundle data = null;
            // Space MV is flagged off when the feature switch is on or the party model is
            // birthday, propose or xiu; otherwise data stays null. Example: partyModel XIU with
            // the switch off still produces a bundle with space_mv_disable set to true.
            if (FeatureSwitch.getInstance().isEnabled()
                    || (partyModel == PartyModelEnum.BIRTHDAY)
                    || (partyModel == PartyModelEnum.PROPOSE)
                    || (partyModel == PartyModelEnum.XIU)) {
                data = new Bundle();
                data.putBoolean("space_mv_disable", true);
            }

            // For a window that already exists, a hidden one gets its dismiss listener and its
            // state again, and a showing one is dismissed, so repeated taps toggle it. In both
            // cases the space pair was already selected above.
            if (zallarioOpticWindow != null) {
                if (!zallarioOpticWindow.isShowing()) {
                    zallarioOpticWindow.setListener2(() -> {
                        deselectSpaceButtons();
                    });
                    zallarioOpticWindow.restoreState(data);
                } else {
                    zallarioOpticWindow.dismiss();
                }
                return;
            }
            zallarioOpticWindow = ServiceLocator.getBizHomeService().createZallarioOpticWindow(getContext(), getViewLifecycleOwner());
            // On the first tap the window restores its state before the listener that deselects
            // the space pair is attached.
            zallarioOpticWindow.restoreState(data);
            zallarioOpticWindow.setListener2(() -> {
                deselectSpaceButtons();
            });
        } else if (viewId == R.id.blurview) {

        } else if (viewId == R.id.iv_ori_bg) {
            // Sends the inverse of the original icon's selection, which the play_control_bar_ui
            // observer keeps current. This branch and the replay, play and next branches go
            // through the local controller, whose callbacks then reach playControlListener.
            localController.setPlaybackEnabled(!mBinding.originalIcon.isSelected());
        } else if (viewId == R.id.iv_replay_bg) {
            localController.replay();
        } else if (viewId == R.id.iv_play_bg) {
            localController.switchPlay(!mBinding.playIcon.isSelected());
        } else if (viewId == R.id.iv_next_bg) {
            localController.next();
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses DataBindingUtil when the name lookup resolves to frg_player_panel, and
        // DataBindingHelper otherwise, with frg_player_panel passed along. The ViewModel must
        // exist before initView calls initPlayState, and initView runs before initData because
        // initData's cancel dialog uses the appContext that initView stores.
        if (getLayoutViewId() == R.layout.frg_player_panel) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutViewId(), container, false);
        } else {
            mBinding = DataBindingHelper.inflateBinding(inflater, getLayoutViewId(), container, false, R.layout.frg_player_panel);
        }
        mViewModel = getViewModel();
        initView();
        initData();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the language listener that initView added.
        LanguageManager.getInstance().removeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the call-icon timer animates this view; left running it reaches a fragment that is gone
        disposeCallTimer();
    }

    @Override
    public void onLanguageChangeListener(LanguageType languageType) {
        // Reloads each label from the application's resources in the new language, then resets the
        // two lazily created windows if they exist.
        mBinding.selectedDes.setText(AppInstance.getApplication().getResources().getString(R.string.control_bar_selected));
        mBinding.originalDes.setText(AppInstance.getApplication().getResources().getString(R.string.control_bar_orig));
        mBinding.volumeDes.setText(AppInstance.getApplication().getResources().getString(R.string.control_bar_volume));
        mBinding.callDes.setText(AppInstance.getApplication().getResources().getString(R.string.control_bar_service));
        mBinding.atmosphereDes.setText(AppInstance.getApplication().getResources().getString(R.string.control_bar_air));
        mBinding.spaceDes.setText(AppInstance.getApplication().getResources().getString(R.string.control_bar_space));

        if (zallarioOpticWindow != null) {
            zallarioOpticWindow.reset();
        }

        if (songOrderWindow != null) {
            songOrderWindow.reset();
        }

    }

    public void disposeCallTimer() {
        // Returns early when chip animation is disabled, the same case in which
        // startCallButtonAnimation never starts a timer; otherwise it disposes a running timer,
        // and a repeated call does nothing.
        if (ChipClient.getChipInfo().isAnimationDisabled()) {
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void deselectAtmosphereButtons() {
        mBinding.atmosphereIcon.setSelected(false);
        mBinding.atmosphereBg.setSelected(false);
    }

    /**
     * Clears every bar selection and closes the three panels; the resetCallBtn step also restarts
     * the call pulse.
     */
    public final void resetAllButtons() {
        deselectVolumeButtons();
        deselectAtmosphereButtons();
        resetCallBtn();
        deselectSpaceButtons();
        dismissAll();
    }

    /**
     * Deselects the call pair and restarts the pulse; if the timer is already running,
     * startCallButtonAnimation returns at once. The call panel's onDismiss calls this too.
     */
    public final void resetCallBtn() {
        mBinding.callIcon.setSelected(false);
        mBinding.callBg.setSelected(false);
        // 启动呼叫动效
        startCallButtonAnimation();
    }

    /**
     * Keeps the button named by the first true flag and clears the other three. Flags are tested
     * in the order volume, call, atmosphere, space, so only the first true one counts, and with
     * every flag false all four are cleared. Example: (false, true, false, false) clears volume,
     * atmosphere and space but keeps the call button and its stopped timer.
     */
    public final void resetOtherBtn(boolean volume, boolean call, boolean atmosphere, boolean space) {
        if (volume) {
            deselectAtmosphereButtons();
            resetCallBtn();
            deselectSpaceButtons();
        } else if (call) {
            deselectVolumeButtons();
            deselectAtmosphereButtons();
            deselectSpaceButtons();
        } else if (atmosphere) {
            deselectVolumeButtons();
            resetCallBtn();
            deselectSpaceButtons();
        } else if (space) {
            deselectVolumeButtons();
            deselectAtmosphereButtons();
            resetCallBtn();
        } else {
            deselectVolumeButtons();
            deselectAtmosphereButtons();
            resetCallBtn();
            deselectSpaceButtons();
        }
    }

    public final void deselectSpaceButtons() {
        mBinding.spaceIcon.setSelected(false);
        mBinding.spaceBg.setSelected(false);
    }

    /**
     * Enables or disables the atmosphere pair and, by the same flag, picks one of two colour
     * resources for its label.
     */
    public final void setAtmosphereEnable(boolean b) {
        mBinding.atmosphereIcon.setEnabled(b);
        mBinding.atmosphereBg.setEnabled(b);
        mBinding.atmosphereDes.setTextColor(getResources().getColor(b ? R.color.color_80FFFFFF : R.color.color_4DFFFFFF));
    }

    /**
     * 显示呼叫面板
     *
     * @return 是否需要恢复选中状态
     */
    public final boolean showCallPopView() {
        // The event is reported before the toggle check, so a call that closes the panel is
        // reported too; the third field records whether an ERP server name exists.
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("呼叫");
        builder.setStr22("播控");
        builder.setStr32(CallManager.getInstance().hasErpServerName() ? "true" : "false");
        EventBatcher.getInstance().report(builder.build());
        if (callPopView != null) {
            callPopView.dismiss();
            return false;
        }
        // onDismiss calls resetCallBtn, which deselects the call pair and restarts the pulse that
        // checkCallBtn stopped.
        callPopView = new ControlCallPopup(getContext(), callMode) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                resetCallBtn();
                callPopView = null;
            }
        };
        callPopView.setTouchable(false);
        callPopView.setInterceptBack(false);
        callPopView.showAt(100);
        return true;
    }

    /**
     * 显示音量调节面板
     *
     * @return true: 显示后需要选中状态
     */
    public final boolean showVolumePopView() {
        // Same toggle as showCallPopView but without the report; onDismiss deselects the volume
        // pair and clears the field.
        if (volumePopView != null) {
            volumePopView.dismiss();
            return false;
        }

        volumePopView = new VolumeControlView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                deselectVolumeButtons();
                volumePopView = null;
            }
        };
        volumePopView.setTouchable(false);
        volumePopView.setInterceptBack(false);
        volumePopView.showAt(100);
        return true;
    }


    public final void deselectVolumeButtons() {
        mBinding.volumeIcon.setSelected(false);
        mBinding.volumeBg.setSelected(false);
    }

    public final void updateHouseLight() {
        // Picks which house-light update to fire from the room-key setting: a switch change when
        // it is open, a temperature change otherwise. Both cancel-call handlers call this after
        // the exhaust update.
        if (AddressManager.getInstance().isOpenRoomKey()) {
            ServiceLocator.getCenterControlService().getHouseLight().onSwitchChanged();
        } else {
            ServiceLocator.getCenterControlService().getHouseLight().onTemperatureChanged();
        }


    }

    public void setBackgroundVisibility(int visibility) {
        // Shows or hides the whole root layout; the argument is a View visibility constant.
        mBinding.rootLayout.setVisibility(visibility);
    }

    /**
     * The replay, play and cut setters change only the enabled state, while the original and
     * atmosphere setters also recolour their labels.
     */
    public final void setReplayEnabled(boolean replay) {
        mBinding.replayIcon.setEnabled(replay);
        mBinding.replayBg.setEnabled(replay);
    }

    public final void setPlayEnabled(boolean play) {
        mBinding.playIcon.setEnabled(play);
        mBinding.playBg.setEnabled(play);
    }

    public final void setCutEnabled(boolean cut) {
        mBinding.nextIcon.setEnabled(cut);
        mBinding.nextBg.setEnabled(cut);
    }

    /**
     * Follows the same enabled and colour rule as setAtmosphereEnable, written as an if.
     */
    public final void setOriginalEnabled(boolean original) {
        mBinding.originalIcon.setEnabled(original);
        mBinding.originalBg.setEnabled(original);
        if (original) {
            mBinding.originalDes.setTextColor(getResources().getColor(R.color.color_80FFFFFF));
        } else {
            mBinding.originalDes.setTextColor(getResources().getColor(R.color.color_4DFFFFFF));
        }

    }
}
