/*
 * Shows one singer's detail screen: a header with name, small or large picture, optional
 * background video and fan-member badge, a row of related tags, and a paged song list that can
 * switch into an in-page search driven by an on-screen mini keyboard. initData builds the default
 * request and registers the observers, and initView wires clicks, paging and the keyboard. mPage
 * is shared by the default list and the search list, and isSearchMode tells onLoadMore which
 * request to advance. When the fragment is hidden, release clears the screen; when it is shown
 * again, onHiddenChanged reads the current arguments and reload rebuilds the header and repeats
 * every request for the new singer id.
 */
package com.pelmezo.biz_home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SingerAdapter;
import com.pelmezo.biz_home.adapter.SingerTabAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerBinding;
import com.pelmezo.biz_home.viewmodel.SingerViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.entity.response.MbUserInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabConvertBean;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.navigator.NavParams;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.reported.entity.SongPickBean;

import app.score.config.AddressManager;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import device.display.DeviceType;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.download.storage.DownloadPaths;
import search.model.SearchParam;
import search.model.SearchRequest;
import app.party.listener.PlaybackListener;
import app.report.EventBatcher;
import app.report.playback.SongPickTracker;
import app.navigation2.NavigatorRouter;
import app.ui.ViewUtils;
import app.core.popup.AbsPopupView;
import app.player3.SignerVideoPlayer;
import app.control2.FansQrPopView;
import app.control2.PortNoMatchPopView;
import app.home.popup.order.SongClickHandler;
import app.image.loader.ImageLoader;
import app.image.target.UrlDrawableTarget;
import app.keyboard.layout2.AbstractKeyboardListener;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.util2.Logger2;
import app.util2.Md5Utils;
import app.util2.StringUtils;
import app.util2.ThreadUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

/**
 * Screen class; it implements PreNextPagerHelper.PageListener so the pager helper attached in
 * initView can call onLoadMore when the list nears its end.
 */
@FragmentDestination
public class SingerFragment extends BaseContentFragment<SingerViewModel, HomeFragmentSingerBinding> implements
        PreNextPagerHelper.PageListener {
    public static final String TAG = SingerFragment.class.getSimpleName();
    //歌星详情页面传进来的歌星名称
    public String mSingerName = "";

    /**
     * Background picture URL taken from the "artist_big_pic" argument; it stays null on low-end
     * chips, and while it is empty the small icon is loaded instead of the large one.
     */
    public String bigPicPath;

    /**
     * 1-based page index shared by the default singer request and the search request. Every new
     * query resets it to 1 and onLoadMore increments it. An appended page that comes back empty
     * decrements it, so the next load-more asks for the same index again: if page 3 is empty,
     * mPage returns to 2 and the next scroll requests 3 once more.
     */
    public int mPage = 1;
    /**
     * Page size handed to the pager helper's config; the network requests use a separate page size
     * of 16.
     */
    public int mUiPageSize = 8;
    public SingerAdapter adapter;
    public SingerTabAdapter mSingerTabAdapter;
    /**
     * Parameters for the default list: search type 3 plus the singer's actor id. initData and
     * reload rebuild it for each singer.
     */
    public SearchParam mSongRequestBody;
    public SearchRequest mRequest;//请求歌星接口参数
    /**
     * Null until search mode is first entered or the keyboard first produces text; the clear
     * button checks for null before reusing it.
     */
    public SearchRequest searchRequest;//搜索歌曲参数
    public PreNextPagerHelper mPreNextPagerHelper;//分页辅助类
    /**
     * Also filters fan-member responses, so a late reply for a previously shown singer does not
     * overwrite the badge after reload.
     */
    public int currentId;//当前歌手ID
    /**
     * Selects which request onLoadMore advances and which path label the song clicks report;
     * clearSearchText and initVideo do nothing while it is false or true respectively.
     */
    public boolean isSearchMode;//搜索模式
    /**
     * Last keyboard text that was applied. Both keyboard callbacks skip a value equal to it, and
     * every reset sets it to "" so retyping the same text after a clear searches again.
     */
    public String lastInput;
    public AlphaAnimation alphaAnimation;//背景图渐隐动画
    public AlphaAnimation restoreAlphaAnimation;//背景图恢复动画

    /**
     * Activity captured in initData; switchSearchMode uses it for its dp-to-pixel conversions.
     */
    public Context mContext;
    /**
     * Non-empty only after a matching download event replaces it with the secondary path. A
     * non-empty value decides whether the background picture fades out and whether video views are
     * restored on leaving search mode.
     */
    public String videoPath;//歌星视频地址
    /**
     * Created once, on the first initVideo call, and reused by every later call; it reads
     * videoPath when it runs, not when it is created.
     */
    public SurfaceHolder.Callback mSurfaceHolderCallback;
    /**
     * Also created lazily in initVideo and installed on the shared player; onDestroyView and
     * onError remove it from the player.
     */
    public PlaybackListener onPlayerListener;

    /**
     * ViewModelProvider scoped to this fragment hands back the same SingerViewModel on every call
     * for the fragment's lifetime, with the application passed to the factory.
     */
    @Override
    public SingerViewModel getViewModel() {
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SingerViewModel.class);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_singer;
    }

    /**
     * Non-null while the no-match popup is open; showNoMatchSongDialog uses it as a toggle and the
     * popup's onDismiss resets it.
     */
    public PortNoMatchPopView noMatchPopView;

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    /**
     * Reads the singer id and name from the arguments, shows the header, requests page 1 of the
     * singer's songs and registers the observer that places every page. The arguments must be
     * present, because the first reads dereference them before the null check below.
     */
    @Override
    public void initData() {
        mContext = getActivity();
        int category = getArguments().getInt("artist_id");
        currentId = category;
        mSingerName = getArguments().getString("artist_name");
        videoPath = null;
        // The large picture is used only on chips that are not low-end; otherwise bigPicPath stays
        // null and the else branch loads the small icon.
        if (getArguments() != null && !ChipClient.getChipInfo().isLowEndChip()) {
            bigPicPath = getArguments().getString("artist_big_pic");
        }

        mBinding.artistName.setText(mSingerName);
        // Hint text is the search prefix string, the singer name and the suffix string joined
        // together.
        mBinding.singerDetailFakeHint.setText(AppInstance.getApplication().getString(R.string.search_song) + mSingerName + AppInstance.getApplication().getString(R.string.home_de_song));
        // Any fade left on the large icon from a previous singer is cleared and the view hidden
        // before deciding which picture to show.
        mBinding.singerBigIcon.clearAnimation();
        mBinding.singerBigIcon.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bigPicPath)) {
            mBinding.singerBigIcon.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(getActivity()).load(bigPicPath).dontAnimate()).into(new UrlDrawableTarget(mBinding.singerBigIcon, bigPicPath) {
                @Override
                public void onResourceReady(@NonNull @NotNull Drawable drawable, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                    super.onResourceReady(drawable, transition);
                    mBinding.singerBigIcon.setImageDrawable(drawable);
                    if (!TextUtils.isEmpty(videoPath)) {
                        mBinding.singerBigIcon.startAnimation(alphaAnimation);//背景图渐变
                    }
                }
            });
        } else {
            // Fallback: the small circular icon, loaded centre-cropped from the actor picture URL
            // built from the id.
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            imageLoader.centerCrop();
            imageLoader.load(getContext(), mBinding.singerSmallIcon, AddressManager.getInstance().getActorPicUrl(String.valueOf(category)));
        }
        // Builds the default request: search type 3, this actor, page mPage, 16 songs per page.
        mSongRequestBody = new SearchParam();
        mSongRequestBody.setSearchType(3);
        mSongRequestBody.setActorId(category);
        SearchRequest.SearchRequestBuilder searchRequestBuilder = new SearchRequest.SearchRequestBuilder();
        searchRequestBuilder.setPageIndex(mPage);
        searchRequestBuilder.setPageSize(16);
        searchRequestBuilder.setSearchParam(mSongRequestBody);
        mRequest = searchRequestBuilder.build();
        mViewModel.searchSongs(mRequest, getViewLifecycleOwner());//查询默认歌星歌曲
        // Page 1 replaces the list and scrolls to the top, or clears it and shows the no-data
        // layout when empty. Any later page first re-enables load-more, then appends, or on an
        // empty result steps mPage back so the same page is requested again.
        mViewModel.songs.observe(getViewLifecycleOwner(), list -> {
            if (mPage == 1) {//第一页数据
                if (list != null && list.size() > 0) {
                    this.adapter.setList(list);
                    mBinding.singerRv.scrollToPosition(0);
                    mBinding.singerDetailNoDataLayout.setVisibility(View.GONE);
                } else {
                    this.adapter.setList(null);
                    adapterNoDataDeal();
                }
            } else {
                if (mPreNextPagerHelper != null) {
                    // Re-allows the helper to fire onLoadMore for the next page now that this page
                    // has returned.
                    mPreNextPagerHelper.setLoadMoreFlag(true);//置为可以加载下一页
                }
                if (list != null && list.size() > 0) {
                    this.adapter.addData(list);
                } else {
                    mPage--;
                }
            }
        });
        // Tag row and fan badge both depend on the same singer id, so they are loaded here with
        // it.
        initTab(category);
        initMbFans(category);
    }

    /**
     * Applies layout adjustments first, then wires the buttons, list, pager, bus observers,
     * animations and keyboard; the default path label is reported last.
     */
    @Override
    public void initView() {
        adapterInternalUI();
        adapterDeal();
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Presses closer than 300 ms to the previous one are ignored.
                if (ThreadUtils.isRapidClick(300L)) {
                    Logger2.info(TAG, " fastClick  ");
                    return;
                }
                // A running fade is cancelled so it does not keep playing while the screen is
                // left.
                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                }
                // 搜索界面执行releaseSearchUI；返回前一界面执行back；
                releaseSearchUI();
                // When search mode was active, releaseSearchUI has already restored the normal
                // header before back runs.
                back();
            }
        });
        // Enters search mode; the keepText argument only matters when leaving, so true here has no
        // effect.
        mBinding.normalSearchLayout.setOnClickListener(v -> {
            if (ThreadUtils.isRapidClick(200L)) {
                Logger2.info(TAG, " fastClick  ");
                return;
            }
            switchSearchMode(true, true);
            SongPickTracker.getInstance().postPath("D1");
        });
        mBinding.singerDetailSearchCancel.setOnClickListener(v -> {
            if (ThreadUtils.isRapidClick(200L)) {
                Logger2.info(TAG, " fastClick  ");
                return;
            }
            // Tag true marks that the exit came from this button; switchSearchMode restores the
            // video views only when it sees a Boolean tag. The tag is cleared right after, so
            // exits from back or release do not bring the video back.
            mBinding.singerDetailSearchCancel.setTag(true);
            // The singer's own song list is requested again on every exit, since the list still
            // holds search results.
            switchSearchMode(false, false);
            mBinding.singerDetailSearchCancel.setTag(null);
            SongPickTracker.getInstance().postPath("C1");
        });
        // Song adapter in list mode, with an empty footer view inflated against the RecyclerView's
        // parent for layout params but not attached to it.
        adapter = new SingerAdapter();
        adapter.setSongListMode(true, "歌星详情");
        ViewGroup parent = (ViewGroup) mBinding.singerRv.getParent();
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.list_bottom_empty_view, parent, false);
        adapter.setFooterView(rootView);
        ((SimpleItemAnimator) mBinding.singerRv.getItemAnimator()).setSupportsChangeAnimations(false);
        Logger2.debug(TAG, "initView: getItemAnimator = null");
        mBinding.singerRv.setItemAnimator(null);
        mBinding.singerRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.singerRv.setAdapter(adapter);
        // Pager config with the UI page size of 8 and no snapping; the helper watches the
        // RecyclerView and calls back into this fragment's PageListener methods.
        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(mUiPageSize);
        pagerConfig.setSnapType(SnapEnum.NONE);
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.singerRv, pagerConfig);
        mPreNextPagerHelper.setPageListener(this);
        // Generic item click: clears any search text, passes the song to
        // SongClickHandler.onItemClick, reports the pick path (search or default) and batches an
        // event whose sixth field is "false".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Object obj = adapter.getItem(position);
            if (obj instanceof Song) {
                Song song = (Song) obj;
                View ivHead = view.findViewById(R.id.iv_head);
                if (!ThreadUtils.isRapidClick(300L)) {
                    clearSearchText();
                    new SongClickHandler().onItemClick(song, ivHead, position);
                    String path = isSearchMode ? "D1" : "C1";
                    new SongPickBean(path, "2").sendSongPickPath(song);
                    EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                    eventBuilder.setStr12("歌星详情页点歌");
                    eventBuilder.setStr22("点歌");
                    eventBuilder.setStr32(song.getArtistName());
                    // The fourth field is "true" when the song has no local path and "false"
                    // otherwise.
                    eventBuilder.setStr42(TextUtils.isEmpty(song.getSongPath()) ? "true" : "false");
                    eventBuilder.setStr62("false");
                    eventBuilder.setStr72(song.getSongName());
                    EventBatcher.getInstance().report(eventBuilder.build());
                }
            }
        });
        // Adapter-specific song click: same flow as the generic click but through onSongClick with
        // true, and the event's sixth field is "true", which is what tells the two clicks apart in
        // the reports.
        adapter.setItemClickListener(new SingerAdapter.OnSongItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Song song) {
                View ivHead = view.findViewById(R.id.iv_head);
                if (!ThreadUtils.isRapidClick(300L)) {
                    clearSearchText();
                    new SongClickHandler().onSongClick(song, ivHead, position, true);
                    String path = isSearchMode ? "D1" : "C1";
                    new SongPickBean(path, "2").sendSongPickPath(song);
                    EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                    eventBuilder.setStr12("歌星详情页点歌");
                    eventBuilder.setStr22("点歌");
                    eventBuilder.setStr32(song.getArtistName());
                    eventBuilder.setStr42(TextUtils.isEmpty(song.getSongPath()) ? "true" : "false");
                    eventBuilder.setStr62("true");
                    eventBuilder.setStr72(song.getSongName());
                    EventBatcher.getInstance().report(eventBuilder.build());
                }
            }
        });
        // Any value posted on "notify_song_list" rebinds the whole list; the integer payload is
        // not used.
        LiveDataBus.get().with("notify_song_list", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                adapter.notifyDataSetChanged();
            }
        });
        // Accepts a finished download only when both videoPath and the event's primary path are
        // non-empty, their MD5 strings match and a secondary path exists. videoPath then becomes
        // the secondary path and initVideo starts playback from it.
        LiveDataBus.get().with("singer_video_download_success", DownloadPaths.class).observe(getViewLifecycleOwner(), new Observer<DownloadPaths>() {
            @Override
            public void onChanged(DownloadPaths resultVideoPth) {
                if (StringUtils.isEmpty(videoPath) || StringUtils.isEmpty(resultVideoPth.primaryPath)) {
                    Logger2.error(TAG, "  videoPath " + videoPath + " requestUrl " + resultVideoPth.primaryPath);
                    return;
                }
                // 这里使用 md5 值比较；
                String curUrlMd5 = Md5Utils.md5String(videoPath);
                String requestUrlMd5 = Md5Utils.md5String(resultVideoPth.primaryPath);
                if (!curUrlMd5.equals(requestUrlMd5)) {
                    Logger2.error(TAG, "  curUrlMd5 " + curUrlMd5 + " requestUrlMd5 " + requestUrlMd5);
                    return;
                }
                if (StringUtils.isEmpty(resultVideoPth.secondaryPath)) {
                    Logger2.error(TAG, "  resultVideoPth is null ");
                    return;
                }
                videoPath = resultVideoPth.secondaryPath;
                initVideo();
            }
        });
        // 消费点击事件，不向下传递；
        mBinding.singerInfoLayout.setOnClickListener(v -> {

        });
        // Fade from 0.8 to 0 alpha over 1500 ms at constant speed; fill-after keeps the icon
        // transparent until clearAnimation is called.
        alphaAnimation = new AlphaAnimation(0.8f, 0.00f);//背景图渐变
        alphaAnimation.setDuration(1500);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setFillAfter(true);
        // Restore runs from 0.96 to 1 in 45 ms, an almost instant return to full opacity that also
        // holds after it ends.
        restoreAlphaAnimation = new AlphaAnimation(0.96f, 1.00f);//背景图渐变
        restoreAlphaAnimation.setDuration(45);
        restoreAlphaAnimation.setInterpolator(new LinearInterpolator());
        restoreAlphaAnimation.setFillAfter(true);
        // Tapping the no-data area opens the no-match popup, or closes it if it is already open.
        mBinding.singerDetailNoDataLayout.setOnClickListener(v -> showNoMatchSongDialog());
        initKeyboard();
        // Tapping the fan badge opens the QR popup.
        mBinding.singerMbfans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMbFanPopup();
            }
        });
        // Tapping anywhere in the search area moves focus to the edit text, whose focus listener
        // then shows the clear button and, in portrait, the keyboard.
        View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.searchEditText.requestFocus();
            }
        };
        mBinding.searchSearchLayout.setOnClickListener(mClickListener);
        SongPickTracker.getInstance().postPath("C1"); // 统计 C1
    }

    /**
     * Hiding releases the screen. Showing it again re-reads the arguments; a non-zero artist_id
     * replaces the current singer and reloads everything, and the default path label is reported
     * either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Bundle arguments = getArguments();
        // isAdded guards against calls delivered while the fragment is detached from its activity.
        if (!hidden && isAdded()) {
            Logger2.info(TAG, " SingerFragment onHiddenChanged hidden " + hidden + " arguments " + arguments);
            if (arguments == null) return;
            int id = arguments.getInt("artist_id");
            String name = arguments.getString("artist_name");
            if (id != 0) {
                currentId = id;
                mSingerName = name;
                reload(id, name);
            }
            SongPickTracker.getInstance().postPath("C1"); // 统计 C1
        } else {
            Logger2.info(TAG, " SingerFragment onHiddenChanged hidden " + hidden + " arguments " + arguments);
            release();
        }
    }

    /**
     * 初始化标签列表
     */
    private void initTab(int id) {
        // Requests the tag list for the singer; a null list from the view model leaves the adapter
        // unchanged.
        mViewModel.loadSingerTabs(id, getViewLifecycleOwner());
        mViewModel.albumTabs.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                mSingerTabAdapter.setList(list);
            }
        });
        // Flexbox layout with vertical scrolling disabled, so the tags wrap into rows and never
        // scroll.
        FlexboxLayoutManager tabLayoutManager = new FlexboxLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Flex direction 0 is the row direction, so tags flow left to right and wrap onto new
        // rows.
        tabLayoutManager.setFlexDirection(0);
        mBinding.rvTab.setLayoutManager(tabLayoutManager);
        mSingerTabAdapter = new SingerTabAdapter(R.layout.home_item_singer_tab);
        mBinding.rvTab.setAdapter(mSingerTabAdapter);
        mSingerTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicks closer than 500 ms are ignored, and the size check keeps the position
                // inside the adapter's data.
                if (!ThreadUtils.isRapidClick(500L) && adapter.getData().size() > position) {
                    Object object = adapter.getItem(position);
                    if (object instanceof AlbumTabConvertBean) {
                        final AlbumTabConvertBean albumTabBean = (AlbumTabConvertBean) object;
                        Bundle bundle = new Bundle();
                        // Type 3 opens another singer page with reuse enabled and reports an extra
                        // entry event, so this branch produces two reports: that one and the
                        // generic tag event below.
                        if (albumTabBean.getTabType() == 3) {//进入歌星页面
                            bundle.putInt("artist_id", albumTabBean.getTypeId());
                            bundle.putString("artist_name", albumTabBean.getTypeName());
                            bundle.putString("artist_big_pic", albumTabBean.getBgUrl());
                            bundle.putString("artist_video_url", albumTabBean.getVideoUrl());

                            NavParams.Builder builder = new NavParams.Builder();
                            builder.setReusePage(true);
                            bundle.putParcelable("nav_params_key", builder.build());
                            NavigatorRouter.navigate("/biz_home/home/SingerFragment", bundle);
                            //点击歌星二级页标签(进入歌星二级页)
                            EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                            eventBuilder.setStr12("进入歌星二级页");
                            eventBuilder.setStr22("点歌");
                            eventBuilder.setStr32("关联标签");
                            eventBuilder.setStr42(albumTabBean.getTypeName());
                            EventBatcher.getInstance().report(eventBuilder.build());
                        } else if (albumTabBean.getTabType() == 4) {//打开歌星列表
                            int sexId = albumTabBean.getSexId();
                            bundle.putInt("typId", albumTabBean.getTypeId());
                            bundle.putInt("sexId", sexId);
                            NavParams.Builder builder = new NavParams.Builder();
                            builder.setReusePage(true);
                            bundle.putParcelable("nav_params_key", builder.build());
                            NavigatorRouter.navigate("/biz_home/home/SingerListFragment", bundle);
                        } else {//进入歌曲列表页面
                            bundle.putInt("moduleid", albumTabBean.getTypeId());
                            bundle.putString("modulename", albumTabBean.getTypeName());
                            bundle.putString("moduleurl", albumTabBean.getBgUrl());
                            NavParams.Builder builder = new NavParams.Builder();
                            builder.setReusePage(true);
                            bundle.putParcelable("nav_params_key", builder.build());
                            bundle.putBoolean("album_song_type", albumTabBean.getTabType() == 2);
                            NavigatorRouter.navigate("/biz_home/home/AlbumFragment", bundle);
                        }
                        //点击标签跳转
                        EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                        eventBuilder.setStr12("标签跳转");
                        eventBuilder.setStr22("点歌");
                        eventBuilder.setStr32(albumTabBean.getTypeName());
                        EventBatcher.getInstance().report(eventBuilder.build());
                    }
                }
            }
        });
    }

    /**
     * 初始化会员信息
     */
    private void initMbFans(int singerId) {
        // Drops any member info whose songId differs from currentId, so a reply for the previous
        // singer does not reach the badge.
        mViewModel.userInfo.observe(getViewLifecycleOwner(), new Observer<MbUserInfo>() {
            @Override
            public void onChanged(MbUserInfo mbUserInfo) {
                if (currentId == mbUserInfo.songId) {
                    setMbFanViewData(mbUserInfo);
                }
            }
        });
        // Tag text is painted with a diagonal gradient from (0, textSize) to (textSize, 0); with a
        // 24 px text size it runs from bottom-left (0,24) to top-right (24,0), and CLAMP holds the
        // end colour beyond that square.
        int startColor = getResources().getColor(R.color.color_FF3572);
        int endColor = getResources().getColor(R.color.color_FF48C1);
        TextPaint textPaint = mBinding.singerMbfansTag.getPaint();
        if (textPaint != null) {
            textPaint.setShader(new LinearGradient(0, textPaint.getTextSize(), textPaint.getTextSize(), 0,
                    new int[]{startColor, endColor},
                    new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        }
        // The request is sent after the observer is registered, and the reply reaches the badge
        // through it.
        mViewModel.loadUserInfo(singerId);
    }

    /**
     * 释放资源
     * 1. 歌手界面，切换其他 Fragment 执行的逻辑，目前是if (isSearchMode) {switchSearchMode(false, true);}
     * 2. release() -> releaseSearchUI() -> switchSearchMode(false, true)
     *
     * @see SingerFragment#releaseSearchUI()
     */
    private void release() {
        // Resets the header: clears the badge tag and hides it, hides the video cover, shrinks the
        // SurfaceView to 1 dp and hides it, and forgets both media paths. Then it empties both
        // lists and leaves search mode.
        if (mBinding != null) {
            mBinding.singerMbfans.setTag(null);
            mBinding.singerMbfans.setVisibility(View.GONE);
            mBinding.singerVideoCover.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mBinding.singerVideoSv.getLayoutParams();
            // The SurfaceView is reduced to 1 dp rather than removed; the player's onStart sizes
            // it back to full video dimensions.
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.res_dp_1);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.res_dp_1);
            mBinding.singerVideoSv.setLayoutParams(layoutParams);
            mBinding.singerVideoSv.setVisibility(View.GONE);
            videoPath = null;
            bigPicPath = null;
        }
        adapter.setList(null);
        if (mSingerTabAdapter != null) {
            mSingerTabAdapter.setList(null);
        }
        // Exits search mode with keepText true, so no default request is sent while the screen is
        // hidden.
        releaseSearchUI();
    }

    /**
     * 1. 歌手界面，切换其他 Fragment 执行的逻辑，目前是if (isSearchMode) {switchSearchMode(false, true);}
     * 2. release() -> releaseSearchUI() -> switchSearchMode(false, true)
     *
     * @see SingerFragment#release()
     */
    private void releaseSearchUI() {
        // 恢复退出显示搜索界面的逻辑；
        if (isSearchMode) {
            switchSearchMode(false, true);
        }
    }

    /**
     * 页面重新显示时，按新的歌星刷新界面和数据
     */
    private void reload(final int id, final String name) {
        // Rebuilds the header and every request for a new singer id while reusing the observers
        // registered in initData, which deliver the new results.
        mSingerName = name;
        // The previous singer's small icon is blanked at once so it is not shown while the new one
        // loads.
        mBinding.singerSmallIcon.setImageBitmap(null); // 清除上一个歌星的图片
        mBinding.artistName.setText(name);
        mBinding.singerBigIcon.clearAnimation();
        mBinding.singerBigIcon.setVisibility(View.GONE);
        // In landscape the back button text is set again from resources.
        if (!ScreenUtil.isPortraitMode()) {
            mBinding.tvBack.setText(AppInstance.getApplication().getString(R.string.title_back_tv));
        }
        mBinding.singerDetailFakeHint.setText(AppInstance.getApplication().getString(R.string.search_song) + mSingerName + AppInstance.getApplication().getString(R.string.home_de_song));
        if (getArguments() != null) {
            videoPath = null;
            bigPicPath = null;
            if (getArguments() != null && !ChipClient.getChipInfo().isLowEndChip()) {
                bigPicPath = getArguments().getString("artist_big_pic");
            }
            // The large picture is loaded only when the arguments still hold one for a chip that
            // is not low-end; the else branch hides it and loads the small icon.
            if (!TextUtils.isEmpty(bigPicPath)) {
                mBinding.singerBigIcon.setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(getActivity()).load(bigPicPath).dontAnimate()).into(new UrlDrawableTarget(mBinding.singerBigIcon, bigPicPath) {
                    @Override
                    public void onResourceReady(@NonNull @NotNull Drawable drawable, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(drawable, transition);
                        // Applies the image only if the icon is still visible and the target's URL
                        // equals the current bigPicPath, so a slow load for an earlier singer is
                        // dropped.
                        if (mBinding.singerBigIcon.getVisibility() == View.VISIBLE && getUrl().equals(bigPicPath)) {
                            mBinding.singerBigIcon.setImageDrawable(drawable);
                            if (!TextUtils.isEmpty(videoPath)) {
                                // Posted so the animation starts after the drawable has been set
                                // on the view.
                                mBinding.singerBigIcon.post(() -> {
                                    alphaAnimation.setDuration(1500);//背景图渐变
                                    mBinding.singerBigIcon.startAnimation(alphaAnimation);
                                });
                            } else {// 没有视频时还原背景图透明度
                                // Without a video the icon is brought back to full opacity, but
                                // only when the chip allows animations.
                                if (!ChipClient.getChipInfo().isAnimationDisabled()) {
                                    mBinding.singerBigIcon.post(() -> {
                                        alphaAnimation.setDuration(1500);//背景图渐变
                                        mBinding.singerBigIcon.startAnimation(restoreAlphaAnimation);
                                    });
                                }

                            }
                        }
                    }

                    // Overridden with an empty body, so nothing is done here when the load is
                    // cleared.
                    @Override
                    public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                    }
                });
            } else {
                mBinding.singerBigIcon.setImageBitmap(null);
                mBinding.singerBigIcon.setVisibility(View.GONE);
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
                imageLoader.centerCrop();
                imageLoader.load(getContext(), mBinding.singerSmallIcon, AddressManager.getInstance().getActorPicUrl(String.valueOf(id)));
            }
        } else {
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
            imageLoader.centerCrop();
            imageLoader.load(getContext(), mBinding.singerSmallIcon, AddressManager.getInstance().getActorPicUrl(String.valueOf(id)));
        }
        // Page index, default request, load-more flag and last input are all reset so paging
        // starts again from page 1 for the new singer.
        mPage = 1;
        mSongRequestBody = new SearchParam();
        mSongRequestBody.setSearchType(3);
        mSongRequestBody.setActorId(id);
        SearchRequest.SearchRequestBuilder searchRequestBuilder = new SearchRequest.SearchRequestBuilder();
        searchRequestBuilder.setPageIndex(mPage);
        searchRequestBuilder.setPageSize(16);
        searchRequestBuilder.setSearchParam(mSongRequestBody);
        mRequest = searchRequestBuilder.build();
        if (mPreNextPagerHelper != null) {
            mPreNextPagerHelper.setLoadMoreFlag(true);// 显示的时候，将可以上拉的值为可以上拉
        }
        // 加载标签数据；
        mViewModel.loadSingerTabs(id, getViewLifecycleOwner());
        lastInput = "";
        mPage = 1;
        mRequest.setPageIndex(mPage);
        mViewModel.searchSongs(mRequest, getViewLifecycleOwner());
        mViewModel.loadUserInfo(id);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onPageChanged(int newPage) {

    }

    /**
     * Advances the request that matches the current mode and sends it; in search mode with mPage 1
     * the search request asks for page 2. searchRequest is non-null here because entering search
     * mode builds it.
     */
    @Override
    public void onLoadMore() {
        Logger2.info(TAG, "onLoadMore");
        if (isSearchMode) {
            searchRequest.setPageIndex(++mPage);
            mViewModel.searchSongsByCondition(searchRequest, getViewLifecycleOwner());
        } else {
            mRequest.setPageIndex(++mPage);
            mViewModel.searchSongs(mRequest, getViewLifecycleOwner());
        }
    }

    /**
     * Entering hides the header and tags, shows the search bar, cancel button and keyboard, moves
     * the list, and sends a page-1 search with empty content for the current singer. Leaving
     * restores the header, brings the video back only after a cancel-button exit with a known
     * video path, clears the input and hides the keyboard. When keepText is false it also
     * re-requests page 1 of the singer's songs.
     */
    public void switchSearchMode(boolean enter, boolean keepText) {
        isSearchMode = enter;
        lastInput = "";
        if (isSearchMode) {
            mBinding.miniKeyboardBinding.keyboardView.setScreenText("");
            mBinding.singerInfoLayout.setVisibility(View.GONE);
            mBinding.singerVideoCover.setVisibility(View.GONE);
            mBinding.singerVideoSv.setVisibility(View.GONE);
            mBinding.singerBigIcon.clearAnimation();
            mBinding.singerBigIcon.setVisibility(View.GONE);
            mBinding.artistName.setVisibility(View.GONE);
            mBinding.normalSearchLayout.setVisibility(View.GONE);
            mBinding.rvTab.setVisibility(View.GONE);
            mBinding.searchSearchLayout.setVisibility(View.VISIBLE);
            mBinding.singerDetailSearchCancel.setVisibility(View.VISIBLE);
            mBinding.miniKeyboardBinding.keyboardView.setVisibility(View.VISIBLE);
            // tvSearchTitle is nullable in the binding, so it is used only in layout variants that
            // contain it.
            if (mBinding.tvSearchTitle != null) {
                mBinding.tvSearchTitle.setVisibility(View.VISIBLE);
                final String singer = AppInstance.getApplication().getString(R.string.search_song);
                final String sing = AppInstance.getApplication().getString(R.string.home_de_song);
                // Title reads prefix, the singer name in quotes, then suffix.
                mBinding.tvSearchTitle.setText(singer + "\"" + mSingerName + "\"" + sing);
            }

            mBinding.searchEditText.requestFocus();
            mBinding.searchEditText.setHint(AppInstance.getApplication().getString(R.string.search_song) + mSingerName + AppInstance.getApplication().getString(R.string.home_de_song));
            // Landscape posts false on the home-button bus key, hides back and moves the list down
            // 147 dp. Portrait hides the fan badge, uses a 92 dp top margin and ends the list at
            // the keyboard's top edge.
            if (!ScreenUtil.isPortraitMode()) {
                LiveDataBus.get().with("btn_back_home_show_key", Boolean.class).setValue(false);
                mBinding.tvBack.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.singerRv.getLayoutParams();
                layoutParams.topMargin = DensityUtils.dp2px(mContext, 147);
                mBinding.singerRv.setLayoutParams(layoutParams);
            } else {
                mBinding.singerMbfans.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.singerRv.getLayoutParams();
                layoutParams.topMargin = DensityUtils.dp2px(mContext, 92);
                layoutParams.bottomToTop = mBinding.miniKeyboardBinding.keyboardView.getId();
                mBinding.singerRv.setLayoutParams(layoutParams);
            }

            mPage = 1;
            // The first entry builds the search request; later entries reuse it, resetting the
            // page, actor and content so no earlier query carries over.
            if (searchRequest == null) {
                SearchParam param = new SearchParam();
                param.setActorId(currentId);

                SearchRequest.SearchRequestBuilder builder = new SearchRequest.SearchRequestBuilder();
                builder.setPageIndex(mPage);
                builder.setPageSize(16);
                builder.setSearchParam(param);
                searchRequest = builder.build();
            } else {
                searchRequest.setPageIndex(1);
                searchRequest.getSearchParam().setActorId(currentId);
                searchRequest.getSearchParam().setContent("");
            }
            mViewModel.searchSongsByCondition(searchRequest, getViewLifecycleOwner());
        } else {
            mBinding.singerInfoLayout.setVisibility(View.VISIBLE);
            if (mBinding.tvSearchTitle != null) {
                mBinding.tvSearchTitle.setVisibility(View.GONE);
            }
            // The Boolean tag is present only during a cancel-button exit. The large icon is
            // reshown and faded over 1000 ms unless animations are disabled, and the video cover
            // and surface are made visible again.
            if (!TextUtils.isEmpty(videoPath)) {//显示视频
                if (mBinding.singerDetailSearchCancel.getTag() instanceof Boolean) {
                    if (!TextUtils.isEmpty(bigPicPath)) {
                        mBinding.singerBigIcon.clearAnimation();
                        mBinding.singerBigIcon.setVisibility(View.VISIBLE);
                        if (!ChipClient.getChipInfo().isAnimationDisabled()) {//执行渐变动画, 显示背景图
                            alphaAnimation.setDuration(1000);//背景图渐变
                            mBinding.singerBigIcon.startAnimation(alphaAnimation);
                        }
                    }
                    mBinding.singerVideoCover.setVisibility(View.VISIBLE);
                    mBinding.singerVideoSv.setVisibility(View.VISIBLE);
                }
            } else {
                // Without a video, the large picture, if there is one, is simply shown again.
                if (!TextUtils.isEmpty(bigPicPath)) {//显示图片
                    mBinding.singerBigIcon.setVisibility(View.VISIBLE);
                }
            }
            mBinding.artistName.setVisibility(View.VISIBLE);
            mBinding.normalSearchLayout.setVisibility(View.VISIBLE);
            mBinding.rvTab.setVisibility(View.VISIBLE);
            mBinding.searchSearchLayout.setVisibility(View.GONE);
            mBinding.singerDetailSearchCancel.setVisibility(View.GONE);
            mBinding.singerDetailNoDataLayout.setVisibility(View.GONE);
            mBinding.searchEditText.setText("");
            mBinding.miniKeyboardBinding.keyboardView.setScreenText("");
            mBinding.miniKeyboardBinding.keyboardView.setVisibility(View.GONE);
            // Landscape posts true on the home-button bus key, shows back and uses a 110 dp top
            // margin. Portrait shows the badge again only when its tag holds member info, and
            // removes the keyboard constraint.
            if (!ScreenUtil.isPortraitMode()) {
                LiveDataBus.get().with("btn_back_home_show_key", Boolean.class).setValue(true);
                mBinding.tvBack.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.singerRv.getLayoutParams();
                layoutParams.topMargin = DensityUtils.dp2px(mContext, 110);
                mBinding.singerRv.setLayoutParams(layoutParams);
            } else {
                if (mBinding.singerMbfans.getTag() != null) {
                    mBinding.singerMbfans.setVisibility(View.VISIBLE);
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.singerRv.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                mBinding.singerRv.setLayoutParams(layoutParams);
            }
            // With keepText false the list, which still holds search results, is replaced by page
            // 1 of the default request.
            if (keepText == false) {
                mPage = 1;
                mRequest.setPageIndex(mPage);
                mViewModel.searchSongs(mRequest, getViewLifecycleOwner());
            }
        }
    }

    /**
     * In portrait the no-data layout's top margin depends on mode: res_dp_308 while searching,
     * res_dp_615 otherwise. In landscape it keeps its layout margin.
     */
    private void adapterNoDataDeal() {
        // 竖屏模式，搜索界面的 TopMargin 需要调整一下；
        if (ScreenUtil.isPortraitMode()) {
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mBinding.singerDetailNoDataLayout.getLayoutParams();
            if (isSearchMode) {
                params1.topMargin = this.getResources().getDimensionPixelOffset(R.dimen.res_dp_308);
            } else {
                params1.topMargin = this.getResources().getDimensionPixelOffset(R.dimen.res_dp_615);
            }
        }
        mBinding.singerDetailNoDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the mini keyboard and the edit text. Typing feeds the edit text from keyboard
     * callbacks, every distinct text starts a page-1 search, the system keyboard and copy/paste
     * are suppressed, and touch, focus and clear handlers manage the clear button and keyboard
     * visibility.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboard() {
        mBinding.searchEditText.requestFocus();
        // In portrait the keyboard background depends on the device type; landscape keeps the
        // layout's background.
        if (ScreenUtil.isPortraitMode()) {
            // 竖屏A40的背景 都用另一张
            if (DeviceType.isA40()) {
                mBinding.miniKeyboardBinding.keyboardView.setBackgroundResource(ViewUtils.getDrawableId("mini_keyboard_bg"));
            } else {
                mBinding.miniKeyboardBinding.keyboardView.setBackgroundResource(ViewUtils.getDrawableId("mini_keyboard_singer_bg"));
            }
        }

        mBinding.miniKeyboardBinding.keyboardView.setMiniKeyboardListener(new AbstractKeyboardListener() {
            @Override
            public void onDelete() {
                if (!TextUtils.isEmpty(mBinding.searchEditText.getText())) {
                    Logger2.error("softKeyboard", "doSearch : " + mBinding.searchEditText.getText());
                    mBinding.searchEditText.clearFocus();
                    if (ScreenUtil.isPortraitMode()) {
                        // 竖屏模式下才隐藏软键盘
                        mBinding.miniKeyboardBinding.keyboardView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence text) {
                // Repeated text is ignored, so re-setting the same value does not send another
                // search.
                if (text.toString().equals(lastInput)) {
                    return;
                }
                lastInput = text.toString();
                // The whole text gets one background colour span before it is placed in the edit
                // text, and the cursor is then moved to the end.
                SpannableString spannableString = new SpannableString(text);
                BackgroundColorSpan span = new BackgroundColorSpan(Color.parseColor("#307617FF"));//背景
                spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(spannableString);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                // An unfocused field is focused, and its focus listener sets the clear button; an
                // already focused one has the button set here directly.
                if (!mBinding.searchEditText.isFocused()) {
                    mBinding.searchEditText.requestFocus();
                } else {
                    mBinding.searchClear.setVisibility(StringUtils.isBlank(lastInput) ? View.INVISIBLE : View.VISIBLE);
                }
                Logger2.error("softKeyboard", "text : " + text.toString());
                // Every change starts a new page-1 search with trimmed content for the current
                // singer; typing "ab " searches for "ab".
                mPage = 1;
                SearchParam searchParam = new SearchParam();
                searchParam.setContent(text.toString().trim());
                searchParam.setActorId(currentId);
                SearchRequest.SearchRequestBuilder builder = new SearchRequest.SearchRequestBuilder();
                builder.setPageIndex(mPage);
                builder.setPageSize(16);
                builder.setSearchParam(searchParam);
                searchRequest = builder.build();
                mViewModel.searchSongsByCondition(searchRequest, getViewLifecycleOwner());
            }

            @Override
            public void onHintTextChanged(CharSequence hint) {
                if (hint.toString().equals(lastInput)) {
                    return;
                }
                lastInput = hint.toString();
                SpannableString spannableString = new SpannableString(hint);
                BackgroundColorSpan span = new BackgroundColorSpan(Color.parseColor("#307617FF"));//背景
                spannableString.setSpan(span, 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.searchEditText.setText(spannableString);
                mBinding.searchEditText.setSelection(mBinding.searchEditText.getText().length());
                if (!mBinding.searchEditText.isFocused()) {
                    mBinding.searchEditText.requestFocus();
                } else {
                    mBinding.searchClear.setVisibility(StringUtils.isBlank(lastInput) ? View.INVISIBLE : View.VISIBLE);
                }
                Logger2.error("softKeyboard", "text : " + hint.toString());
                mPage = 1;
                SearchParam param = new SearchParam();
                param.setContent(hint.toString().trim());
                param.setActorId(currentId);
                SearchRequest.SearchRequestBuilder builder = new SearchRequest.SearchRequestBuilder();
                builder.setPageIndex(mPage);
                builder.setPageSize(16);
                builder.setSearchParam(param);
                searchRequest = builder.build();
                mViewModel.searchSongsByCondition(searchRequest, getViewLifecycleOwner());
            }
        });

        disableShowInput();
        disableCopyAndPaste(mBinding.searchEditText);
        // Returning true consumes every touch, so the edit text never handles it itself. The first
        // touch only focuses it; later touches show the keyboard and move the cursor to the end,
        // or to 0 when the text is empty.
        mBinding.searchEditText.setOnTouchListener((v, event) -> {
            if (!mBinding.searchEditText.isFocused()) {
                mBinding.searchEditText.requestFocus();
            } else {
                mBinding.miniKeyboardBinding.keyboardView.setVisibility(View.VISIBLE);
                Editable e = mBinding.searchEditText.getText();
                if (e != null && e.length() > 0) {
                    mBinding.searchClear.setVisibility(View.VISIBLE);
                    mBinding.searchEditText.setSelection(e.length());
                } else {
                    mBinding.searchClear.setVisibility(View.INVISIBLE);
                    mBinding.searchEditText.setSelection(0);
                }
            }
            return true;
        });

        // Clears the text and keyboard display, then re-runs the search from page 1 with empty
        // content when a search request exists.
        mBinding.searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastInput = "";
                mBinding.searchEditText.setText("");
                mBinding.miniKeyboardBinding.keyboardView.setScreenText("");
                mPage = 1;
                if (searchRequest != null) {
                    searchRequest.setPageIndex(mPage);
                    searchRequest.getSearchParam().setContent("");
                    mViewModel.searchSongsByCondition(searchRequest, getViewLifecycleOwner());
                }
                mBinding.searchClear.setVisibility(View.INVISIBLE);
            }
        });
        // The cursor is visible only while focused. On focus the clear button appears only when
        // text exists and the caret goes to the end; losing focus always hides the button.
        mBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.searchEditText.setCursorVisible(hasFocus);
                if (hasFocus) {
                    Editable e = mBinding.searchEditText.getText();
                    if (e != null && e.length() > 0) {
                        mBinding.searchClear.setVisibility(View.VISIBLE);
                        mBinding.searchEditText.setSelection(e.length());
                    } else {
                        mBinding.searchClear.setVisibility(View.INVISIBLE);
                        mBinding.searchEditText.setSelection(0);
                    }
                    // 竖屏模式下获得焦点时显示小键盘
                    if (ScreenUtil.isPortraitMode()) {
                        mBinding.miniKeyboardBinding.keyboardView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.searchClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 禁止Edittext弹出软件盘，光标依然正常显示。
     */
    public void disableShowInput() {
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(mBinding.searchEditText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(mBinding.searchEditText, false);
        } catch (Exception e) {
            // 没有该方法时忽略
        }
    }

    /**
     * 禁用Edittext的长按粘贴复制功能.
     *
     * @param editText 目标输入框
     */
    @SuppressLint("ClickableViewAccessibility")
    public void disableCopyAndPaste(final EditText editText) {
        if (editText == null) {
            return;
        }
        try {
            editText.setOnLongClickListener(v -> true);
            editText.setLongClickable(false);
            editText.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setInsertionDisabled(editText);
                }
                return false;
            });
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reaches TextView's private mEditor and sets two private flags of android.widget.Editor to
     * false. Any failure, such as a missing field or a null editor, only prints the stack trace.
     */
    private void setInsertionDisabled(EditText editText) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing outside search mode. It resets lastInput so the same text typed again still
     * searches, then either hides the clear button or lets the focus listener set it.
     */
    private void clearSearchText() {
        if (!isSearchMode) {
            return;
        }
        lastInput = "";
        mBinding.searchEditText.setText("");
        mBinding.miniKeyboardBinding.keyboardView.setScreenText("");
        if (mBinding.searchEditText.isFocused()) {
            mBinding.searchClear.setVisibility(View.INVISIBLE);
        } else {
            mBinding.searchEditText.requestFocus();
        }
    }

    /**
     * Skipped in search mode. An empty path only queues a failure report. Otherwise it shows the
     * SurfaceView, installs the player listener and adds the surface callback that starts playback
     * of videoPath once the surface exists.
     */
    private void initVideo() {
        if (isSearchMode) return;
        //视频地址为空时, 上报后返回
        if (TextUtils.isEmpty(videoPath)) {
            EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
            eventBuilder.setStr12("歌星详情页视频播放");
            eventBuilder.setStr22("点歌");
            eventBuilder.setStr32(mSingerName);
            eventBuilder.setStr52("false");
            EventBatcher.getInstance().enqueue(eventBuilder.build(), false);
            return;
        }
        mBinding.singerVideoSv.setVisibility(View.VISIBLE);
        if (onPlayerListener == null) {
            onPlayerListener = new PlaybackListener() {
                @Override
                public void onStart() {
                    // isAdded is checked before posting and again inside the posted block, because
                    // the fragment can detach between the two.
                    if (isAdded()) {
                        mBinding.singerVideoCover.post(() -> {
                            if (isAdded()) {
                                mBinding.singerVideoCover.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams = mBinding.singerVideoSv.getLayoutParams();
                                // Portrait sizes the surface to full width by res_dp_646;
                                // landscape uses res_dp_723 by res_dp_630.
                                if (ScreenUtil.isPortraitMode()) {
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.res_dp_646);
                                } else {
                                    layoutParams.width = getResources().getDimensionPixelSize(R.dimen.res_dp_723);
                                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.res_dp_630);
                                }
                                mBinding.singerVideoSv.setLayoutParams(layoutParams);
                            }
                        });
                        EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                        eventBuilder.setStr12("歌星详情页视频播放");
                        eventBuilder.setStr22("点歌");
                        eventBuilder.setStr32(mSingerName);
                        eventBuilder.setStr42("true");
                        eventBuilder.setStr52("true");
                        EventBatcher.getInstance().enqueue(eventBuilder.build(), false);
                    }
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onError(String error) {
                    // The listener is removed from the player on error so no further callbacks
                    // reach this fragment; the views are hidden only while it is attached.
                    SignerVideoPlayer.getInstance().setListener(null);//播放异常, 移除监听
                    if (isAdded()) {
                        mBinding.singerVideoSv.setVisibility(View.GONE);
                        mBinding.singerVideoCover.setVisibility(View.GONE);
                    }
                    EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                    eventBuilder.setStr12("歌星详情页视频播放");
                    eventBuilder.setStr22("点歌");
                    eventBuilder.setStr32(mSingerName);
                    eventBuilder.setStr42("false");
                    eventBuilder.setStr52("true");
                    eventBuilder.setStr62(error);
                    EventBatcher.getInstance().enqueue(eventBuilder.build(), false);
                }
            };
        }

        SignerVideoPlayer.getInstance().setListener(onPlayerListener);

        if (mSurfaceHolderCallback == null) {
            mSurfaceHolderCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    Logger2.debug(TAG, "surfaceCreated: ");
                    // Posted so the player receives the surface and URL on the UI thread after
                    // creation; videoPath is read when the post runs.
                    mBinding.singerVideoSv.post(() -> {
                        SignerVideoPlayer.getInstance().setSurface(holder.getSurface());
                        SignerVideoPlayer.getInstance().playUrl(videoPath);
                    });
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                    Logger2.debug(TAG, "surfaceChanged: ");
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                    Logger2.debug(TAG, "surfaceDestroyed: ");
                    // On destruction the player drops the surface and stops, so it does not keep
                    // rendering into a dead surface.
                    mBinding.singerVideoSv.post(() -> {
                        SignerVideoPlayer.getInstance().clearSurface();
                        SignerVideoPlayer.getInstance().stopVideo();
                    });
                }
            };
        }

        // The same callback object is reused across initVideo calls.
        mBinding.singerVideoSv.getHolder().addCallback(mSurfaceHolderCallback);
    }

    /**
     * Empties both adapters' data, drops the references, detaches the pager helper from the
     * RecyclerView and stops any running fade before the base teardown.
     */
    @Override
    public void onDestroy() {
        mBinding.singerRv.destroyDrawingCache();
        adapter.getData().clear();
        adapter = null;
        mSingerTabAdapter.getData().clear();
        mSingerTabAdapter = null;
        if (mPreNextPagerHelper != null) {
            mPreNextPagerHelper.detach();
        }
        mBinding.singerBigIcon.clearAnimation();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The player is shared, so this fragment's listener is removed before its views go away;
        // the keyboard view is released too.
        SignerVideoPlayer.getInstance().setListener(null);
        mBinding.miniKeyboardBinding.keyboardView.release();
        super.onDestroyView();
    }

    /**
     * On devices where isA40 is true, the big picture and video arguments are removed, so later
     * reads of those arguments find nothing and the small icon is used. The root gets that
     * device's background; landscape moves the name down by res_dp_274, the tags by res_dp_140,
     * and the keyboard by res_dp_20.
     */
    public void adapterDeal() {
        if (DeviceType.isA40()) {
            getArguments().remove("artist_big_pic");
            getArguments().remove("artist_video_url");
            mBinding.getRoot().setBackgroundResource(ViewUtils.getDrawableId("main_thunder_bg"));
            int keyboardOffsetY = 0;
            if (ScreenUtil.isPortraitMode()) {
                // 竖屏模式
            } else {
                // 歌星名字往下调；
                ViewGroup.LayoutParams siLayoutParams = mBinding.artistName.getLayoutParams();
                ViewGroup.LayoutParams scrLayoutParams = mBinding.rvTab.getLayoutParams();
                if (siLayoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams commonLayoutParams = (ConstraintLayout.LayoutParams) siLayoutParams;
                    commonLayoutParams.bottomMargin = mBinding.artistName.getResources().getDimensionPixelOffset(R.dimen.res_dp_274);
                    ViewUtils.copyMargins(mBinding.artistName, commonLayoutParams);
                }
                if (scrLayoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams commonLayoutParams = (ConstraintLayout.LayoutParams) scrLayoutParams;
                    commonLayoutParams.bottomMargin = mBinding.rvTab.getResources().getDimensionPixelOffset(R.dimen.res_dp_140);
                    ViewUtils.copyMargins(mBinding.rvTab, commonLayoutParams);
                }
                keyboardOffsetY = getResources().getDimensionPixelOffset(R.dimen.res_dp_20);
            }

            // 小键盘底部偏移
            ViewGroup.LayoutParams keyboardLp = mBinding.miniKeyboardBinding.keyboardView.getLayoutParams();
            if (keyboardLp instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams commonLayoutParams = (ConstraintLayout.LayoutParams) keyboardLp;
                // Adds to the existing margin rather than replacing it: a landscape offset of
                // res_dp_20 is added on top of the layout value, and portrait adds 0.
                commonLayoutParams.bottomMargin += keyboardOffsetY;
                mBinding.miniKeyboardBinding.keyboardView.setLayoutParams(commonLayoutParams);
            }
        } else {
            mBinding.getRoot().setBackgroundResource(R.drawable.singer_detail_bg);
        }
    }

    public void adapterInternalUI() {
        // Only for the base class's internal-UI flag in landscape: it narrows the search area to
        // res_dp_436 and sets keyboard, cancel, title and list margins by editing their layout
        // params in place.
        if (isAdapterInternalUI() && !ScreenUtil.isPortraitMode()) {
            ConstraintLayout.LayoutParams keyLp = (ConstraintLayout.LayoutParams) mBinding.miniKeyboardBinding.keyboardView.getLayoutParams();
            keyLp.rightMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
            ConstraintLayout.LayoutParams emptyLp = (ConstraintLayout.LayoutParams) mBinding.tvSearchTitle.getLayoutParams();
            emptyLp.leftMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_54);
            ConstraintLayout.LayoutParams searchLp = (ConstraintLayout.LayoutParams) mBinding.singerRv.getLayoutParams();
            searchLp.leftMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_54);
            //搜索区域宽度
            ConstraintLayout.LayoutParams searchAreaLp = (ConstraintLayout.LayoutParams) mBinding.searchSearchLayout.getLayoutParams();
            searchAreaLp.width = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_436);
            ConstraintLayout.LayoutParams jLp = (ConstraintLayout.LayoutParams) mBinding.singerDetailSearchCancel.getLayoutParams();
            jLp.rightMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
        }
    }

    /**
     * Toggle: a second tap dismisses the open popup; the popup's onDismiss clears the field so the
     * next tap creates a new one.
     */
    private void showNoMatchSongDialog() {
        if (noMatchPopView != null) {
            noMatchPopView.dismiss();
            return;
        }
        //弹出框
        PortNoMatchPopView customPopup = new PortNoMatchPopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                noMatchPopView = null;
            }
        };
        customPopup.show();
        noMatchPopView = customPopup;
    }

    /**
     * The tag stores the member info, which switchSearchMode checks before showing the badge again
     * in portrait; the avatar loads as a circle with a default placeholder.
     */
    private void setMbFanViewData(MbUserInfo mb) {
        mBinding.singerMbfans.setTag(mb);
        mBinding.singerMbfans.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadCircle(getContext(), mBinding.singerMbfansImg, mb.getHeadImgUrl(), R.drawable.singer_mb_fans_default);
        mBinding.singerMbfansName.setText(mb.getNickName());
    }

    /**
     * A new cancelable popup is built on every tap; no reference is kept.
     */
    private void showMbFanPopup() {
        AbsPopupView fancPopupView = new FansQrPopView(getContext());
        fancPopupView.setCancelable(true);
        fancPopupView.show();
    }
}
