/*
 * Runs the electronic-music party screen: it loads ranked albums page by page through the view
 * model, shows them in a horizontal list, and tracks one selected album. Selecting an album (the
 * first of page one, or a tapped item) stores its module id in SequenceGuard, updates the title
 * text, cover image and title color, plays the album's local video on the shared
 * PartyVgaVideoPlayer surface, and binds the album into the song list view. Buttons open control
 * popups (atmosphere, call and light, at most one at a time), the selected-songs popup and the
 * exit popup, change music and mic volume, and send playback commands through the local party
 * controller. LiveData observers keep the play button, SVGA animation, volume rings and
 * ordered-song count in step with the view model. The album observer uses mDjAdapter and
 * mPreNextPagerHelper, so initView must have run before any album result arrives.
 */
package com.pelmezo.biz_party.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_party.CirqueProgressView;
import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.adapter.ElectronicAdapter;
import com.pelmezo.biz_party.databinding.PartyElectronicFrgBinding;
import com.pelmezo.biz_party.pop.DjSongListView;
import com.pelmezo.biz_party.viewmodel.ElectronicViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.enums.PlayUIEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import app.action.ActionSourceHolder;
import app.anim.transition.FlyToViewAnimator;
import app.call.manager.CallManager;
import app.control2.AirViewPopup;
import app.control2.ControlCallPopup;
import app.dj.player.DjPlayerService;
import app.dj.player.DjSelectedSongListManager;
import app.image.loader.ImageLoader;
import app.multicast.AbstractPartyController;
import app.multicast.ControllerFactory;
import app.party.listener.VideoPlaybackListener;
import app.party.popup.DjSongListPop;
import app.party.popup.ElectronicPopup;
import app.party.popup.LightPopup;
import app.play.listener.PlayEventDispatcher;
import app.play.state.SequenceGuard;
import app.player.PlayerStateManager;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.udp.follow.PartyController;
import app.ui.geometry.Position;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.soltatia.PartyVgaVideoPlayer;
import device.display.DeviceType;
import device.chip.ChipClient;
import device.display.ScreenUtil;
import rank.party.PartyCache;
import search.model.SongUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Also serves as the page listener for the horizontal pager (onLoadMore) and as a
 * VideoPlaybackListener, registered with PlayEventDispatcher in onStart and removed in onDestroy.
 */
@FragmentDestination
public class ElectronicFragment extends BaseContentFragment<ElectronicViewModel, PartyElectronicFrgBinding> implements View.OnClickListener, PreNextPagerHelper.PageListener, VideoPlaybackListener {
    public static final String TAG = "ElectronicFragment";
    public ElectronicAdapter mDjAdapter;
    /**
     * Written on the main thread by the album observer and by item clicks, and read by the surface
     * callback to replay the current album when a surface is created; volatile makes the latest
     * write visible to the reader.
     */
    public volatile Album mCurSelectAlbum;
    /**
     * Call type mode read from CallManager in initData; each ControlCallPopup is built with it.
     */
    public int mErpType = 0;
    /**
     * Created in initView over the album RecyclerView; its load-more flag is turned back on after
     * every later-page response.
     */
    public PreNextPagerHelper mPreNextPagerHelper;
    /**
     * Built once in initData and reused by onLoadMore, which only changes its page number.
     */
    public RankCommonRequest mRequest;
    /**
     * One-based page index. The album observer treats page 1 as a full load that replaces the list
     * and treats any higher page as an append. When a later page comes back empty the index is
     * stepped back, so the next load asks for the same page again: page 2 empty sets mPage from 2
     * to 1, and the next onLoadMore asks for 2 again.
     */
    public int mPage = 1;
    public int mUiPageSize = 8; // 每页8个
    /**
     * Last values committed by the two volume rings, used to decide whether a new value is an
     * increase or a decrease; both start at 0.
     */
    public int mMicProgress, mMusicProgress;
    public ControlCallPopup mCallView;
    public AirViewPopup mAirView;
    public LightPopup mLightPopView;
    /**
     * Song id last seen by the ordered-count observers; a repeat of the same id is only logged.
     */
    public int lastSongId;
    public int rvElectronicMaxMargin;                      // UI的左边最大间隔
    public static int rvElectronicMinMargin = 50;           // UI的左边最小间隔
    public float rvElectronicMarginRatio = 1;               // (最大间隔 - 最小间隔) / DjSongListView的RecyclerView最大距离
    /**
     * Created once in initSurfaceView and reused; startVideo re-registers it after a failure has
     * detached it.
     */
    public PartyVgaVideoPlayer.PlayStateListener onPlayerListener;
    /**
     * Created once and added to the surface holder in initSurfaceView.
     */
    public SurfaceHolder.Callback mSurfaceHolderCallback;
    /**
     * Set true when the SVGA player reports onStop and false on onReset; onPrepared rebinds the
     * animation only while it is false.
     */
    public boolean isBindSvgA;
    /**
     * Non-null only while the exit popup is showing; its onDismiss clears it.
     */
    public ElectronicPopup mElectronicPopView;
    /**
     * Non-null only while the selected-songs popup is showing; its onDismiss clears it.
     */
    public DjSongListPop mDjSongListPopView;

    @Override
    public int getLayoutViewId() {
        return R.layout.party_electronic_frg;
    }

    @Override
    public ElectronicViewModel getViewModel() {
        // The view model is scoped to this fragment and built with the application-level
        // AndroidViewModel factory, so each call for this fragment returns the same instance.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(ElectronicViewModel.class);
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public void initData() {
        // The request asks the server for page mPage with 16 albums; the result arrives through
        // the albums LiveData observed below.
        RankCommonRequest.Builder builder = new RankCommonRequest.Builder();
        builder.setPage2(mPage);
        builder.setSize2(16);
        mRequest = builder.build();
        mViewModel.loadRankAlbums(mRequest, getViewLifecycleOwner());

        // Page 1 selects the first album and replaces the adapter list; later pages append. A null
        // or empty result on page 1 leaves the screen unchanged.
        mViewModel.albums.observe(getViewLifecycleOwner(), albums -> {
            if (mPage == 1) {
                if (albums != null && albums.size() > 0) {
                    Album album = albums.get(0);
                    if (album != null) {
                        mCurSelectAlbum = album;
                        SequenceGuard.setState(album.getModuleid());
                        mBinding.secondText.setText(SongUtils.trimSuffix(album.getModulename()));
                        setSingerBitmap(album);
                        setDjTitleColor(album);
                    }
                    mDjAdapter.setList(albums);
                    // On legacy devices the surface is only re-shown here, and playback is left to
                    // surfaceCreated, which plays mCurSelectAlbum. On other devices the video
                    // starts at once only when the player already holds a surface; otherwise
                    // surfaceCreated starts it later.
                    if (DeviceType.isLegacyType()) {
                        mBinding.surfaceView.setVisibility(View.INVISIBLE);
                        mBinding.surfaceView.setVisibility(View.VISIBLE);
                    } else {
                        if (DeviceType.isLegacyType()) {
                            mBinding.surfaceView.setVisibility(View.INVISIBLE);
                            mBinding.surfaceView.setVisibility(View.VISIBLE);
                        } else if (PartyVgaVideoPlayer.getInstance().getSurface() != null) {
                            startVideo(album);
                        }
                    }
                    showDjSongList();
                }
            } else {
                // Re-allows load-more after any later-page response, empty or not, so scrolling
                // can request another page.
                if (mPreNextPagerHelper != null) {
                    mPreNextPagerHelper.setLoadMoreFlag(true);
                }
                if (albums != null && albums.size() > 0) {
                    // On appended pages the selection moves to the first new album, but the title,
                    // cover, color and video are not refreshed here.
                    Album curAlbum = albums.get(0);
                    if (curAlbum != null) {
                        mCurSelectAlbum = curAlbum;
                        SequenceGuard.setState(curAlbum.getModuleid());
                    }
                    mDjAdapter.addData(albums);
                } else {
                    mPage--;
                }
            }
        });

        // Cached once per initData; a change of call mode after this is not seen by popups created
        // later.
        mErpType = CallManager.getInstance().getCallTypeMode();

        // Seeds the count from DjSelectedSongListManager so the badge is right before the LiveData
        // delivers its first value.
        if (mBinding.thirdText != null) {
            mBinding.thirdText.setText(String.valueOf(DjSelectedSongListManager.getInstance().getOrderedSongs().size()));
        }
        // The count text is also the landing point of FlyToViewAnimator; onDestroyView releases
        // the animator.
        FlyToViewAnimator.getInstance().setEndView(mBinding.thirdText);
        // In landscape only, with at least one ordered song and a play service present, it reads
        // the playing song and records its id when it differs from the last one. Any exception
        // from the play service is caught and printed, so the badge update above still stands.
        mViewModel.orderedSongCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (mBinding.thirdText != null) {
                    mBinding.thirdText.setText(String.valueOf(count));
                }
                if (!ScreenUtil.isPortraitMode()) {
                    if (count > 0 && ServiceLocator.getPlayService() != null) {
                        try {
                            OrderedSong playingSong = ServiceLocator.getPlayService().getPlayingSong();
                            if (playingSong == null) return;
                            int songId = playingSong.getSongID();
                            if (lastSongId != songId) {
                                playingSong.getArtistID();
                                lastSongId = songId;
                            } else {
                                Logger2.error(TAG, "last id " + lastSongId + " song id " + songId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // 灯光初始化设置
        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        // Dynamic light is set only when the center control service exists, AI light is on, and
        // the service reports a four-, six- or eight-light model.
        if (centerControlService != null) {
            boolean aiLightOpen = centerControlService.isAiLightOpen();
            if (aiLightOpen && (centerControlService.isFourLightModel()
                    || centerControlService.isSixLightModel()
                    || centerControlService.isEightLightModel())) {
                ICenterControlService iCenterControlService = ServiceLocator.getCenterControlService();
                iCenterControlService.setDynamicLight();
            }
        }
    }

    /**
     * Acts as a toggle: a second call dismisses the open popup and returns. The popup's onDismiss
     * resets the atmosphere button state and clears the field, so the next call builds a new one.
     */
    private void showDjSongListPopView() {
        if (mDjSongListPopView != null) {
            mDjSongListPopView.dismiss();
            return;
        }
        DjSongListPop djSongListPop = new DjSongListPop(getContext(), this) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                resetAtmosphereBtn();
                mDjSongListPopView = null;
            }
        };
        djSongListPop.setTouchable(false);
        djSongListPop.setAnimationEnabled(false);
        djSongListPop.setCancelable(false);
        djSongListPop.setInterceptBack(false);
        djSongListPop.show();

        mDjSongListPopView = djSongListPop;
    }

    @Override
    public void initView() {
        // Registers the listener that receives party controller commands; onResume adds it again.
        ControllerFactory.getLocalController().addListener(mUdpMainUI);
        ITvControllerService tvControllerService = ServiceLocator.getTvControllerService();
        if (tvControllerService != null) {
            // The TV QR code is hidden while this screen exists; onDestroy shows it again.
            tvControllerService.hideTVQr();
        }
        // Observers and the surface callback are set up before the list and the buttons are wired.
        initUIStateListener();
        mViewModel.registerListeners();
        initSurfaceView();
        // The pager pages mUiPageSize items (8) at a time with linear snapping and calls
        // onLoadMore on this fragment when it needs the next page.
        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(mUiPageSize);
        pagerConfig.setSnapType(SnapEnum.LINEAR);
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.recyclerView, pagerConfig);
        mPreNextPagerHelper.setPageListener(this);
        mBinding.fourthLayout.setOnClickListener(this);
        mBinding.secondLayout.setOnClickListener(this);
        mBinding.firstLayout.setOnClickListener(this);
        mBinding.thirdLayout.setOnClickListener(this);

        mBinding.secondButton.setOnClickListener(this);
        mBinding.thirdButton.setOnClickListener(this);
        mBinding.surfaceView.setOnClickListener(this);

        mBinding.fourthImage.setOnClickListener(this);
        mBinding.thirdImage.setOnClickListener(this);
        mBinding.secondImage.setOnClickListener(this);
        mBinding.firstImage.setOnClickListener(this);

        mBinding.firstButton.setOnClickListener(this);
        mBinding.fifthButton.setOnClickListener(this);
        mBinding.fourthButton.setOnClickListener(this);

        mDjAdapter = new ElectronicAdapter(R.layout.dj_item_layout);
        // The horizontal fading edge is turned on only for chips that are not low-end.
        if (!ChipClient.getChipInfo().isLowEndChip()) {
            mBinding.recyclerView.setHorizontalFadingEdgeEnabled(true);
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(mDjAdapter);

        // The 500 ms rapid-click guard drops fast repeat taps, and items that are not Album are
        // ignored. In landscape the control popups close first. Tapping the album already stored
        // in SequenceGuard does nothing, so the same video is not restarted.
        mDjAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int i) {
                if (ThreadUtils.isRapidClick(500)) {
                    Logger2.error(TAG, " isFastClick is true ");
                    return;
                }
                Object obj = adapter.getItem(i);
                if (!(obj instanceof Album)) return;
                if (!ScreenUtil.isPortraitMode()) {
                    dismissAll();
                }
                Album album = (Album) obj;
                if (SequenceGuard.isState(album.getModuleid())) {
                    return;
                }
                mCurSelectAlbum = album;
                // Shrinks the surface to 1x1 before the new video starts; the player's onStart
                // callback later restores both sizes to -1, which is
                // ViewGroup.LayoutParams.MATCH_PARENT.
                setVideoParams(1, 1);
                SequenceGuard.setState(album.getModuleid());
                // Redraws every item after the selected module id changes, since any item's state
                // may depend on it.
                mDjAdapter.notifyDataSetChanged();
                mBinding.secondText.setText(SongUtils.trimSuffix(album.getModulename()));
                setSingerBitmap(album);
                setDjTitleColor(album);
                // Same split as in the album observer, but here non-legacy devices start the video
                // without checking for a surface.
                if (DeviceType.isLegacyType()) {
                    mBinding.surfaceView.setVisibility(View.INVISIBLE);
                    mBinding.surfaceView.setVisibility(View.VISIBLE);
                } else {
                    startVideo(album);
                }

                showDjSongList();
            }
        });

        // 01.上滑下滑时左边间距进行相应变化
        rvElectronicMaxMargin = DensityUtils.dpToPx(getContext(), DensityUtils.dpToPx(getContext(), ScreenUtil.isPortraitMode() ? 800 : 700));// 上滑至顶部时RecyclerView的左边间距
        rvElectronicMarginRatio = DensityUtils.dpToPx(getContext(), Math.round((DensityUtils.dpToPx(getContext(), rvElectronicMaxMargin) - DensityUtils.dpToPx(getContext(), 50)) / (DensityUtils.dpToPx(getContext(), 237)) * DensityUtils.dpToPx(getContext(), 100)) / DensityUtils.dpToPx(getContext(), 100));// (最大间隔 - 最小间隔) / DjSongListView的RecyclerView最大距离
        Logger2.debug(TAG, "rvElectronicMarginRatio: " + rvElectronicMarginRatio);
        // Moves the album list's left margin with the song list header. Offset 0 gives the minimum
        // of 50 px and an offset equal to the total gives the maximum. In between the margin is 50
        // plus the ratio times the offset, truncated: with a ratio of 2 and an offset of 30.5 it
        // is 50 + (int) 61.0 = 111.
        mBinding.songListView.setOnRecyclerViewScrollListener(new DjSongListView.HeaderScrollListener() {
            @Override
            public void onHeaderScrolled(int totalOffset, float currentOffset) {
                ConstraintLayout.LayoutParams layoutparams = (ConstraintLayout.LayoutParams) mBinding.recyclerView.getLayoutParams();
                if (currentOffset == 0) {
                    layoutparams.leftMargin = rvElectronicMinMargin;
                } else if (totalOffset == currentOffset) {
                    layoutparams.leftMargin = rvElectronicMaxMargin;
                } else {
                    layoutparams.leftMargin = rvElectronicMinMargin + (int) (rvElectronicMarginRatio * currentOffset);
                }
                mBinding.recyclerView.setLayoutParams(layoutparams);
            }
        });

        // Starts with the atmosphere control disabled and dimmed; while fifthImage is disabled, a
        // click on cl_atmosphere returns before any popup opens.
        setAtmosphereEnable(false);
    }

    /**
     * Receives commands from the local party controller and forwards them to the view model's
     * playback calls; setPlaybackEnabled is ignored.
     */
    public AbstractPartyController mUdpMainUI = new AbstractPartyController() {
        @Override
        public void next() {
            mViewModel.playPrevious();
        }

        @Override
        public void replay() {
            mViewModel.playNext();
        }

        @Override
        public void switchPlay(boolean isPlay) {
            mViewModel.togglePlayback();
        }

        @Override
        public void setPlaybackEnabled(boolean enabled) {

        }
    };

    /**
     * Closes the call, atmosphere and light popups; their onDismiss overrides reset the matching
     * buttons and clear the fields. The selected-songs and exit popups are left open.
     */
    private void dismissAll() {
        if (mCallView != null) {
            mCallView.dismiss();
        }
        if (mAirView != null) {
            mAirView.dismiss();
        }
        if (mLightPopView != null) {
            mLightPopView.dismiss();
        }
    }

    /**
     * The listener keeps isBindSvgA in step with the player. onStop shows the view and marks the
     * animation bound, and onReset marks it unbound so the next onPrepared binds again. The
     * animation is loaded from the path "audio.svga".
     */
    private void bindSvgAData() {
        mBinding.svgaImageView.setPlayerListener(new ScrollSVGAImageView.PlayerListener() {
            @Override
            public void onReset() {
                Logger2.error(TAG, " onVideoOnError ");
                isBindSvgA = false;
            }

            @Override
            public void onStop() {
                mBinding.svgaImageView.setVisibility(View.VISIBLE);
                isBindSvgA = true;
            }
        });
        mBinding.svgaImageView.setPath("audio.svga");
    }

    /**
     * A cached color for the album's module id is applied at once, and 0 counts as no cached
     * color. Otherwise, if the cover view holds a BitmapDrawable, Palette works out its light
     * muted color in the background (falling back to color_FFD9F0) and only stores it in
     * PartyCache. The new color is therefore used the next time this album is selected, and other
     * drawable types produce no color.
     */
    private void setDjTitleColor(final Album album) {
        int lightColor = PartyCache.getInstance().getLightColor(album.getModuleid());
        if (lightColor != 0) {
            mBinding.secondText.setTextColor(lightColor);
        } else {
            Drawable drawable = mBinding.eleventhImage.getDrawable();
            BitmapDrawable img = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
            Bitmap bitmap = img == null ? null : img.getBitmap();
            if (bitmap != null) {
                Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        PartyCache.getInstance().putLightColor(album.getModuleid(),
                                palette.getLightMutedColor(AppInstance.getApplication().getResources().getColor(R.color.color_FFD9F0)));
                    }
                });
            }
        }
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onClick(View v) {
        // One 200 ms rapid-click guard covers every button handled here.
        if (ThreadUtils.isRapidClick(200)) {
            Logger2.warn(TAG, " isFastClick is true");
            return;
        }
        int id1 = v.getId();
        PartyController controller = ControllerFactory.getLocalController();
        // The selected-songs layout toggles the song list popup, closing the control popups first
        // in landscape.
        if (id1 == R.id.cl_selected) {
            if (!ScreenUtil.isPortraitMode()) {
                dismissAll();
            }
            showDjSongListPopView();
        } else if (id1 == R.id.cl_atmosphere) {
            // Atmosphere and light need party support in the settings reader; without it a toast
            // is shown and nothing opens.
            if (!AddressManager.getInstance().getSettingsReader().isPartySupported()) {
                ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(com.pelmezo.biz_main.R.string.follow_box_feature_tip));
                return;
            }
            if (!mBinding.fifthImage.isEnabled()) return;

            // The show methods return false when they have just closed their own popup, so the
            // selected state is set only when a popup opens.
            boolean result = showAtmospherePopView();
            if (!result) return;
            checkAtmosphere();
            resetOtherBtn(false, false, true, false);
        } else if (id1 == R.id.cl_call) {
            boolean result = showCallPopView();
            if (!result) return;
            checkCallBtn();
            resetOtherBtn(false, true, false, false);
        } else if (id1 == R.id.cl_light) {
            if (!AddressManager.getInstance().getSettingsReader().isPartySupported()) {
                ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(com.pelmezo.biz_main.R.string.follow_box_feature_tip));
                return;
            }
            boolean result = showLightPopView();
            if (!result) return;
            checkLightBtn();
            resetOtherBtn(false, false, false, true);
        } else if (id1 == R.id.btn_close) {
            // The close button toggles the exit popup for electronic-music mode.
            showElectronicPopViewView();
        } else if (id1 == R.id.btn_jump) {
            // the jump button has no action here

        } else if (id1 == R.id.btn_music_sub) {
            mViewModel.decreaseVolume();

        } else if (id1 == R.id.btn_music_add) {
            mViewModel.increaseVolume();

        } else if (id1 == R.id.btn_mic_sub) {
            mViewModel.decreaseMicVolume();

        } else if (id1 == R.id.btn_mic_add) {
            mViewModel.increaseMicVolume();

        } else if (id1 == R.id.btn_again) {
            // Replay, play and next go through the local controller rather than the view model
            // directly.
            controller.replay();
        } else if (id1 == R.id.btn_play) {
            // The play button is selected while playing (see the playState observer), so its
            // inverse is sent: selected sends false, unselected sends true.
            controller.switchPlay(!mBinding.fifthButton.isSelected());
        } else if (id1 == R.id.btn_next) {
            controller.next();
        }
    }

    private void checkAtmosphere() {
        mBinding.fifthImage.setSelected(true);
        mBinding.sixthImage.setSelected(true);
    }

    private void resetAtmosphereBtn() {
        mBinding.fifthImage.setSelected(false);
        mBinding.sixthImage.setSelected(false);
    }

    /**
     * Toggle: an open atmosphere popup is dismissed and false is returned. Otherwise the call and
     * light popups are closed so only one control popup shows, and a new one is shown with a
     * portrait offset of 720,90 or a landscape offset of 700,90. Its onDismiss resets the
     * atmosphere button and clears mAirView.
     */
    private boolean showAtmospherePopView() {
        if (mAirView != null) {
            mAirView.dismiss();
            return false;
        }
        if (mCallView != null) {
            mCallView.dismiss();
        }
        if (mLightPopView != null) {
            mLightPopView.dismiss();
        }
        AirViewPopup view = new AirViewPopup(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                resetAtmosphereBtn();
                mAirView = null;
            }
        };
        view.setTouchable(false);
        view.setAnimationEnabled(false);
        view.setInterceptBack(false);
        // 默认情况下是可以根据 横竖屏和选歌的cl的宽度偏移
        if (ScreenUtil.isPortraitMode()) {
            view.setOffset(720, 90);
        } else {
            view.setOffset(700, 90);
        }
        view.showAt(150);
        mAirView = view;
        return true;
    }

    private void checkCallBtn() {
        mBinding.seventhImage.setSelected(true);
        mBinding.eighthImage.setSelected(true);
    }

    private void resetCallBtn() {
        mBinding.seventhImage.setSelected(false);
        mBinding.eighthImage.setSelected(false);
    }

    /**
     * Same toggle and one-at-a-time rule as the atmosphere popup, with the same offsets. The popup
     * is built with the cached call type mode and shown with showAt(100).
     */
    private boolean showCallPopView() {
        if (mCallView != null) {
            mCallView.dismiss();
            return false;
        }
        if (mAirView != null) {
            mAirView.dismiss();
        }
        if (mLightPopView != null) {
            mLightPopView.dismiss();
        }
        ControlCallPopup view = new ControlCallPopup(getContext(), mErpType) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                resetCallBtn();
                mCallView = null;
            }
        };
        view.setTouchable(false);
        view.setAnimationEnabled(false);
        view.setInterceptBack(false);
        if (ScreenUtil.isPortraitMode()) {
            view.setOffset(720, 90);
        } else {
            view.setOffset(700, 90);
        }
        view.showAt(100);
        mCallView = view;
        return true;
    }

    private void checkLightBtn() {
        mBinding.ninthImage.setSelected(true);
        mBinding.tenthImage.setSelected(true);
    }

    private void resetLightBtn() {
        mBinding.ninthImage.setSelected(false);
        mBinding.tenthImage.setSelected(false);
    }

    /**
     * Same toggle and one-at-a-time rule as the other control popups, with the same offsets, but
     * shown with show() instead of showAt.
     */
    private boolean showLightPopView() {
        if (mLightPopView != null) {
            mLightPopView.dismiss();
            return false;
        }
        if (mAirView != null) {
            mAirView.dismiss();
        }
        if (mCallView != null) {
            mCallView.dismiss();
        }
        LightPopup lightPopup = new LightPopup(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                resetLightBtn();
                mLightPopView = null;
            }
        };
        lightPopup.setTouchable(false);
        lightPopup.setAnimationEnabled(false);
        lightPopup.setInterceptBack(false);

        if (ScreenUtil.isPortraitMode()) {
            lightPopup.setOffset(720, 90);
        } else {
            lightPopup.setOffset(700, 90);
        }
        lightPopup.show();
        mLightPopView = lightPopup;

        return true;
    }

    /**
     * Picks which button states to clear from the first true flag in order. For example (false,
     * false, true, false) from the atmosphere click clears only the call button, (false, true,
     * false, false) from the call click clears only the atmosphere button, and (false, false,
     * false, true) from the light click reaches the last branch and clears both.
     */
    private void resetOtherBtn(boolean changeOnly, boolean call, boolean at, boolean light) {
        if (changeOnly) {
            resetAtmosphereBtn();
            resetCallBtn();
        } else if (call) {
            resetAtmosphereBtn();
        } else if (at) {
            resetCallBtn();
        } else if (at) {
            resetAtmosphereBtn();
            resetCallBtn();
        } else {
            resetAtmosphereBtn();
            resetCallBtn();
        }
    }

    /**
     * Enables or disables both atmosphere images together and switches the label between
     * color_80FFFFFF when enabled and color_4DFFFFFF when disabled.
     */
    private void setAtmosphereEnable(boolean atmosphereEnable) {
        mBinding.fifthImage.setEnabled(atmosphereEnable);
        mBinding.sixthImage.setEnabled(atmosphereEnable);
        mBinding.firstText.setTextColor(getResources().getColor(atmosphereEnable ? R.color.color_80FFFFFF : R.color.color_4DFFFFFF));
    }

    /**
     * On failure the player listener detaches itself and hides the surface (GONE), and startVideo
     * later brings both back. onStart is posted to the surface view's queue so the full size and
     * visibility are set on the main thread. When a surface is created it is handed to the player,
     * and the current album, if any, is restarted on it.
     */
    private void initSurfaceView() {
        mBinding.surfaceView.setVisibility(View.VISIBLE);
        if (onPlayerListener == null) {
            onPlayerListener = new PartyVgaVideoPlayer.PlayStateListener() {
                @Override
                public void onFailed() {
                    PartyVgaVideoPlayer.getInstance().setListener(null);
                    mBinding.surfaceView.setVisibility(View.GONE);
                }

                @Override
                public void onStart() {
                    mBinding.surfaceView.post(() -> {
                        setVideoParams(-1, -1);
                        mBinding.surfaceView.setVisibility(View.VISIBLE);
                    });
                }
            };
        }
        PartyVgaVideoPlayer.getInstance().setListener(onPlayerListener);
        if (mSurfaceHolderCallback == null) {
            mSurfaceHolderCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    Logger2.debug(TAG, "surfaceCreated: ");
                    PartyVgaVideoPlayer.getInstance().setSurface(holder.getSurface());
                    if (mCurSelectAlbum != null) {
                        PartyVgaVideoPlayer.getInstance().stopVideo();
                        PartyVgaVideoPlayer.getInstance().playVideo(mCurSelectAlbum.getLocalVideo());
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    Logger2.debug(TAG, "surfaceChanged: " + width + ".." + height);
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    Logger2.debug(TAG, "surfaceDestroyed: ");
                }
            };
        }
        mBinding.surfaceView.getHolder().addCallback(mSurfaceHolderCallback);
    }

    /**
     * Layout params are applied only when a size actually changes, so repeated calls with the same
     * size do not request a new layout.
     */
    private void setVideoParams(int width, int height) {
        ViewGroup.LayoutParams layoutParams = mBinding.surfaceView.getLayoutParams();
        if (layoutParams.width != width || layoutParams.height != height) {
            layoutParams.width = width;
            layoutParams.height = height;
            mBinding.surfaceView.setLayoutParams(layoutParams);
        }
    }

    /**
     * After a failure has set the surface to GONE, it is shown again and the state listener
     * re-attached before playing. Stopping first makes each selection restart from a clean player.
     */
    private void startVideo(final Album album) {
        if (mBinding.surfaceView.getVisibility() == View.GONE) {
            mBinding.surfaceView.setVisibility(View.VISIBLE);
            PartyVgaVideoPlayer.getInstance().setListener(onPlayerListener);
        }
        PartyVgaVideoPlayer.getInstance().stopVideo();
        PartyVgaVideoPlayer.getInstance().playVideo(album.getLocalVideo());
    }

    /**
     * Needs mCurSelectAlbum to be non-null, since it is read unconditionally; the song list view
     * is made visible and bound to that album.
     */
    private void showDjSongList() {
        Bundle bundle = new Bundle();
        bundle.putInt("moduleid", mCurSelectAlbum.getModuleid());
        bundle.putString("modulename", mCurSelectAlbum.getModulename());
        bundle.putString("moduleurl", mCurSelectAlbum.getLocalPicture());
        mBinding.songListView.setVisibility(View.VISIBLE);
        mBinding.songListView.bindAlbum(mCurSelectAlbum);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts false to "hide_play_control_view" while this screen is resumed and true when it
        // pauses; postValue delivers it on the main thread later, not at once.
        AppEventBus.get().with("hide_play_control_view", Boolean.class).postValue(false);
        ControllerFactory.getLocalController().addListener(mUdpMainUI);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppEventBus.get().with("hide_play_control_view", Boolean.class).postValue(true);
    }

    @Override
    public void onLoadMore() {
        mRequest.setPage(++mPage);
        mViewModel.loadRankAlbums(mRequest, getViewLifecycleOwner());
    }

    @Override
    public void onPageChanged(int currentPage) {

    }

    private void initUIStateListener() {
        // 播放状态UI监听事件
        mViewModel.playState.observe(getViewLifecycleOwner(), new Observer<PlayUIEnum>() {
            @Override
            public void onChanged(PlayUIEnum playUIEnum) {
                if (playUIEnum != null) {
                    switch (playUIEnum) {
                        case PLAY:
                            mBinding.fifthButton.setSelected(true);
                            pauseSvgAData();
                            break;

                        case PAUSE:
                            mBinding.fifthButton.setSelected(false);
                            startSvgAData();
                            break;

                        default:
                            break;
                    }
                }
            }
        });
        // DJ UI点歌统计数监听事件
        mViewModel.orderedSongCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (mBinding.thirdText != null) {
                    mBinding.thirdText.setText(String.valueOf(count));
                }
                if (!ScreenUtil.isPortraitMode()) {
                    if (count > 0 && ServiceLocator.getPlayService() != null) {
                        try {
                            OrderedSong playingSong = ServiceLocator.getPlayService().getPlayingSong();
                            if (playingSong == null) return;
                            int songId = playingSong.getSongID();
                            if (lastSongId != songId) {
                                playingSong.getArtistID();
                                lastSongId = songId;
                            } else {
                                Logger2.error(TAG, "last id " + lastSongId + " song id " + songId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // 音量状态UI监听事件
        mViewModel.volumeState.observe(getViewLifecycleOwner(), new Observer<Position>() {
            @Override
            public void onChanged(Position position) {
                if (position == null) return;
                int key = position.getY();
                int currentValue = position.getX();
                // 1: music volume, 2: mic volume
                switch (key) {
                    case 1: {
                        mBinding.firstProgressView.setProgress(currentValue);
                        break;
                    }
                    case 2: {
                        mBinding.secondProgressView.setProgress(currentValue);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        // Control codes are ignored unless the light popup is open. Code 37 selects AI light when
        // smart light is enabled in the settings. Codes 1 to 8 select light index code minus 1 if
        // the model has that many lights: 1 to 4 need a four-, six- or eight-light model, 5 and 6
        // need six or eight, and 7 and 8 need eight. For example, code 6 on a four-light model
        // does nothing.
        AppEventBus.get().with("control_code_refresh_space_ui", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer buttonCode) {
                if (mLightPopView == null) return;
                switch (buttonCode) {
                    // AI light button
                    case 37:
                        if (AddressManager.getInstance().getSettingsReader().isSmartLightEnabled()) {
                            mLightPopView.selectAiLight();
                        }
                        break;

                    case 1:
                        if (centerControlService.isFourLightModel() || centerControlService.isSixLightModel() || centerControlService.isEightLightModel())
                            mLightPopView.selectLight(0);
                        break;

                    case 2:
                        if (centerControlService.isFourLightModel() || centerControlService.isSixLightModel() || centerControlService.isEightLightModel())
                            mLightPopView.selectLight(1);
                        break;

                    case 3:
                        if (centerControlService.isFourLightModel() || centerControlService.isSixLightModel() || centerControlService.isEightLightModel())
                            mLightPopView.selectLight(2);
                        break;

                    case 4:
                        if (centerControlService.isFourLightModel() || centerControlService.isSixLightModel() || centerControlService.isEightLightModel())
                            mLightPopView.selectLight(3);
                        break;

                    case 5:
                        if (centerControlService.isSixLightModel() || centerControlService.isEightLightModel())
                            mLightPopView.selectLight(4);
                        break;

                    case 6:
                        if (centerControlService.isSixLightModel() || centerControlService.isEightLightModel())
                            mLightPopView.selectLight(5);
                        break;

                    case 7:
                        if (centerControlService.isEightLightModel())
                            mLightPopView.selectLight(6);
                        break;

                    case 8:
                        if (centerControlService.isEightLightModel())
                            mLightPopView.selectLight(7);
                        break;

                    default:
                        break;
                }
            }
        });

        // 初始化角标进度条外观
        mBinding.firstProgressView.setRange(0, 100);
        mBinding.firstProgressView.setIsAnim(false);
        mBinding.firstProgressView.setProgress(PlayerStateManager.getInstance().getMusicVolume());
        // When a drag finishes on a new value, that value is sent to the play service and the
        // change is reported as an increase or decrease against the last committed value. For
        // example, with the last value 40 and a new value 35, setVolume(35) and decreaseMusicVol
        // run and 35 is stored. An equal value does nothing.
        mBinding.firstProgressView.setOnTextFinishListener(new CirqueProgressView.OnTextFinishListener() {
            @Override
            public void onTextFinish(int arc, int strokeWidth, int progress) {
                if (mMusicProgress == progress) return;
                ServiceLocator.getPlayService().setVolume(progress);
                if (progress < mMusicProgress) {
                    ActionSourceHolder.getInstance().getActionOperate().decreaseMusicVol();
                } else {
                    ActionSourceHolder.getInstance().getActionOperate().increaseMusicVol();
                }
                mMusicProgress = progress;
            }

            @Override
            public void onTextChanged(int arc, int strokeWidth, int progress) {

            }
        });

        // The mic ring mirrors the music ring but starts from the mic volume in
        // PlayerStateManager.
        mBinding.secondProgressView.setRange(0, 100);
        mBinding.secondProgressView.setIsAnim(false);
        mBinding.secondProgressView.setProgress(PlayerStateManager.getInstance().getMicVolume());
        // Same rule as the music ring: setMicVol with the new value, then a mic increase or
        // decrease report, then the value is stored.
        mBinding.secondProgressView.setOnTextFinishListener(new CirqueProgressView.OnTextFinishListener() {
            @Override
            public void onTextFinish(int arc, int strokeWidth, int progress) {
                if (mMicProgress == progress) return;
                ServiceLocator.getPlayService().setMicVol(progress);
                if (progress < mMicProgress) {
                    ActionSourceHolder.getInstance().getActionOperate().decreaseMicVol();
                } else {
                    ActionSourceHolder.getInstance().getActionOperate().increaseMicVol();
                }
                mMicProgress = progress;
            }

            @Override
            public void onTextChanged(int arc, int strokeWidth, int progress) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        PlayEventDispatcher.getInstance().addListener(this);
        // The DJ player service runs only when party support is on; onDestroy stops it under the
        // same check.
        if (AddressManager.getInstance().getSettingsReader().isPartySupported()) {
            DjPlayerService.getInstance().startService();
        }
    }

    @Override
    public void onPrepared(OrderedSong song) {
        // Binds the SVGA animation on the first prepared song, and again only after the player has
        // reported a reset.
        if (!isBindSvgA) {
            bindSvgAData();
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onVideoRunning(OrderedSong currentSong) {

    }

    @Override
    public void onCompletion(boolean isComplete, OrderedSong lastSong) {
        // Stops the SVGA animation when a song finishes, the same as a PLAY state.
        pauseSvgAData();
    }

    private void pauseSvgAData() {
        mBinding.svgaImageView.stopSelfAnimation();
    }

    private void startSvgAData() {
        mBinding.svgaImageView.startSelfAnimation();
    }

    @Override
    public void onDestroyView() {
        // Releases what is tied to this view: the song list's observers, the SVGA player and the
        // fly animator whose end view was the count text.
        super.onDestroyView();
        mBinding.songListView.removeObservers2();
        mBinding.svgaImageView.reset();
        FlyToViewAnimator.getInstance().release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes onStart and initView: stops the video, detaches the player listener, shows the TV
        // QR again, removes the playback listener and unregisters the view model's listeners.
        PartyVgaVideoPlayer.getInstance().stopVideo();
        PartyVgaVideoPlayer.getInstance().setListener(null);
        ServiceLocator.getTvControllerService().showTVQr();
        PlayEventDispatcher.getInstance().removeListener(this);
        mViewModel.unregisterListeners();
        if (AddressManager.getInstance().getSettingsReader().isPartySupported()) {
            DjPlayerService.getInstance().stop();
        }
    }

    /**
     * A bitmap cached for the module id is shown directly; otherwise the album's local video
     * picture is loaded into the cover view, with the loader asked for ARGB_8888 decoding.
     */
    private void setSingerBitmap(Album album) {
        Bitmap bitmap = PartyCache.getInstance().getBitmap(album.getModuleid());
        if (bitmap != null) {
            mBinding.eleventhImage.setImageBitmap(bitmap);
        } else {
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            imageLoader.load(getContext(), mBinding.eleventhImage, album.getLocalVideoPic());
        }
    }

    /**
     * Toggles the exit popup for electronic-music mode. The current selected-songs popup, which
     * may be null, is passed to it, and its onDismiss clears the field so the next call builds a
     * new one.
     */
    private void showElectronicPopViewView() {
        if (mElectronicPopView != null) {
            mElectronicPopView.dismiss();
            return;
        }
        ElectronicPopup explanationView = new ElectronicPopup(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mElectronicPopView = null;
            }
        };
        explanationView.onDjSongListShown(mDjSongListPopView);
        explanationView.setAlertText(AppInstance.getApplication().getString(R.string.exit_electronic_model_content));
        explanationView.setAnimationEnabled(false);
        explanationView.setPartyModel(PartyModelEnum.ELECTRONIC_MUSIC);
        explanationView.show();
        mElectronicPopView = explanationView;
    }
}
