/*
 * Shows one user's songs as a vertical list that loads more pages as the user scrolls. initData
 * reads a UserInfo from the arguments, shows the user's name and picture, builds a
 * RankCommonRequest and asks UserViewModel for songs. The songs LiveData observer replaces the
 * list for page 1 and appends for later pages. PreNextPagerHelper calls onLoadMore, which advances
 * mPage on the shared mRequest and requests again. When the fragment is shown again after being
 * hidden, reload re-reads the arguments and starts over from page 1. Tapping a row hands the song
 * to SongClickHandler and reports a pick event.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SingerAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentUserBinding;
import com.pelmezo.biz_home.view.CustomMarqueeTextView;
import com.pelmezo.biz_home.viewmodel.UserViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.entity.response.UserInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.reported.entity.SongPickBean;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.image.loader.ImageLoader;
import app.score.config.AddressManager;
import app.home.popup.order.SongClickHandler;
import app.recycler.header.HeaderFooterUtils;
import app.report.EventBatcher;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.report.playback.SongPickTracker;
import device.display.DeviceType;
import device.display.ScreenUtil;
import app.ui.ViewUtils;

import java.io.Serializable;

/**
 * 用户歌曲列表
 */
@FragmentDestination
public class UserSongListFragment extends BaseContentFragment<UserViewModel, HomeFragmentUserBinding>
        implements PreNextPagerHelper.PageListener {

    public PreNextPagerHelper mPreNextPagerHelper;
    public SingerAdapter adapter;
    public Context mContext;
    public UserInfo mUserInfo;
    public RankCommonRequest mRequest;
    /**
     * Current 1-based page. onLoadMore raises it, the observer lowers it again when a later page
     * comes back empty, and reload resets it to 1.
     */
    public int mPage = 1;
    /**
     * Rows per page given to PreNextPagerHelper. Each server request asks for 16 songs, set
     * separately in the request builders.
     */
    public int mUiPageSize = 8;
    public View emptyView;
    public int mModuleId = 400066;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_user;
    }

    @Override
    public void initData() {
        mContext = getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the value under "user_ino" is missing or is not a UserInfo, mUserInfo keeps its
            // previous value, which is null on first use, and loadPicture then does nothing.
            Serializable serializable = arguments.getSerializable("user_ino");
            if (serializable instanceof UserInfo) {
                mUserInfo = (UserInfo) serializable;
            }
            loadPicture();
        }

        if (adapter != null) {
            adapter.setShowRank(false);
        }

        if (mUserInfo != null) {
            mBinding.tvUserName.setText(mUserInfo.getUsername());

            // The request is only built when a UserInfo is known. Otherwise mRequest stays null,
            // yet doRequestUserSongList below still runs with it.
            RankCommonRequest.Builder builder = new RankCommonRequest.Builder();
            builder.setPage2(mPage);
            builder.setSize2(16);
            builder.setUserId2(mUserInfo.getUserid());
            mRequest = builder.build();
        }

        doRequestUserSongList();

        // This observer dereferences adapter without a null check, so initView must have created
        // the adapter before any song list is delivered.
        mViewModel.songs.observe(getViewLifecycleOwner(), songList -> {
            // On page 1 the list is replaced and scrolled to the top. An empty or null result
            // clears the list and shows the no-data view.
            if (mPage == 1) {
                if (songList != null && songList.size() > 0) {
                    adapter.setList(songList);
                    mBinding.rvAlbum.scrollToPosition(0);
                    mBinding.singerDetailNoData.setVisibility(View.GONE);
                } else {
                    adapter.setList(null);
                    adapterNoDataDeal();
                }
            } else {
                // The pager's load-more flag is set to true on every later-page result, empty or
                // not, before the result is handled.
                if (null != mPreNextPagerHelper) {
                    mPreNextPagerHelper.setLoadMoreFlag(true);
                }
                if (songList != null && songList.size() > 0) {
                    adapter.addData(songList);
                } else {
                    // An empty later page undoes onLoadMore's increment. For example, if page 3
                    // comes back empty, mPage drops from 3 to 2, so the next load-more asks for
                    // page 3 again.
                    mPage--;
                }
            }
        });
    }

    /**
     * 请求用户歌曲列表
     */
    private void doRequestUserSongList() {
        // Always sends the current mRequest, so callers must set its page first. It passes the
        // view lifecycle owner, so it must only run while the view exists.
        mViewModel.loadUserSongs(mRequest, getViewLifecycleOwner());
    }

    /**
     * 加载用户图片
     */
    private void loadPicture() {
        if (null != mUserInfo) {
            // The image URL is derived from the user id, and the default head drawable serves as
            // both placeholder and error image.
            String userPicPath = AddressManager.getInstance().getUserPicPath(mUserInfo.getUserid());
            ImageLoader.getInstance().diskCache(DecodeFormat.PREFER_ARGB_8888)
                    .centerCrop()
                    .error(R.drawable.user_song_head_default)
                    .placeholder(R.drawable.user_song_head_default)
                    .load(getContext(), mBinding.ivAlbumBg, userPicPath);
        }

    }

    @Override
    public void initView() {
        adapterDeal();
        adapterInternalUI();
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within 300 ms of the last one is ignored.
                if (ThreadUtils.isRapidClick(300)) {
                    Logger2.info("BaseContentFragment", " fastClick  ");
                    return;
                }
                back();
            }
        });

        //初始化歌曲列表适配器
        adapter = new SingerAdapter();

        //添加底部占位的view
        ViewGroup parent = (ViewGroup) mBinding.rvAlbum.getParent();
        // The footer is inflated against the list's parent for its layout params but is not
        // attached to it. The adapter shows it below the rows.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.list_bottom_empty_view, parent, false);
        adapter.setFooterView(emptyView);

        mBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) mBinding.rvAlbum.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rvAlbum.setItemAnimator(null);
        mBinding.rvAlbum.setAdapter(adapter);

        /* 列表项回收时停止跑马灯 */
        mBinding.rvAlbum.setRecyclerListener(recyclerViewHolder -> {
            View title = recyclerViewHolder.itemView.findViewById(R.id.textview_by_singer);
            if (title instanceof CustomMarqueeTextView) {
                ((CustomMarqueeTextView) title).stopMarquee();
            }
        });

        //按每页数量创建翻页助手
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.rvAlbum,
                new PreNextPagerHelper.PagerConfig(mUiPageSize)
                        .setSnapType(SnapEnum.NONE));
        mPreNextPagerHelper.setPageListener(this);
        // The generic item-click path calls SongClickHandler.onItemClick and reports Str62 as
        // "false". The song-click path below calls onSongClick with true and reports "true". In
        // both, Str42 is "true" when the song has no local path.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //歌曲点歌播放
            Object item = adapter.getItem(position);
            if (item instanceof Song) {
                Song data = (Song) item;
                View imageView = view.findViewById(R.id.iv_head);
                //快速点击拦截
                if (ThreadUtils.isRapidClick(300)) {
                    return;
                }
                SongClickHandler songClickHandler = new SongClickHandler();
                songClickHandler.onItemClick(data, imageView, position);

                //报点
                new SongPickBean("D6", "13").sendSongPickPath(data);

                // 歌单二级页面点歌
                EventBatcher.getInstance().report(
                        new EventFunction.EventFunctionBuilder().setStr12("歌单二级点歌")
                                .setStr22("点歌").setStr32("").setStr42(TextUtils.isEmpty(data.getSongPath()) ? "true" : "false")
                                .setStr62("false").setStr72(data.getSongName()).build());
            }
        });

        HeaderFooterUtils.addFooterIfEmpty(mBinding.rvAlbum);
        adapter.setItemClickListener(new SingerAdapter.OnSongItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Song song) {
                View imageView = view.findViewById(R.id.iv_head);
                //快速点击拦截
                if (ThreadUtils.isRapidClick(300)) {
                    return;
                }
                SongClickHandler songClickHandler = new SongClickHandler();
                songClickHandler.onSongClick(song, imageView, position, true);
                //报点
                new SongPickBean("D6", "13").sendSongPickPath(song);

                // 歌单二级页面点歌
                EventBatcher.getInstance().report(
                        new EventFunction.EventFunctionBuilder().setStr12("歌单二级点歌")
                                .setStr22("点歌").setStr32("").setStr42(TextUtils.isEmpty(song.getSongPath()) ? "true" : "false")
                                .setStr62("true").setStr72(song.getSongName()).build());
            }
        });
        // Any Integer posted on "notify_song_list" rebinds every row. The value itself is ignored.
        AppEventBus.getInstance().getChannel("notify_song_list", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //收到通知后刷新列表
                adapter.notifyDataSetChanged();
            }
        });
        // Posts path "D6" when the view is built. onHiddenChanged posts "C5" each time the page is
        // shown again.
        SongPickTracker.getInstance().postPath("D6");
    }

    @Override
    public UserViewModel getViewModel() {
        // The ViewModel is scoped to this fragment and built with the application-context factory.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(UserViewModel.class);
    }

    @Override
    public void onLoadMore() {
        // Uses pre-increment, so with mPage at 1 both the field and the request become page 2.
        // This needs mRequest, which exists only when a UserInfo was found.
        int mCurrentPage = ++mPage;
        mRequest.setPage(mCurrentPage);
        doRequestUserSongList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Bundle arguments = getArguments();
        // Reloads only when the fragment becomes visible while still attached. Hiding it just
        // logs.
        if (!hidden && isAdded()) {
            Logger2.info("BaseContentFragment", " UserSongListFragment onHiddenChanged hidden false" + " arguments " + arguments);
            reload(arguments);
            SongPickTracker.getInstance().postPath("C5");
        } else {
            Logger2.info("BaseContentFragment", " UserSongListFragment onHiddenChanged hidden " + hidden + " arguments " + arguments);
        }
    }

    /**
     * Rebuilds the request from a fresh UserInfo, clears the list and asks for page 1, so the
     * observer's page-1 branch fills it again. A null bundle does nothing. A non-UserInfo value
     * keeps the previous user and request.
     */
    private void reload(Bundle bundle) {
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("user_ino");
            if (serializable instanceof UserInfo) {
                mUserInfo = (UserInfo) serializable;

                RankCommonRequest.Builder builder = new RankCommonRequest.Builder();
                // The builder takes the old mPage, for example 3, but mPage is set back to 1 and
                // written into the request further down before the request is sent.
                builder.setPage2(mPage);
                builder.setSize2(16);
                builder.setUserId2(mUserInfo.getUserid());
                mRequest = builder.build();
                loadPicture();
            }

            if (adapter != null) {
                adapter.setShowRank(false);
            }

            if (mUserInfo != null) {
                mBinding.tvUserName.setText(mUserInfo.getUsername());
            }

            // In landscape the back control shows the back title text.
            if (!ScreenUtil.isPortraitMode()) {
                mBinding.tvBack.setText(AppInstance.getApplication().getString(R.string.title_back_tv));
            }
            // Clearing the list first means stale songs from the previous user are not shown while
            // the new request is pending.
            adapter.setList(null);
            mPage = 1;
            if (mRequest != null) {
                mRequest.setPage(mPage);
            }
            if (null != mPreNextPagerHelper) {
                mPreNextPagerHelper.setLoadMoreFlag(true);
            }
            doRequestUserSongList();
        }
    }

    @Override
    public void onDestroy() {
        mBinding.rvAlbum.destroyDrawingCache();
        // Empties the adapter's data and drops the adapter, then detaches the pager helper from
        // the list.
        adapter.getData().clear();
        adapter = null;
        if (null != mPreNextPagerHelper) {
            mPreNextPagerHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void adapterDeal() {
        // On A40 devices the root background is looked up by resource name.
        if (DeviceType.isA40()) {
            mBinding.getRoot().setBackgroundResource(ViewUtils.getDrawableId("main_thunder_bg"));
        }
    }

    public void adapterInternalUI() {
        // The extra left margin is applied only when isAdapterInternalUI is true and the screen is
        // in landscape.
        if (!isAdapterInternalUI() || ScreenUtil.isPortraitMode()) {
            return;

        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.rvAlbum.getLayoutParams();
        layoutParams.leftMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_54);
    }

    /**
     * PageListener callbacks that this page does not use.
     */
    @Override
    public void onLoading() {

    }

    @Override
    public void onPageChanged(int position) {

    }

    /**
     * In portrait the no-data view is pushed down by a fixed top margin before it is made visible.
     * In landscape its layout position is kept.
     */
    private void adapterNoDataDeal() {
        if (ScreenUtil.isPortraitMode()) {
            //重新设置无数据的父布局位置
            int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.res_dp_615);
            ((ConstraintLayout.LayoutParams) mBinding.singerDetailNoData.getLayoutParams()).topMargin = dimensionPixelOffset;
        }
        mBinding.singerDetailNoData.setVisibility(View.VISIBLE);
    }
}
