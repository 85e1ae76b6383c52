/*
 * Hosts the main screen. It builds navigation on the NavHostFragment nested inside MainFragment,
 * registers broadcast receivers chosen by chip type, and observes LiveDataHub channels that show,
 * hide and enable the play-control bar or forward air-control status. In portrait mode a top bar
 * inflated from a ViewStub sends replay, play and next clicks to the local party controller, and
 * playControlListener turns those actions into play-service calls plus event reports. Lifecycle
 * callbacks drive shared singletons: onStart/onStop run the heartbeat and a screen-saver idle
 * timer that touches also reset, and onResume/onPause push and pop this window on WindowStack. As
 * a ManagedWindow it puts popup views on one of three binding layers, and a process id saved in
 * the state bundle lets onCreate detect a restart in a new process and relaunch the launcher.
 */
package com.pelmezo.biz_main.frg;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.MainBinding;
import com.pelmezo.biz_main.frg.viewmodel.CommonActivityViewModel;
import com.pelmezo.ktv.thunderndk.thunderapi.TDNativeCommonListener;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_common.enums.ActionSourceEnum;
import com.pelmezo.lib_common.enums.PlayControlFunction;
import com.pelmezo.lib_common.enums.PlayUIEnum;
import com.pelmezo.lib_common.language.LanguageType;
import com.pelmezo.lib_common.pad.ScreenBroadcastReceiver;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.upgrade.BoxBroadcastReceiver;
import com.pelmezo.player.video.TrackType;

import app.player.PlayerStateManager;
import app.volume.control.VolumeControl;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.home.popup.ShowDismissListener;
import app.home.popup.ProcessCrashManager;
import app.screensaver.ScreenSaverManager;
import app.control2.InitErrorPopup;
import app.health.HealthManager;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.party.manager.HeartbeatManager;
import app.action.ActionSourceHolder;
import app.core.runtime.WelcomeState;
import app.window.ManagedWindow;
import app.window.WindowStack;
import app.language.LanguageChangeListener;
import app.language.LanguageManager;
import app.multicast.AbstractPartyController;
import app.multicast.ControllerFactory;
import app.multicast.FollowHeartManager;
import app.udp.follow.PartyController;
import app.report.EventBatcher;
import app.report.playback.SongPickTracker;
import app.score.config.AddressManager;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.air.AirStatus;
import app.navigation.FragmentBackStack;
import app.navigation.NavGraphBuilder;
import app.room.switcher.RoomSwitchManager;
import com.pelmezo.lib_common.livedatabus.LiveDataHub;
import app.ui.ViewUtils;
import app.pelsanix.PelsaNixManager;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import task.executor.TaskHub;
import app.service.callback.SystemApiHelper;
import kv.store.KvManager;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 主页面Activity
 */
public class CommonActivity extends BaseActivity<CommonActivityViewModel, MainBinding> implements ManagedWindow, TDNativeCommonListener.OnNativeExceptionNotifyListener, View.OnClickListener, PlayerStateManager.StateListener, LanguageChangeListener {
    /**
     * Both fragment fields are null until initView looks them up in the activity's fragment
     * manager.
     */
    public MainFragment mainFragment;
    public PlayerControllerFragment playerControllerFragment;
    /**
     * Set to this in initView; the play_control_enable observer uses it as its LifecycleOwner.
     */
    public Context hostActivity;
    /**
     * Set only when the portrait ViewStub inflates, so it stays null in landscape; every use
     * except onClick checks for null, and onClick is only reached from views registered in that
     * same inflate listener.
     */
    public View topLayoutView;
    /**
     * Holds the wait-for-host popup created in loadBookConfig, or whatever setDialog stores;
     * isOverlayShowing reads it to block bar clicks while it is up.
     */
    public InitErrorPopup dialog;

    @Override
    public int getLayoutId() {
        return R.layout.main;
    }

    @Override
    public CommonActivityViewModel getViewModel() {
        return null;
    }

    /**
     * What 1 shows the screen saver and what 2 hides it; any other value is ignored. Returning
     * true makes Handler treat every message as handled here.
     */
    public Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull @NotNull Message msg) {
            switch (msg.what) {
                // 打开盒子屏保
                case 1:
                    ScreenSaverManager.getInstance().show();
                    break;
                // 关闭屏保
                case 2:
                    ScreenSaverManager.getInstance().hide();
                    break;
            }
            return true;
        }
    };

    // 屏保计时处理
    public Handler handler = new Handler(Looper.getMainLooper(), messageCallback) {
        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            super.handleMessage(msg);
        }
    };

    //注册屏幕开关广播
    public ScreenBroadcastReceiver screenReceiver = new ScreenBroadcastReceiver();

    @Override
    public void initView() {
        // Paired with removeListener in onDestroy.
        LanguageManager.getInstance().addListener(this);
        // 注册屏幕广播接收器
        if (ChipClient.getChipInfo().isUnknownChip()) {
            // With an unknown chip, the screen off, screen on and user-present broadcasts go to
            // one shared screenReceiver; any other chip gets a box upgrade receiver instead.
            registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
            registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
            registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        } else {
            registerReceiver(new BoxBroadcastReceiver(), new IntentFilter("android.intent.action.box.upgrade"));
        }
        this.hostActivity = this;
        // Requires a MainFragment under main_fl_content; without it the casts fail or the next
        // line throws.
        mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
        playerControllerFragment = (PlayerControllerFragment) getSupportFragmentManager().findFragmentById(R.id.play_controller);

        // The NavHostFragment is nested two levels deep: it is looked up in the child manager of
        // MainFragment's container fragment, not in the activity's manager.
        Fragment navFragment = mainFragment.getContainerFragment().getChildFragmentManager().findFragmentById(R.id.nav_fragment);
        NavHostFragment navigationHostFragment = (NavHostFragment) navFragment;
        // 初始化导航路由
        NavController navController = navigationHostFragment.getNavController();
        FragmentManager childFragmentManager = navigationHostFragment.getChildFragmentManager();
        // The router and the graph builder receive the same controller and child manager, and the
        // graph is built against the host fragment's id.
        NavigatorRouter.init(navController, childFragmentManager);
        NavGraphBuilder.build(this, childFragmentManager, navController, navigationHostFragment.getId());
        if (ScreenUtil.isPortraitMode()) {
            // In portrait mode the system API is asked to exit the vertical video app; a
            // RemoteException is only printed and startup continues.
            try {
                SystemApiHelper.getInstance().exitVerticalVideoApp();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // True shows the controller background, registers its play-control listener and shows the
        // top bar; false hides both with INVISIBLE, which keeps their layout space, and leaves the
        // listener as is.
        LiveDataHub.getInstance().observe("hide_play_control_view", Boolean.class).observe(this, show -> {
            if(show){
                getPlayerControllerFragment(CommonActivity.this).setBackgroundVisibility(View.VISIBLE);
                getPlayerControllerFragment(CommonActivity.this).registerPlayControlListener();
                if(topLayoutView!=null) {
                    topLayoutView.setVisibility(View.VISIBLE);
                }
            }else {
                getPlayerControllerFragment(CommonActivity.this).setBackgroundVisibility(View.INVISIBLE);
                if(topLayoutView!=null) {
                    topLayoutView.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Applied only in portrait mode. A null field leaves that button unchanged, and cut drives
        // the next button; for example cut=false, play=null and replay=true disables next, leaves
        // play as is and enables replay.
        LiveDataHub.getInstance().observe("play_control_enable", PlayControlFunction.class).observe((LifecycleOwner) hostActivity, playControlFunction -> {
            if (ScreenUtil.isPortraitMode()) {
                if (playControlFunction.getCut() != null) {
                    applyCutEnabled(CommonActivity.this, playControlFunction.getCut());
                }
                if (playControlFunction.getPlay() != null) {
                    applyPlayEnabled(CommonActivity.this, playControlFunction.getPlay());
                }
                if (playControlFunction.getReplay() != null) {
                    applyReplayEnabled(CommonActivity.this, playControlFunction.getReplay());
                }
            }
        });
        // The Integer value is not read; any post on this channel triggers a refresh.
        LiveDataHub.getInstance().observe("control_code_refresh_air", Integer.class).observe(this, integer -> {
            ActionSourceHolder.getInstance().getVodAction().refreshAir();
            // Status comes from air control service 1; when it is null the handler stops before
            // any forwarding.
            AirStatus resultControl = ServiceLocator.getCenterControlService().getAriControlService(1).getAirResultControl();
            if (resultControl == null) {
                return;
            }
            // Forwarding happens only when isNoMainBox is true. The status is serialized on an IO
            // thread, and nothing is sent when no JSON converter is available.
            if (AddressManager.getInstance().getSettingsReader().isNoMainBox()) {
                TaskHub.getIoExecutor().execute(() -> {
                    JsonParser jsonParser = ConverterProvider.getInstance().getConverter();
                    if (jsonParser != null) {
                        String toJsonString = jsonParser.toJsonString(resultControl);
                        ServiceLocator.getCenterControlService().getProxyAriControlService().refreshAirOtherBoxStatus(toJsonString);
                    }
                });
            }
        });

        if (ScreenUtil.isPortraitMode()) {
            ViewStub viewStub = findViewById(ViewUtils.getViewId("play_controller_view_stub"));
            if (viewStub != null) {
                // The listener must be set before inflate() so that topLayoutView and the click
                // listeners exist once inflate returns; after inflation the stub leaves the
                // hierarchy, so a later findViewById returns null and this block is skipped.
                viewStub.setOnInflateListener((stub, inflated) -> {
                    inflated.findViewById(R.id.iv_replay_bg).setOnClickListener(this);
                    inflated.findViewById(R.id.iv_play_bg).setOnClickListener(this);
                    inflated.findViewById(R.id.iv_next_bg).setOnClickListener(this);
                    topLayoutView =  inflated.findViewById(R.id.top_layout);
                    // top_layout gets a listener only so that it swallows clicks; onClick ignores
                    // its id.
                    topLayoutView.setOnClickListener(this);
                });
                viewStub.inflate();
            }
            // PLAY calls onPauseChanged(true), which selects iv_play, and PAUSE calls
            // onPauseChanged(false); null and other values change nothing.
            LiveDataHub.getInstance().observe("play_control_bar_ui", PlayUIEnum.class).observe(this, playUIEnum -> {
                if (playUIEnum != null) {
                    switch (playUIEnum) {
                        case PAUSE:
                            onPauseChanged(false);
                            break;
                        case PLAY:
                            onPauseChanged(true);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

    }

    /**
     * 非主机顶盒时，等待连接的弹窗是否正在显示
     */
    public boolean isOverlayShowing() {
        // When isNoMainBox is true, clicks are never blocked, whatever the dialog holds.
        if (AddressManager.getInstance().getSettingsReader().isNoMainBox()) {
            return false;
        }
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void onClick(View v) {
        //防止过快点击
        if (ThreadUtils.isRapidClick(300)) {
            return;
        }
        // While the wait-for-host popup is showing, bar clicks are dropped.
        if (isOverlayShowing()) {
            return;
        }
        PartyController localController = ControllerFactory.getLocalController();
        int viewId = v.getId();
        // top_layout 只拦截点击，不做处理
        if (viewId != R.id.top_layout) {
            if (viewId == R.id.iv_play_bg) {
                // Passes the inverse of iv_play's selected state: after a PLAY UI event has
                // selected it, this passes false.
                localController.switchPlay(!topLayoutView.findViewById(R.id.iv_play).isSelected());
            } else if (viewId == R.id.iv_replay_bg) {
                localController.replay();
            } else if (viewId == R.id.iv_next_bg) {
                localController.next();
            }
        }
    }

    @Override
    public void initData() {

        if (ScreenUtil.isPortraitMode()) {
            // Only portrait mode registers the listener that turns controller actions into
            // play-service calls.
            ControllerFactory.getLocalController().addListener(playControlListener);
        }
        if (!ChipClient.getChipInfo().isUnknownChip()) {
            // Everything in this block runs only for known chips, which are also the only chips
            // that run the idle timer.
            ProcessCrashManager.registerCallbacks();
            if (ServiceLocator.getPlayService().createSession()) {
                // The session name is a fixed prefix followed by the current timestamp, so each
                // start submits a distinct name.
                String playName = "example-vendor" + StringUtils.currentTimestamp();
                ServiceLocator.getPlayService().submitService(playName);
            }
            TDNativeCommonListener.getInstance().setOnNativeExceptionNotifyListener(this);
            PlayerStateManager.getInstance().addStateListener(this);
        }

        loadBookConfig();

    }


    /**
     * Each action calls the play service through the activity and then reports an event that
     * carries the action label in str12 and the play-control category in str22.
     */
    public AbstractPartyController playControlListener = new AbstractPartyController() {

        @Override
        public void replay() {
            CommonActivity.this.replaySong();
            EventFunction.EventFunctionBuilder eventFunctionBuilder = new EventFunction.EventFunctionBuilder();
            eventFunctionBuilder.setStr12("重唱");
            eventFunctionBuilder.setStr22("播控");
            EventBatcher.getInstance().report(eventFunctionBuilder.build());
        }

        @Override
        public void next() {
            CommonActivity.this.playNext();
            EventFunction.EventFunctionBuilder eventFunctionBuilder = new EventFunction.EventFunctionBuilder();
            eventFunctionBuilder.setStr12("切歌");
            eventFunctionBuilder.setStr22("播控");
            EventBatcher.getInstance().report(eventFunctionBuilder.build());
        }

        @Override
        public void switchPlay(boolean isPlaying) {
            // The isPlaying argument is not used; togglePlayback reads the current pause state
            // from PlayerStateManager instead.
            CommonActivity.this.togglePlayback();
            EventFunction.EventFunctionBuilder eventFunctionBuilder = new EventFunction.EventFunctionBuilder();
            eventFunctionBuilder.setStr12("暂停");
            eventFunctionBuilder.setStr22("播控");
            EventBatcher.getInstance().report(eventFunctionBuilder.build());
        }

        @Override
        public void setPlaybackEnabled(boolean enabled) {
            // The enabled flag is routed to an audio-track switch on the play service.
            CommonActivity.this.switchAudioTrack();
        }
    };
    public void playNext() {
        ServiceLocator.getPlayService().nextSong();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so the heartbeat and idle timer start on every return to the
        // foreground, not only on first creation.
        enterForeground();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.error("CommonActivity", "onStop: ");
        enterBackground();
    }

    public final void enterForeground() {
        HeartbeatManager.getInstance().start();// 启动心跳
        restartIdleTimer();
        // Besides starting the heartbeat and the idle timer, coming to the foreground asks the
        // game service to exit any third-party app.
        ServiceLocator.getGameService().exitThirdApp(this);
    }

    public final void enterBackground() {
        HeartbeatManager.getInstance().stop();
        // cancelIdleTimer also posts a hide, so a screen saver that is up when the activity stops
        // is taken down.
        cancelIdleTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.error("CommonActivity", "onResume: ");
        // Paired with removeWindow in onPause, so the activity is on the window stack only while
        // resumed.
        WindowStack.getInstance().pushWindow("CommonActivity", this);
        HealthManager.setReady(true);
        runStartupTasks();
        WelcomeState.getInstance().setReady(false);
        // This restarts the timer that onStart already started; because the restart first clears
        // the queue, only one pending show remains.
        restartIdleTimer();
        ServiceLocator.getGameService().stopScreenCast(false);
        // 上报三方应用使用事件
        String spugExtend = AddressManager.getInstance().getEventAppName();
        // The third-party app use event is reported only when a name is stored; afterwards the
        // event_app_name key is set to an empty string.
        if (!TextUtils.isEmpty(spugExtend)) {
            EventFunction.EventFunctionBuilder eventFunctionBuilder = new EventFunction.EventFunctionBuilder();
            eventFunctionBuilder.setStr12("三方应用使用");
            eventFunctionBuilder.setStr22("APP");
            eventFunctionBuilder.setStr32(String.valueOf(spugExtend));
            EventBatcher.getInstance().report(eventFunctionBuilder.build());
            KvManager.putString2("event_app_name", "");
        }
    }

    public final void runStartupTasks() {
        // Volume reset, the cut-vocal switch and the optional health check run on the IO executor,
        // off the main thread, in that order.
        TaskHub.getIoExecutor().execute(() -> {
            VolumeControl.getInstance().resetVolume();
            SystemApiHelper.getInstance().enableCutVocal(false);
            if (HealthManager.pendingCheck) {
                HealthManager.getInstance().checkAllHealth();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.error("CommonActivity", "onPause: ");
        WindowStack.getInstance().removeWindow(this);
    }

    /**
     * 播放组合按钮生效
     */
    public final void setPlayEnabled(boolean enabled) {
        // Each setter toggles both the icon and its background view; before the bar is inflated,
        // or in landscape, it does nothing.
        if (topLayoutView != null) {
            topLayoutView.findViewById(R.id.iv_play).setEnabled(enabled);
            topLayoutView.findViewById(R.id.iv_play_bg).setEnabled(enabled);
        }
    }

    /**
     * 重唱按钮生效
     */
    public final void setReplayEnabled(boolean enabled) {
        if (topLayoutView != null) {
            topLayoutView.findViewById(R.id.iv_replay).setEnabled(enabled);
            topLayoutView.findViewById(R.id.iv_replay_bg).setEnabled(enabled);
        }
    }

    /**
     * 切歌按钮生效
     */
    public final void setNextEnabled(boolean enabled) {
        if (topLayoutView != null) {
            topLayoutView.findViewById(R.id.iv_next).setEnabled(enabled);
            topLayoutView.findViewById(R.id.iv_next_bg).setEnabled(enabled);
        }
    }

    public void replaySong() {
        ServiceLocator.getPlayService().replay();
    }

    @Override
    public void onDestroy() {
        // Listeners on shared singletons are released before super.onDestroy, so they stop calling
        // back into a destroyed activity.
        Logger2.info("CommonActivity", "onDestroy");
        LanguageManager.getInstance().removeListener(this);
        TDNativeCommonListener.getInstance().releaseListener();
        PlayerStateManager.getInstance().removeStateListener(this);
        PelsaNixManager.getInstance().close();
        super.onDestroy();
    }

    @Override
    public void onLanguageChangeListener(LanguageType type) {
        // Applies the new locale to this activity each time LanguageManager reports a change.
        LanguageManager.getInstance().applyLocale(this, type);
    }

    @Override
    public void onMuteChanged(boolean enabled) {
        // 静音状态变化通知
    }

    @Override
    public void onPauseChanged(boolean paused) {
        if (topLayoutView != null) {
            // Selected means true was passed; the PLAY UI state passes true, and onClick reads
            // this flag to decide what switchPlay receives.
            topLayoutView.findViewById(R.id.iv_play).setSelected(paused);
        }
    }

    @Override
    public void onTrackChanged(TrackType trackType) {
        // 伴唱原唱状态变化通知
    }

    @Override
    public void onWaitingForNativeInfo(int infoType, int param) {
        // Native info and error callbacks are only logged.
        Logger2.info("CommonActivity", "  onWaitingForNativeInfo   infoType " + infoType + " extra " + param);
    }

    @Override
    public void onNativeError(int code, int param) {
        Logger2.info("CommonActivity", "  onNativeError   errorType " + code + " extra " + param);
    }

    @Override
    public void onCustomError(int errorCode, int action, Object data) {

        // The error id and message are resolved on the calling thread, and only the popup is built
        // on the main executor.
        int errorId = ServiceLocator.getBizLauncher().getErrorId(errorCode, action);
        String errorMsg = ServiceLocator.getBizLauncher().getErrorMsg(errorCode, action, data);
        Logger2.info("CommonActivity", "  onCustomError   errorType " + errorCode + " detail " + action + " obj " + data);
        TaskHub.getMainExecutor().execute(() -> {
            // The popup cannot be cancelled or closed with back, and it is not stored in dialog,
            // so isOverlayShowing does not see it.
            InitErrorPopup initErrorPopup = new InitErrorPopup(this, String.valueOf(errorId));
            initErrorPopup.setErrorDetail(errorMsg);
            initErrorPopup.setCancelable(false);
            initErrorPopup.setBackPressDismiss(false);
            initErrorPopup.show();
        });
    }

    @Override
    public void onGetNativeInfo(int type) {
        Logger2.info("CommonActivity", "  onGetNativeInfo   infoType " + type);
    }

    /**
     * 非主机顶盒时跟随主机顶盒心跳，连接断开时提示等待连接
     */
    public final void loadBookConfig() {
        AddressManager.SettingsReader readBookConfig = AddressManager.getInstance().getSettingsReader();
        // With no settings reader the method only logs, and no heartbeat listener is added.
        if (readBookConfig != null) {
            // When isNoMainBox is true the method returns at once, so the wait popup is never
            // created.
            if (readBookConfig.isNoMainBox()) {
                return;
            }
            // Playback is reset before following the host box heartbeat.
            ControllerFactory.getLocalController().resetPlayback();
            String remoteControlHostIp = readBookConfig.getMainBox();
            FollowHeartManager.getInstance().addListener(true, new PopupTask(this) {
                @Override
                public void onSuccess() {
                    // The dialog is checked on the callback's thread, then dismissed and cleared
                    // on the main executor.
                    if (dialog != null && dialog.isShowing()) {
                        TaskHub.getMainExecutor().execute(() -> {
                            dialog.dismiss();
                            dialog = null;
                        });
                    }
                }

                @Override
                public void onFailure(String ip) {
                    // A popup is created only when none is showing. Inside the lambda, this refers
                    // to the PopupTask, so the popup receives both the task and the activity.
                    if (dialog == null || !dialog.isShowing()) {
                        TaskHub.getMainExecutor().execute(() -> {
                            dialog = new ShowDismissListener(this, CommonActivity.this);
                            // The host box IP shown is the one read when loadBookConfig ran.
                            dialog.setErrorDetail("等待连接主机顶盒IP = " + remoteControlHostIp);
                            dialog.setCancelable(false);
                            dialog.setBackPressDismiss(false);
                            dialog.show();
                        });
                    }
                }
            });
        } else {
            Logger2.error("CommonActivity", " readBookConfig is null ");
        }
    }



    public void switchAudioTrack() {
        ServiceLocator.getPlayService().switchTrack();
    }

    public void togglePlayback() {
        // For example, isPaused true leads to switchPlay(false), and isPaused false leads to
        // switchPlay(true).
        boolean paused = PlayerStateManager.getInstance().isPaused();
        Logger2.info("CommonActivity", " paused " + paused);
        ServiceLocator.getPlayService().switchPlay(!paused);
    }

    public final void restartIdleTimer() {
        // Unknown chips have no screen saver timer, so both timer methods return at once for them.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            return;
        }
        //通过Handler重新开启计时器
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1, 30000);
    }

    public final void cancelIdleTimer() {
        if (ChipClient.getChipInfo().isUnknownChip()) {
            return;
        }
        // Drops any pending show and queues a hide message (what 2); the hide still runs through
        // the handler, not synchronously.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current process id is stored under the package name, and onCreate compares it after
        // a restore.
        outState.putInt(getPackageName(), android.os.Process.myPid());
        Logger2.info("CommonActivity", "   onSaveInstanceState " + FragmentBackStack.size());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing key reads as 0, which never matches a running pid, so a bundle without it
            // also takes the relaunch path; for example, a saved pid of 1234 and a new pid of 5678
            // do not match.
            int anInt = savedInstanceState.getInt(getPackageName(), 0);
            if (anInt != android.os.Process.myPid()) {
                super.callSuperOnCreate(savedInstanceState);
                Logger2.info("CommonActivity", "processPid = " + anInt + " onCreate finish " + savedInstanceState);
                // The activity is finished and the launcher activity is started, looked up by
                // class name; NEW_TASK with CLEAR_TASK replaces the old task. If the class cannot
                // be found, this is only printed.
                finish();
                try {
                    Intent intent = new Intent(this.getApplicationContext(), Class.forName("com.pelmezo.biz_launcher.LauncherActivity"));
                    intent.putExtra("app_exception", "The app is reclaimed and started abnormally. Procedure");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Logger2.info("CommonActivity", " onCreate no  finish " + anInt);
                // The same pid means a normal restore in the same process, and it takes the same
                // steps as a fresh start.
                super.onCreate(savedInstanceState);
                RoomSwitchManager.getInstance().refreshRoomState(true);
                //主要用于用户视图退出键盘布局还原并隐藏键盘
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        } else {
            super.onCreate(savedInstanceState);
            RoomSwitchManager.getInstance().refreshRoomState(true);
            //主要用于用户视图退出键盘布局还原并隐藏键盘
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull @NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger2.info("CommonActivity", " onRestoreInstanceState ");
    }

    /**
     * These static helpers let lambdas reach the fragment and button setters through an explicit
     * activity reference.
     */
    public static PlayerControllerFragment getPlayerControllerFragment(CommonActivity commonActivity) {
        return commonActivity.playerControllerFragment;
    }

    public static void applyCutEnabled(CommonActivity commonActivity, boolean next) {
        commonActivity.setNextEnabled(next);
    }

    public static void applyPlayEnabled(CommonActivity commonActivity, boolean play) {
        commonActivity.setPlayEnabled(play);
    }

    public static void applyReplayEnabled(CommonActivity commonActivity, boolean replay) {
        commonActivity.setReplayEnabled(replay);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Logger2.info("CommonActivity", "dispatchKeyEvent: " + event);
        // Returning true without calling super means no key event reaches the window's views or
        // the activity's key callbacks.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch down hides the screen saver at once and stops the idle countdown for as
                // long as the finger is down.
                cancelIdleTimer();
                Logger2.info("CommonActivity", " dispatchTouchEvent  MotionEvent.ACTION_DOWN ");
                // The song-pick refresh is posted only when the tracker is not already timing.
                if (!SongPickTracker.getInstance().isTiming()) {
                    SongPickTracker.getInstance().postRefresh();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP marks the action source as VOD and restarts the timer; other
                // actions, ACTION_CANCEL included, leave the timer as it is.
                ActionSourceHolder.getInstance().setActionSource(ActionSourceEnum.VOD);
                restartIdleTimer();
                Logger2.info("CommonActivity", " dispatchTouchEvent  MotionEvent.ACTION_UP ");
                break;
        }

        // Every touch is still passed on, so the tracking never consumes input.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        Logger2.debug("CommonActivity", "addView");
        // Params that are not FrameLayout params are dropped without adding the view.
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            return;
        }
        boolean fullscreen = false;
        boolean transparent = false;
        if (layoutParams instanceof ManagedWindow.WindowParams) {
            ManagedWindow.WindowParams params = (ManagedWindow.WindowParams) layoutParams;
            fullscreen = params.fullscreen;
            transparent = params.transparent;
        }
        // Transparent is checked first, so a window with both flags goes to popRtoPushLayer. Plain
        // FrameLayout params leave both flags false and land on popupLayer.
        if (transparent) {
            binding.popRtoPushLayer.addView(view, layoutParams);
        } else if (fullscreen) {
            binding.popupLayerTop.addView(view, layoutParams);
        } else {
            Logger2.info("CommonActivity", " addView childCount " + binding.popupLayer.getChildCount());
            binding.popupLayer.addView(view, layoutParams);
        }
    }

    @Override
    public void removeView(View view) {
        if (view == null) {
            Logger2.warn("CommonActivity", "removeView: The input view is null.");
            return;
        }

        // The view is removed from whatever ViewGroup holds it, not only from the three popup
        // layers; a detached view only logs a warning.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) parent;
            int childIndex = parentView.indexOfChild(view);
            if (childIndex != -1) {
                parentView.removeViewAt(childIndex);
                Logger2.debug("CommonActivity", "removeView: View removed successfully.");
            } else {
                Logger2.warn("CommonActivity", "removeView: View is not a child of the parent ViewGroup.");
            }
        } else {
            Logger2.warn("CommonActivity", "removeView: The parent of the view is not a ViewGroup.");
        }
    }

    /**
     * This static setter lets code outside the activity replace or clear the dialog field that
     * isOverlayShowing and loadBookConfig read.
     */
    public static void setDialog(CommonActivity commonActivity, InitErrorPopup dialog) {
        commonActivity.dialog = dialog;
    }

    /**
     * The host-box heartbeat callback of loadBookConfig; the wait-for-host popup it shows clears the
     * activity's dialog through it when closed.
     */
    public abstract static class PopupTask implements FollowHeartManager.HeartCallback {
        /**
         * The activity passed in when loadBookConfig creates the task.
         */
        public final CommonActivity activity;

        public PopupTask(CommonActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams) {
        // The new params are applied without the FrameLayout type check that addView does, then a
        // layout pass is requested.
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }
}
