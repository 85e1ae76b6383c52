/*
 * Lists broadcast relay addresses, previews the selected one on the fragment's own SurfaceView
 * through the SignerVideoPlayer singleton, and can switch that address into a full relay played by
 * the nested BroadcastPlayer on the MV controller's surface. initView wires the list, the preview
 * surface callback, the promptly button and a forever-observer on the "broadcast_exit" bus
 * channel, while initData loads the list and previews its first entry. The promptly button's
 * selected state, changed only through setBroadPromptlyTv, decides whether a click starts a relay
 * (goBroadCast) or ends it (exitBCast followed by a new preview), and the button's tag holds the
 * bean being relayed. Starting a relay suspends normal playback and posts a PlayControlFunction
 * turning the play controls off, and exitBCast posts one turning them back on. onDestroyView
 * detaches the listeners, exits the relay and unregisters the bus observer.
 */
package com.pelmezo.biz_home;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.BroadCastAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentBroadcastBinding;
import com.pelmezo.biz_home.entity.BroadCastBean;
import com.pelmezo.biz_home.viewmodel.BroadCastViewModel;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.enums.PlayControlFunction;
import com.pelmezo.player.video.PlayType;

import app.player.PlayerStateManager;
import app.player2.BroadcastInfo;
import app.player2.PlayerClient;
import app.util2.Logger2;
import app.util2.ClickUtil;
import app.util2.ToastHelper;
import app.state.FeatureSwitch;
import app.broadcast.BroadcastManager;
import app.party.listener.PlaybackListener;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.multicast.ControllerFactory;
import app.score.config.AddressManager;
import app.player3.SignerVideoPlayer;
import app.score.ui.ServiceLocator;
import app.report.playback.PlayTrackReporter;
import device.display.DeviceType;
import device.display.ScreenUtil;
import h.j.w.lyric.LyricController;

import java.util.ArrayList;

@FragmentDestination
public class BroadcastFragment extends BaseContentFragment<BroadCastViewModel, HomeFragmentBroadcastBinding> {

    /**
     * Created in initView and read by the list observer and openPreviewVideo, so it must exist
     * before list data arrives.
     */
    public BroadCastAdapter adapter;
    public static final String TAG = "BroadcastFragment";
    /**
     * True from the moment a preview starts until a relay begins, the surface proves invalid, or
     * the preview reports error or finish; openPreviewVideo uses it to ignore a repeat click on
     * the entry already previewing.
     */
    public boolean isPreViewVideo = false;
    /**
     * Selected entry shared by preview and relay; it is replaced when a different entry is clicked
     * and set to null when the preview fails.
     */
    public BroadCastBean broadCastBean;
    public SurfaceView broadcastFragmentSv;
    /**
     * Created lazily by goBroadCast and reused for later relays; onDestroyView sets it back to
     * null.
     */
    public BroadcastPlayer broadCastPlayer;
    /**
     * Held in a field because it is registered with observeForever, which is not tied to a
     * lifecycle, so onDestroyView must remove this same instance.
     */
    public Observer<Object> observer;


    /**
     * Reverses goBroadCast, and runs even when no relay is active (onDestroyView calls it
     * unconditionally); the null check on broadCastPlayer lets it pass in that case.
     */
    private void exitBCast() {

        // The relay listener's onStart sets this flag to true once video is running.
        BroadcastManager.getInstance().setDirty(false);
        if (broadCastPlayer != null) {
            broadCastPlayer.release();
        }
        FeatureSwitch.getInstance().disable();
        //恢复投屏
       ServiceLocator.getPlayService().onResume();
       ServiceLocator.getTvControllerService().showTVQr();

        // Every flag set to true tells observers of play_control_enable to turn these controls
        // back on after a relay disabled them.
        PlayControlFunction.Builder builder = new PlayControlFunction.Builder();
        builder.setCut2(true);
        builder.setOriginal2(true);
        builder.setPlay2(true);
        builder.setReplay2(true);
        builder.setAtmosphere(true);
        PlayControlFunction enableControlBtnInfo = builder.build();
        MessageBus.get().with("play_control_enable", PlayControlFunction.class).postValue(enableControlBtnInfo);
        // The mic is enabled only for the duration of a relay.
        ControllerFactory.getRemoteController().setMicEnabled(false);

    }


    /**
     * The button does not switch to its exit state here; that waits for the player's onStart, so a
     * stream that never starts leaves the UI in its preview state.
     */
    private void goBroadCast() {
        if (broadCastBean == null) {
            ToastHelper.showShort(getContext(), "\u8f6c\u64ad\u5730\u5740\u6709\u8bef!");
            return;
        }
        // A port of "5000" parses to 5000, while null or "abc" throws NumberFormatException and
        // returns with a toast before any playback state changes.
        int port;
        try {
            port = Integer.parseInt(broadCastBean.port);
        } catch (NumberFormatException e) {
            ToastHelper.showShort(getContext(), "\u8f6c\u64ad\u5730\u5740\u6709\u8bef!");
            return;
        }
        // Clearing the flag means that, after the relay ends, a click on the same entry restarts
        // the preview rather than being ignored.
        isPreViewVideo = false;
        SignerVideoPlayer.getInstance().release();
        FeatureSwitch.getInstance().enable();
        ServiceLocator.getBizHomeService().hideGreatLyric();
        if (ServiceLocator.getPartyService().isBirthdayModel()
                || ServiceLocator.getPartyService().isProposeModel()) {
            ServiceLocator.getPartyService().stopBirthdayPropose();
        }
        // Normal playback stays suspended until exitBCast calls onResume.
        ServiceLocator.getPlayService().onSuspended();
        // The tag marks the bean being relayed: the promptly click handler compares it with
        // broadCastBean to skip a second start, and legacy devices refuse previews while it is
        // set.
        mBinding.promptlyTv.setTag(broadCastBean);
        // The port was checked above; unlike openPreviewVideo there is no fallback to 0.
        BroadcastInfo broadcastInfo = new BroadcastInfo(port, broadCastBean.ip, AddressManager.getInstance().getLocalIp());
        // The player and its listener are built once; later calls only swap the stream passed to
        // play.
        if (broadCastPlayer == null) {
            broadCastPlayer = new BroadcastPlayer();
            broadCastPlayer.setListener(new PlaybackListener() {
                @Override
                public void onStart() {
                    // Runs on the first running video frame: unpauses, resets a non-zero tone
                    // level to 0, hides the TV QR code, marks the relay dirty and flips the button
                    // to its exit state.
                    PlayerStateManager.getInstance().applyPause(false);
                    if (PlayerStateManager.getInstance().getToneLevel() != 0){
                        PlayerStateManager.getInstance().setToneLevel(0);
                    }
                    ServiceLocator.getTvControllerService().hideTVQr();
                    BroadcastManager.getInstance().setDirty(true);
                    setBroadPromptlyTv(true);

                }

                @Override
                public void onError(String msg) {
                    // BroadcastPlayer also forwards stream completion here, so a relay that simply
                    // ends drops out of relay mode just as a real error does.
                    ToastHelper.showShort(getContext(), "\u8f6c\u64ad\u5730\u5740\u6709\u8bef,\u5df2\u9000\u51fa\u8f6c\u64ad\u6a21\u5f0f!");
                    mBinding.promptlyTv.setTag(null);
                    setBroadPromptlyTv(false);
                    exitBCast();
                }

                @Override
                public void onFinish() {

                }

            });
        }
        broadCastPlayer.play(broadcastInfo);
        // Flags set to false ask observers to turn these controls off while the relay runs.
        PlayControlFunction.Builder builder = new PlayControlFunction.Builder();
        builder.setCut2(false);
        builder.setOriginal2(false);
        builder.setPlay2(false);
        builder.setReplay2(false);
        builder.setReplay2(false);
        PlayControlFunction enableControlBtnInfo = builder.build();
        MessageBus.get().with("play_control_enable", PlayControlFunction.class).postValue(enableControlBtnInfo);
        ControllerFactory.getRemoteController().setMicEnabled(true);
    }

    /**
     * Traced cases: null data returns at once; a bean other than the current one updates the
     * highlighted row and becomes broadCastBean; the same bean returns if a preview is running,
     * otherwise the preview restarts.
     */
    private void openPreviewVideo(Object data, int position) {
        //第一个点击的空  直接返回
        if (data == null) {
            return;
        } else if (data instanceof BroadCastBean && broadCastBean != data) {
            //赋值内同
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            broadCastBean = (BroadCastBean) data;
        } else if (isPreViewVideo) {
            //点同样的 直接返回
            return;
        }
        // On legacy devices no preview starts while the promptly tag says a relay is active.
        if (DeviceType.isLegacyType() && mBinding.promptlyTv.getTag() != null) {
            return;
        }
        isPreViewVideo = true;
        SignerVideoPlayer.getInstance().release();
        // If the surface has not been created or was already destroyed, the flag is cleared so
        // that a later click can try again.
        final Surface surface = broadcastFragmentSv.getHolder().getSurface();
        if (!surface.isValid()) {
            Logger2.info(TAG, "onError");
            isPreViewVideo = false;
            return;
        }
        SignerVideoPlayer.getInstance().setSurface(surface);
        // A port of "8080" gives 8080; one that fails to parse prints the stack trace and the
        // preview goes ahead with 0.
        int portInt = 0;
        try {
            portInt = Integer.parseInt(broadCastBean.port);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BroadcastInfo broadcastInfo = new BroadcastInfo(portInt, broadCastBean.ip, AddressManager.getInstance().getLocalIp());

        SignerVideoPlayer.getInstance().playVideo(broadcastInfo);

        // Error and finish are both handled as failure; nulling broadCastBean makes the next click
        // on any entry, including the same one, count as a new selection.
        SignerVideoPlayer.getInstance().setListener(new PlaybackListener() {
            @Override
            public void onStart() {
                Logger2.info(TAG, "onStart");
            }

            @Override
            public void onError(String msg) {
                ToastHelper.showShort(getContext(), broadCastBean.infoName + "\u9884\u89c8\u64ad\u653e\u5931\u8d25,\u8bf7\u68c0\u67e5\u8f6c\u64ad\u5730\u5740\u662f\u5426\u6709\u8bef");
                Logger2.info(TAG, "onError");
                broadCastBean = null;
                isPreViewVideo = false;
            }

            @Override
            public void onFinish() {
                ToastHelper.showShort(getContext(), broadCastBean.infoName + "\u9884\u89c8\u64ad\u653e\u5931\u8d25,\u8bf7\u68c0\u67e5\u8f6c\u64ad\u5730\u5740\u662f\u5426\u6709\u8bef");
                Logger2.info(TAG, "onError");
                broadCastBean = null;
                isPreViewVideo = false;
            }
        });
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_broadcast;
    }

    @Override
    public void initData() {
        //得到数据
        mViewModel.loadBroadCasts();
        // Every non-empty emission replaces the list and previews index 0; if that bean is already
        // previewing, openPreviewVideo returns without restarting.
        mViewModel.getBroadCasts().observe(this, new Observer<ArrayList<BroadCastBean>>() {
            @Override
            public void onChanged(ArrayList<BroadCastBean> broadCastBeans) {
                if (broadCastBeans != null) {
                    adapter.setList(broadCastBeans);
                    //默认展示 列表第一个转播地址
                    if (!broadCastBeans.isEmpty()) {
                        openPreviewVideo(broadCastBeans.get(0), 0);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // Announces entry on the enter_broadcast bus channel as soon as the view is set up.
        MessageBus.get().with("enter_broadcast", Boolean.class).postValue(true);
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止快速点击
                if (ClickUtil.isRapidClick(300)) {
                    Logger2.info(TAG, " fastClick  ");
                    return;
                }
               back();
            }
        });
        adapter = new BroadCastAdapter(R.layout.broadcast_fragment_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        // Portrait screens lay the address list out horizontally; the other case keeps the
        // manager's default orientation.
        if (ScreenUtil.isPortraitMode()) {
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        mBinding.broadcastRv.setLayoutManager(linearLayoutManager);
        mBinding.broadcastRv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> openPreviewVideo(adapter.getData().get(position), position));
        broadcastFragmentSv = mBinding.broadcastSv;
        // Only destruction does anything: the preview player loses its surface and stops, and
        // nothing restarts it until openPreviewVideo runs again.
        broadcastFragmentSv.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                SignerVideoPlayer.getInstance().clearSurface();
                SignerVideoPlayer.getInstance().stopVideo();
            }
        });
        mBinding.promptlyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means onStart has fired for a relay, so this click exits: clear the
                // tag, reset the button, tear down the relay, then return to previewing the
                // current bean.
                if (mBinding.promptlyTv.isSelected()) {
                    mBinding.promptlyTv.setTag(null);
                    setBroadPromptlyTv(false);
                    exitBCast();

                    // On Rk3568 the preview is not restarted while isPreViewVideo is already true.
                    if (DeviceType.isRk3568() && isPreViewVideo) {
                        return;
                    }
                    // Because the current bean is passed, the selection branch in openPreviewVideo
                    // is skipped and the indexOf result goes unused; with isPreViewVideo false the
                    // preview simply restarts, and a null bean returns at the first check.
                    openPreviewVideo(broadCastBean, adapter.getData().indexOf(broadCastBean));
                } else {
                    //相同则不处理
                    if (v.getTag() instanceof BroadCastBean && v.getTag() == broadCastBean) {
                        return;
                    }
                    goBroadCast();
                }
            }
        });

        // Lets other code end an active relay through the broadcast_exit channel; when no relay
        // has started, the event is ignored.
        observer = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (mBinding.promptlyTv.isSelected()) {
                    mBinding.promptlyTv.setTag(null);
                    setBroadPromptlyTv(false);
                    exitBCast();
                    Logger2.info(TAG,"onChanged----exitBCast ");
                }
            }
        };
        MessageBus.get().channel("broadcast_exit").observeForever(observer);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the listener gone, getListener returns null, so no relay callback reaches this
        // fragment's binding after this point.
        if (broadCastPlayer != null) {
            broadCastPlayer.setListener(null);
        }
        exitBCast();

        SignerVideoPlayer.getInstance().setListener(null);
        broadCastPlayer = null;
        MessageBus.get().channel("broadcast_exit").removeObserver(observer);
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    /**
     * Wraps one PlayerClient and turns its callbacks into PlaybackListener calls: video running
     * becomes onStart, while playback completion and player errors both become onError. Callbacks
     * read the listener through getListener when they fire, so setListener(null) silences them.
     */
    public static class BroadcastPlayer {

        public PlayerClient player;
        public PlaybackListener listener;

        public static PlaybackListener getListener(BroadcastPlayer broadcastPlayer) {
            return broadcastPlayer.listener;
        }

        public void setListener(PlaybackListener listener) {
            this.listener = listener;
        }

        /**
         * The first call builds the client and registers its listeners once; each later call stops
         * the current stream with stop2 and reuses the same client.
         */
        public void play(BroadcastInfo broadcastInfo) {
            if (player == null) {
                player = new PlayerClient();
                player.setPreparedListener(new PlayerClient.PreparedListener() {
                    @Override
                    public void onPrepared2(PlayerClient mp) {
                        Logger2.info(TAG, " onPrepared   mp " + mp);
                        mp.detach();

                    }
                });
                player.addVideoRunningListener(new PlayerClient.VideoRunningListener() {
                    @Override
                    public void onVideoRunning(PlayerClient mp) {
                        Logger2.info(TAG, " OnVideoRunning   mp " + mp);
                        if (getListener(BroadcastPlayer.this) != null) {
                            getListener(BroadcastPlayer.this).onStart();
                        }
                        // Each time video starts running a transfer-start event is reported, and
                        // each seek completion reports a transfer end.
                        new PlayTrackReporter().trackTransferStart();
                    }
                });
                player.addSeekCompleteListener(new PlayerClient.SeekCompleteListener() {
                    @Override
                    public void onSeekComplete(PlayerClient mp) {
                        new PlayTrackReporter().trackTransferEnd();
                    }
                });
                player.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
                    @Override
                    public void onPlaybackComplete(PlayerClient mp) {
                        Logger2.error(TAG, " onCompletion   mp " + mp);
                        if (getListener(BroadcastPlayer.this) != null) {
                            getListener(BroadcastPlayer.this).onError("onCompletion");
                        }
                    }
                });
                player.setStopListener(new PlayerClient.StopListener() {
                    @Override
                    public void onStop(PlayerClient mp) {
                        Logger2.error(TAG, " onRevoked   mp " + mp);
                    }
                });


                player.addErrorListener(new PlayerClient.ErrorListener() {
                    @Override
                    public void onError(PlayerClient mp, int what, int extra) {
                        Logger2.error(TAG, " onError   what " + what + " extra " + extra);
                        if (getListener(BroadcastPlayer.this) != null) {
                            getListener(BroadcastPlayer.this).onError("onError   what " + what + " extra " + extra);
                        }
                    }
                });
            } else {
                player.stop2();
            }

            if (player != null) {
                player.release();
            }
            // The broadcast info and surfaces are set before prepareAsync, so the client starts
            // preparing with all its inputs in place.
            player.setBroadcastInfo(broadcastInfo);
            configure(player);
            player.prepareAsync(PlayType.BROADCAST);
        }

        /**
         * Sends video to the MV controller's surface view; when lyrics are enabled, a valid lyric
         * surface is passed as the pending surface, otherwise any pending one is dropped and the
         * surface value is logged.
         */
        public final void configure(PlayerClient player) {
            player.setSurfaceView(MvManager.obtainMvController().getSurfaceView());
            if (LyricController.isLyricEnabled()) {
                Surface surface = LyricController.getSurface();
                if (surface != null && surface.isValid()) {
                    player.setPendingSurface(surface);
                } else {
                    player.dropPendingSurface();
                    Logger2.info("BroadcastFragment",  "ThirdScreen surface = "+surface);
                }
            }
        }


        public void release() {
            if (player != null) {
                player.release();
            }
            // Nulling the client makes the next play build a fresh one and register its listeners
            // again.
            player = null;

        }
    }

    /**
     * 设置即刻转播是否是即刻后、即刻转播的底部文字信息
     */
    private void setBroadPromptlyTv(boolean isPromptly) {
        // Posting runs the update on the view's UI thread, so player callbacks can call this
        // method, and isAdded skips the update if the fragment has been detached in the meantime.
        mBinding.promptlyTv.post(() -> {
            if (isAdded()) {
                if (isPromptly) {
                    mBinding.promptlyHintTv.setVisibility(View.VISIBLE);
                    mBinding.promptlyTv.setSelected(true);
                    mBinding.promptlyTv.setText(R.string.broadcast_fragment_promptly_exit);
                } else {
                    mBinding.promptlyHintTv.setVisibility(View.GONE);
                    mBinding.promptlyTv.setSelected(false);
                    mBinding.promptlyTv.setText(R.string.broadcast_fragment_promptly);
                }
            }
        });
    }

    @Override
    public BroadCastViewModel getViewModel() {
        // The ViewModel is scoped to this fragment and built by the application-level
        // AndroidViewModelFactory.
        return new ViewModelProvider(this, ViewModelProvider
                .AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(BroadCastViewModel.class);
    }
}
