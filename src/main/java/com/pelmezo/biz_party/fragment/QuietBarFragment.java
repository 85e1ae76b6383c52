/*
 * Runs the quiet bar screen: a horizontal pager of themes over a background image and video, with
 * buttons for calling service, volume, next song, play/pause and exit. The view model loads
 * themes; the first delivery builds a RandomThemeSongSource, hands it to the QuietBarPlayer
 * singleton and marks the first theme as selected in IntHolder. Later picks, from a list click or
 * the "change_quiet_bar_theme" event, go through changeTheme, which swaps the source's theme list
 * and tells the controller. Pause changes go to a main-looper Handler built in initPlayerStatus.
 * The themes observer uses the adapter built in initView, and changePause and onDestroy use that
 * Handler, so both must exist before those calls.
 */
package com.pelmezo.biz_party.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.adapter.QuietBarListAdapter;
import com.pelmezo.biz_party.databinding.QuiteBarMainFrgBinding;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.biz_party.viewmodel.QuietBarViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;
import com.pelmezo.player.video.TrackType;

import app.player.PlayerStateManager;
import app.dj.player.QuietBarPlayer;
import app.dj.player.RandomThemeSongSource;
import app.control2.ControlCallPopup;
import app.control2.VolumeControlView;
import app.party.popup.ElectronicPopup;
import app.image.loader.ImageLoader;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.core.runtime.IntHolder;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.action.ActionSourceHolder;
import app.call.manager.CallManager;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.multicast.ControllerFactory;
import device.display.ScreenUtil;
import device.display.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 功能描述：静音酒吧
 */

@FragmentDestination
public class QuietBarFragment extends BaseContentFragment<QuietBarViewModel, QuiteBarMainFrgBinding>
        implements View.OnClickListener, PreNextPagerHelper.PageListener, PlayerStateManager.StateListener {
    public SurfaceHolder.Callback mSurfaceHolderCallback;
    public QuietBarListAdapter mQuietBarListAdapter;
    public Handler mHandler;
    public PreNextPagerHelper mPreNextPagerHelper;
    public int mPage = 1;
    /**
     * Page size of 8 items, passed to the pager config in initView.
     */
    public int mUiPageSize = 8;
    /**
     * Read once in initView; setBgImg uses it to choose the vertical or horizontal background URL.
     */
    public boolean portrait;
    public RankCommonRequest mRequest;
    /**
     * Stays null until the first theme list arrives and startVideo builds it; until then
     * changeTheme only records the id and redraws the list.
     */
    public RandomThemeSongSource quietBarSong;

    /**
     * Each of these three popup fields is non-null only while its popup is shown, because its
     * onDismiss sets it back to null; the show methods rely on this to act as toggles.
     */
    public VolumeControlView mVolumeView;
    public ControlCallPopup mCallView;
    public ElectronicPopup mElectronicPopView;
    /**
     * Call mode read from CallManager in initData and passed to every ControlCallPopup.
     */
    public int mErpType = 0;

    @Override
    public int getLayoutViewId() {
        return R.layout.quite_bar_main_frg;
    }

    @Override
    public void onPauseChanged(boolean paused) {
        changePause(paused);
    }

    /**
     * Clearing all queued messages first drops any earlier 101 or pending 102 hide, so only the
     * latest pause state is shown and its 1200 ms timer starts fresh.
     */
    private void changePause(boolean paused) {
        Message message = Message.obtain();
        message.what = 101;
        message.obj = paused;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessage(message);
    }

    @Override
    public void initData() {
        initPlayerStatus();
        mViewModel.musicVolume.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (mVolumeView != null && integer != null) {
                    mVolumeView.setMusicVolume(integer);
                }
            }
        });

        // Only element 0 decides playback: if it is non-null, video starts and its id becomes the
        // selected one before the adapter gets the full list.
        mViewModel.themes.observe(getViewLifecycleOwner(), themes -> {
            Party.Theme theme = themes.get(0);
            if (theme != null) {
                startVideo();
                IntHolder.setValue(theme.getThemeId());
                // Previews whatever theme the player reports as current, which may differ from
                // element 0 once a source is set.
                ControllerFactory.getController().previewTheme(QuietBarPlayer.getInstance().getCurrentTheme());
            }
            mQuietBarListAdapter.setList(themes);
        });
        mErpType = CallManager.getInstance().getCallTypeMode();
        mViewModel.loadThemes();
        hidePauseConner();
    }

    /**
     * One-shot timer: after 1 second on an IO scheduler, switches to the main thread and hides the
     * pause corner if a TV controller service is available.
     */
    @SuppressLint("CheckResult")
    private void hidePauseConner() {
        io.reactivex.Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
                    if (tvControllerService != null) {
                        tvControllerService.hidePauseCorner();
                    }
                });
    }

    @Override
    public void initView() {
        portrait = ScreenUtil.isPortraitMode();
        mViewModel.registerListener();
        initSurfaceView();
        mBinding.closeButton.setOnClickListener(this);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 300 ms of the last one are ignored across all three buttons.
                if (ThreadUtils.isRapidClick(300)) {
                    return;
                }
                if (v.getId() == R.id.call_service_button) {
                    showCallPopView();
                } else if (v.getId() == R.id.volume_button) {
                    showVolumePopView();
                } else if (v.getId() == R.id.next_button) {
                    // Closes any open popups before skipping, so the volume or call popup does not
                    // stay over the new song.
                    PopupWindow.dismissAll();
                    nextSong();
                }
            }
        };
        mBinding.callServiceButton.setOnClickListener(clickListener);
        mBinding.volumeButton.setOnClickListener(clickListener);
        mBinding.nextButton.setOnClickListener(clickListener);
        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(mUiPageSize);
        pagerConfig.setSnapType(SnapEnum.LINEAR);
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.quietListView, pagerConfig);
        mPreNextPagerHelper.setPageListener(this);
        mQuietBarListAdapter = new QuietBarListAdapter(R.layout.item_quiet_bar_layout);
        // Fading edges are turned on for every device type except A40.
        if (!DeviceType.isA40()) {
            mBinding.quietListView.setHorizontalFadingEdgeEnabled(true);
        }
        mBinding.quietListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.quietListView.setAdapter(mQuietBarListAdapter);
        mQuietBarListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, final int position) {
                // List taps use a longer 500 ms guard than the toolbar buttons.
                if (ThreadUtils.isRapidClick(500)) {
                    Logger2.error("BaseContentFragment", " isFastClick is true ");
                    return;
                }
                Object item = adapter.getItem(position);
                // Ignores items that are not themes, which also covers a null item.
                if (!(item instanceof Party.Theme)) {
                    return;
                }
                Party.Theme theme = (Party.Theme) item;
                changeTheme(theme);
            }
        });
        // Themes posted on the event bus take the same path as list taps, including the repeat
        // check in changeTheme.
        AppEventBus.getInstance().with("change_quiet_bar_theme", Party.Theme.class).observe(getViewLifecycleOwner(), new Observer<Party.Theme>() {
            @Override
            public void onChanged(Party.Theme theme) {
                if (theme == null) {
                    Logger2.error("BaseContentFragment", "  theme is null ");
                    return;
                }
                changeTheme(theme);
            }
        });
        // Only updates the background; it does not change the selected theme or the source.
        AppEventBus.getInstance().with("change_quiet_bar_vga_bg", Party.Theme.class).observe(getViewLifecycleOwner(), new Observer<Party.Theme>() {
            @Override
            public void onChanged(Party.Theme theme) {
                setBgImg(theme);
            }
        });
    }

    /**
     * Returns early when the theme's id is already the held one, so repeat taps or events do not
     * reset the source. When the play service reports paused, it calls switchPlay(false), the same
     * call the play button makes when paused, so a new theme also resumes playback.
     */
    private void changeTheme(Party.Theme theme) {
        if (IntHolder.isValue(theme.getThemeId())) {
            return;
        }
        IntHolder.setValue(theme.getThemeId());
        if (ServiceLocator.getPlayService().isPaused()) {
            ServiceLocator.getPlayService().switchPlay(false);
        }
        // Redraws every item, since the selected id just changed.
        mQuietBarListAdapter.notifyDataSetChanged();
        if (quietBarSong != null) {
            // A theme without a video URL restores the full raw theme list; one with a URL becomes
            // a single-item list, so the source plays only that theme and the player title is set
            // from its URL.
            if (TextUtils.isEmpty(theme.getVideourl())) {
                quietBarSong.setThemes(PartyManager.getInstance().getQuietBarRawThemes());
            } else {
                List<Party.Theme> themes = new ArrayList<>();
                themes.add(theme);
                quietBarSong.setThemes(themes);
                QuietBarPlayer.getInstance().setTitle(quietBarSong.getTheme().getVideourl());
            }
            ActionSourceHolder.getInstance().getActionOperate().changeQuietBarTheme(theme.getName());
            PartyManager.getInstance().setSelectedQuietTheme(theme);
            ControllerFactory.getController().applyTheme(theme);
        }
    }

    /**
     * Toggle: a second press on close dismisses the open exit prompt instead of opening another.
     */
    private void showElectronicPopViewView() {
        if (mElectronicPopView != null) {
            mElectronicPopView.dismiss();
            return;
        }
        mElectronicPopView = new ElectronicPopup(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mElectronicPopView = null;
            }
        };
        mElectronicPopView.setAlertText(AppInstance.getApplication().getString(R.string.exit_quiet_model_content));
        mElectronicPopView.setAnimationEnabled(false);
        mElectronicPopView.setPartyModel(PartyModelEnum.QUIET_BAR);
        mElectronicPopView.show();
    }

    /**
     * Returns false when it closed an open popup and true when it opened a new one.
     */
    private boolean showCallPopView() {
        if (mCallView != null) {
            mCallView.dismiss();
            return false;
        }
        mCallView = new ControlCallPopup(getContext(), mErpType) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mCallView = null;
                // Unchecks the button so its checked state follows the popup's visibility.
                mBinding.callServiceButton.setChecked(false);
            }
        };
        mCallView.setTouchable(false);
        mCallView.setAnimationEnabled(false);
        // Portrait puts the popup 720 dp across, landscape 700 dp; both use 90 dp vertically and
        // show at 100 dp.
        if (ScreenUtil.isPortraitMode()) {
            mCallView.setOffset(DensityUtils.dpToPx(getContext(), 720), DensityUtils.dpToPx(getContext(), 90));
        } else {
            mCallView.setOffset(DensityUtils.dpToPx(getContext(), 700), DensityUtils.dpToPx(getContext(), 90));
        }
        mCallView.showAt(DensityUtils.dpToPx(getContext(), 100));
        return true;
    }

    private boolean showVolumePopView() {
        if (mVolumeView != null) {
            mVolumeView.dismiss();
            return false;
        }
        mVolumeView = new VolumeControlView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mVolumeView = null;
                mBinding.volumeButton.setChecked(false);

            }
        };
        mVolumeView.setTouchable(false);
        mVolumeView.showAt(DensityUtils.dpToPx(getContext(), 100));
        return true;
    }

    /**
     * Does nothing for a null theme. The image loads only when the URL is non-empty and the
     * fragment still has a context, with a default drawable on error.
     */
    private void setBgImg(Party.Theme theme) {
        if (theme != null) {
            String imgUrl = portrait ? theme.getBigpicurl_v() : theme.getBigpicurl();
            Context context = getContext();
            Logger2.info("BaseContentFragment", "setBgImg  context " + context);
            if (!TextUtils.isEmpty(imgUrl) && context != null) {
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.error(R.drawable.img_quiet_item_def_bg);
                imageLoader.load(getContext(), mBinding.bgImageView, imgUrl);
            }
            // When the held id is 0, as after IntHolder.reset, asks the VOD action to play a
            // random quiet bar track named after this theme.
            if (IntHolder.isValue(0)) {
                ActionSourceHolder.getInstance().getVodAction().playRandomQuietBar(theme.getName());
            }

        }
    }

    /**
     * Builds the source only once, from PartyManager's raw themes and songs; later calls reuse it.
     * Source theme changes are posted onto the image view's queue, so setBgImg runs on the UI
     * thread.
     */
    private void startVideo() {
        if (quietBarSong == null) {
            quietBarSong = new RandomThemeSongSource(PartyManager.getInstance().getQuietBarRawThemes(), PartyManager.getInstance().getQuietBarSongs());
            quietBarSong.setListener(new RandomThemeSongSource.ThemeListener() {
                @Override
                public void onThemeChanged(Party.Theme theme) {
                    mBinding.bgImageView.post(() -> setBgImg(theme));
                }
            });
        }
        QuietBarPlayer.getInstance().setSource(quietBarSong);
        // Restores with false here, while nextSong passes true and also marks the play as manual.
        QuietBarPlayer.getInstance().restoreState(false);
    }

    private void initSurfaceView() {
    }

    /**
     * Writes layout params only when the size differs, so an unchanged size causes no relayout.
     */
    private void setVideoParams(int width, int height) {
        ViewGroup.LayoutParams layoutParams = mBinding.surfaceView.getLayoutParams();
        if (layoutParams.width != width || layoutParams.height != height) {
            layoutParams.width = width;
            layoutParams.height = height;
            mBinding.surfaceView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_button) {
            showElectronicPopViewView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerListener in initView; removing queued messages stops the Handler from
        // touching views after destruction.
        mViewModel.unregisterListener();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onPageChanged(int oldPager) {

    }

    public void onVolStateEnable(boolean enabled) {
    }

    @Override
    public void onMuteChanged(boolean mute) {
    }

    public void onScoreStateChanged(boolean isStart) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes initPlayerStatus and startVideo: removes the state listener, detaches listener
        // and source, and releases the player. Resetting IntHolder means the next open starts with
        // no theme selected.
        PlayerStateManager.getInstance().removeStateListener(this);
        QuietBarPlayer.getInstance().setListener(null);
        QuietBarPlayer.getInstance().setSource(null);
        QuietBarPlayer.getInstance().release();
        IntHolder.reset();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts false here and true in onStop, so the play control view is hidden only while this
        // screen is stopped.
        AppEventBus.getInstance().with("hide_play_control_view", Boolean.class).postValue(Boolean.FALSE);

    }

    @Override
    public void onStop() {
        super.onStop();
        AppEventBus.getInstance().with("hide_play_control_view", Boolean.class).postValue(Boolean.TRUE);

    }

    private void initPlayerStatus() {

        PlayerStateManager.getInstance().addStateListener(this);
        // Message 101 carrying a Boolean shows the blur and play button with the paused state as
        // its selection, then schedules 102 after 1200 ms; any other message hides both. For
        // example, pausing at 0 ms shows the overlay until 1200 ms unless another change comes
        // first.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 101) {
                    if (msg.obj instanceof Boolean) {
                        mBinding.playBlurView.setVisibility(View.VISIBLE);
                        mBinding.playButton.setVisibility(View.VISIBLE);
                        mBinding.playButton.setSelected((Boolean) msg.obj);
                        mHandler.removeMessages(102);
                        mHandler.sendEmptyMessageDelayed(102, 1200);
                        mQuietBarListAdapter.notifyDataSetChanged();//更新当前播放状态下
                    }
                } else {
                    mBinding.playBlurView.setVisibility(View.GONE);
                    mBinding.playButton.setVisibility(View.GONE);
                }
            }
        };
        mBinding.playButton.setSelected(false);
        mBinding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside party mode the local controller handles play/pause, otherwise the play
                // service. Both get the inverse of the current paused state: paused gives false
                // and playing gives true.
                if (!AddressManager.getInstance().getSettingsReader().isPartyModeOn()) {
                    ControllerFactory.getLocalController().switchPlay(!PlayerStateManager.getInstance().isPaused());
                } else {
                    ServiceLocator.getPlayService().switchPlay(!PlayerStateManager.getInstance().isPaused());
                }
            }
        });
    }

    private void nextSong() {
        QuietBarPlayer.getInstance().restoreState(true);
        QuietBarPlayer.getInstance().setManualPlay(true);
    }

    @Override
    public void onTrackChanged(TrackType trackType) {

    }

    @Override
    public QuietBarViewModel getViewModel() {
        // Scoped to this fragment and created through the application-level
        // AndroidViewModelFactory.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication())).get(QuietBarViewModel.class);
    }
}
