/*
 * Shows a paged vertical list of songs fetched through SingingClimaxViewModel and lets the user
 * order one by tapping it. initData sends the first search with empty content and observes
 * mViewModel.songs, where the value of mPage decides whether the result replaces the list or is
 * appended to it. When PreNextPagerHelper asks for more, onLoadMore bumps mPage and repeats the
 * same search. Song taps go to SongClickHandler, and they and the radio group choice are reported
 * through EventBatcher.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SingerAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSingingClimaxBinding;
import com.pelmezo.biz_home.view.CustomMarqueeTextView;
import com.pelmezo.biz_home.viewmodel.SingingClimaxViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchBodyWay;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchRequestBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchWay;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.home.popup.order.SongClickHandler;
import app.control2.PortNoMatchPopView;
import app.search.params.ComprehensiveSearchParams;
import app.report.EventBatcher;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.recycler.header.HeaderFooterUtils;
import app.ui.ViewUtils;
import device.display.DeviceType;
import device.display.ScreenUtil;

@FragmentDestination
public class SingingClimaxFragment extends BaseContentFragment<SingingClimaxViewModel, HomeFragmentSingingClimaxBinding> implements PreNextPagerHelper.PageListener, View.OnClickListener {

    public PortNoMatchPopView noMatchPopView;
    public SingerAdapter mAdapter;
    public Context mContext;
    public View emptyView;
    public ComprehensiveSearchParams mRequest;
    /**
     * Current search page, shared by requestSong and the songs observer; the observer replaces the
     * list only while it is 1 and appends otherwise.
     */
    public int mPage = 1;

    /**
     * Page size handed to PreNextPagerHelper's PagerConfig; the network request size is set
     * separately in requestSong.
     */
    public int mUiPageSize = 8;
    public PreNextPagerHelper mPreNextPagerHelper;

    @Override
    public void onPageChanged(int currentPage) {

    }

    @Override
    public void onLoading() {
    }

    /**
     * Needs mRequest to exist already, which the first requestSong call in initData ensures. The
     * page is set here and set again to the same value inside requestSong, and the previous
     * content is reused so later pages continue the same search.
     */
    @Override
    public void onLoadMore() {
        mRequest.setPage(++mPage);
        requestSong(mRequest.getRequestBody().getContent());
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_singing_climax;
    }

    /**
     * The provider is given this fragment, so the view model is kept per fragment instance rather
     * than shared with the activity.
     */
    @Override
    public SingingClimaxViewModel getViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SingingClimaxViewModel.class);
    }

    public void adapterDeal() {
        if (DeviceType.isA40()) {
            mBinding.getRoot().setBackgroundResource(ViewUtils.getDrawableId("main_thunder_bg"));
        }
    }


    /**
     * Only on landscape screens where isAdapterInternalUI holds; the left margin is written
     * directly into the list's existing layout params object.
     */
    public void adapterInternalUI() {
        if (isAdapterInternalUI() && !ScreenUtil.isPortraitMode()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.albumRecyclerView.getLayoutParams();
            layoutParams.leftMargin = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_54);
        }
    }

    @Override
    public void initData() {
        requestSong("");
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        mViewModel.songs.observe(getViewLifecycleOwner(), data -> {
            if (mPage == 1) {
                if (data != null && data.size() > 0) {
                    mAdapter.setList(data);
                    // A fresh first page always starts at the top, even if the old list had been
                    // scrolled.
                    mBinding.albumRecyclerView.scrollToPosition(0);
                    mBinding.contentLayout.setVisibility(View.GONE);
                } else {
                    mAdapter.setList(null);
                    // contentLayout is visible only when the first page comes back null or empty.
                    mBinding.contentLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (mPreNextPagerHelper != null) {
                    // Called on every later-page response, whether or not it carried songs.
                    mPreNextPagerHelper.setLoadMoreFlag(true);
                }
                if (data != null && data.size() > 0) {
                    mAdapter.addData(data);
                } else {
                    // An empty later page rolls the counter back so the next load asks for the
                    // same page again; for example 2 returns nothing, mPage drops to 1, and the
                    // next onLoadMore asks for 2 again.
                    mPage--;
                }
            }
        });
    }


    @Override
    public void initView() {
        adapterDeal();
        adapterInternalUI();
        mBinding.backTextView.setOnClickListener(this);

        // Choosing one option disables the other, and each change is reported with "1" for
        // btn_expect, "2" for btn_no_interest, or an empty value for any other id.
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                String b1 = "";
                if (id == R.id.btn_expect) {
                    mBinding.secondRadioButton.setEnabled(false);
                    b1 = "1";
                } else if (id == R.id.btn_no_interest) {
                    mBinding.firstRadioButton.setEnabled(false);
                    b1 = "2";
                }
                //上报事件，只唱高潮参与情况
                EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                        .setStr12("只唱高潮参与情况")
                        .setStr22("APP")
                        .setStr32(b1)
                        .build());
            }
        });
        mAdapter = new SingerAdapter(true);
        mAdapter.setSongListMode(true, "唱高潮");
        //获取父布局
        ViewGroup parent = (ViewGroup) mBinding.albumRecyclerView.getParent();
        //生成空View
        emptyView = LayoutInflater.from(getContext())
                .inflate(R.layout.list_bottom_empty_view, parent, false);
        // The inflated empty view is attached to the adapter as its footer, below the song rows.
        mAdapter.setFooterView(emptyView);
        mBinding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) mBinding.albumRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The cast above needs the default animator to be a SimpleItemAnimator; the animator is
        // then removed altogether, so no item animations run.
        mBinding.albumRecyclerView.setItemAnimator(null);
        // 初始化RecyclerView
        mBinding.albumRecyclerView.setAdapter(mAdapter);
        //设置清空自定义marqueeTextView跑马灯效果
        mBinding.albumRecyclerView.setRecyclerListener(holder -> {
            // Stops the marquee when a row is recycled, so a reused view does not keep scrolling
            // the previous song's text.
            View text = holder.itemView.findViewById(R.id.textview_by_singer);
            if (text instanceof CustomMarqueeTextView) {
                ((CustomMarqueeTextView) text).stopMarquee();
            }
        });

        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.albumRecyclerView, new PreNextPagerHelper.PagerConfig(mUiPageSize).setSnapType(SnapEnum.NONE));
        mPreNextPagerHelper.setPageListener(this);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            // Taps on anything that is not a Song, such as the footer, are ignored.
            if (!(item instanceof Song)) {
                return;
            }
            Song newValue =  (Song) item;

            View cover = view.findViewById(R.id.iv_head);
            // Taps within 300 ms of the previous one neither order nor report.
            if (!ThreadUtils.isRapidClick(300)) {


                new SongClickHandler().onItemClick(newValue, cover, position);

                // setStr42 reports "true" when the song has no local path and "false" otherwise.
                EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                        .setStr12("歌单二级点歌")
                        .setStr22("点歌")
                        .setStr32("")
                        .setStr42(TextUtils.isEmpty(newValue.getSongPath()) ? "true" : "false")
                        .setStr62("false")
                        .setStr72(newValue.getSongName())
                        .build());
            }
        });
        HeaderFooterUtils.addFooterIfEmpty(mBinding.albumRecyclerView);
        // A second click path from SingerAdapter, which orders through onSongClick with true and
        // sends a shorter report.
        mAdapter.setItemClickListener(new SingerAdapter.OnSongItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Song iSong) {
                View cover = view.findViewById(R.id.iv_head);
                if (!ThreadUtils.isRapidClick(300)) {
                    new SongClickHandler().onSongClick(iSong, cover, position, true);
                    EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                            .setStr12("歌名点歌页面点歌")
                            .setStr22("点歌")
                            .build());
                }

            }
        });

        // Any post on "notify_song_list" rebinds every row; the posted Integer is not read.
        LiveDataBus.get().with("notify_song_list", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The rapid-click check comes first, so a quick second tap on back is only logged.
        if (ThreadUtils.isRapidClick(300)) {
            Logger2.info("BaseContentFragment", " fastClick  ");
        } else if (id == R.id.tv_back) {
            back();
        }
    }

    /**
     * Builds the search params once as a normal song search and reuses them afterwards. Each call
     * writes the current mPage, a size of 16 and the given content, and results arrive later
     * through mViewModel.songs.
     */
    private void requestSong(String afterTabId) {
        if (mRequest == null) {
            mRequest = new ComprehensiveSearchParams(SearchWay.NORMAL);
            SearchRequestBody searchRequestBody = new SearchRequestBody(SearchBodyWay.SONG);
            mRequest.setRequestBody(searchRequestBody);
        }
        mRequest.setPage(mPage);
        mRequest.setSize(16);
        // 设置搜索
        mRequest.getRequestBody().setContent(afterTabId);
        // 调用接口
        mViewModel.searchByCondition(mRequest, getViewLifecycleOwner());
    }

    @Override
    public void onDestroy() {
        // The pager helper is detached and the adapter's data cleared before the superclass is
        // destroyed.
        mBinding.albumRecyclerView.destroyDrawingCache();
        mAdapter.getData().clear();
        mAdapter = null;
        if (null != mPreNextPagerHelper) {
            mPreNextPagerHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Toggles the pop-up: a call while it exists dismisses it, otherwise a new one is created and
     * shown.
     */
    private void showNoMatchSongDialog() {
        if (noMatchPopView != null) {
            noMatchPopView.dismiss();
        } else {
            PortNoMatchPopView popView = new PortNoMatchPopView(getContext()) {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    // Clearing the field on dismiss lets the next call build a new pop-up instead
                    // of dismissing a stale one.
                    noMatchPopView = null;
                }
            };
            popView.show();
            noMatchPopView = popView;
        }
    }
}
