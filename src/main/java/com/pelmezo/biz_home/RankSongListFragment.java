/*
 * Shows one rank's songs using the same paging flow as AlbumFragment, but without a header, tabs
 * or search. initData builds one RankCommonRequest with the module id and AlbumFragment.PAGE_SIZE.
 * The pager helper's load-more calls advance its page and send it again. The songList observer
 * replaces the list on page one, appends later pages, and steps the page back after an empty later
 * reply.
 */
package com.pelmezo.biz_home;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SingerAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentRankSongListBinding;
import com.pelmezo.biz_home.viewmodel.AlbumViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;

import app.home.popup.order.SongClickHandler;
import app.util2.ThreadUtils;

/**
 * One rank's songs, numbered in rank order (route /biz_home/home/RankSongListFragment, with the rank's "moduleid"),
 * page by page; a click on a song orders it.
 */
@FragmentDestination
public class RankSongListFragment extends BaseContentFragment<AlbumViewModel, HomeFragmentRankSongListBinding>
        implements PreNextPagerHelper.PageListener {

    public SingerAdapter adapter;
    public RecyclerView rankList;
    public PreNextPagerHelper pagerHelper;
    /**
     * Built once in initData; onLoadMore changes only its page before each new load.
     */
    public RankCommonRequest request;
    /**
     * One-based page last requested; the observer uses it to choose between replacing the list and
     * appending to it.
     */
    public int mPage = 1;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_rank_song_list;
    }

    @Override
    public AlbumViewModel getViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(AlbumViewModel.class);
    }

    @Override
    public void initView() {
        mBinding.tvBtnBack.setOnClickListener(v -> {
            if (!ThreadUtils.isRapidClick(300)) {
                back();
            }
        });
        adapter = new SingerAdapter();
        adapter.setShowRank(true);
        // The list is looked up by the rv_rank id under the binding's root.
        rankList = mBinding.getRoot().findViewById(R.id.rv_rank);
        rankList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rankList.setItemAnimator(null);
        rankList.setAdapter(adapter);
        // Eight rows per page without snapping, so each sixteen-song reply covers two pages.
        pagerHelper = new PreNextPagerHelper(rankList, new PreNextPagerHelper.PagerConfig(8).setSnapType(SnapEnum.NONE));
        pagerHelper.setPageListener(this);
        // A click on the whole row goes to onItemClick and the adapter's song callback goes to
        // onSongClick; both use a 300 ms guard and pass the row's iv_head view.
        adapter.setOnItemClickListener((a, view, position) -> {
            Object item = a.getItem(position);
            if (item instanceof Song && !ThreadUtils.isRapidClick(300)) {
                new SongClickHandler().onItemClick((Song) item, view.findViewById(R.id.iv_head), position);
            }
        });
        adapter.setItemClickListener((view, position, song) -> {
            if (!ThreadUtils.isRapidClick(300)) {
                new SongClickHandler().onSongClick(song, view.findViewById(R.id.iv_head), position, true);
            }
        });
    }

    @Override
    public void initData() {
        // Without a bundle the id is 0.
        int moduleId = mBundle == null ? 0 : mBundle.getInt("moduleid");
        request = new RankCommonRequest.Builder().setModuleid2(moduleId).setPage2(mPage).setSize2(AlbumFragment.PAGE_SIZE).build();
        // Unlike AlbumFragment, page one neither scrolls to the top nor shows an empty view. For
        // example, an empty reply to page 4 sets mPage back to 3.
        mViewModel.songList.observe(this, songs -> {
            if (mPage == 1) {
                adapter.setList(songs);
            } else {
                pagerHelper.setLoadMoreFlag(true);
                if (songs != null && !songs.isEmpty()) {
                    adapter.addData(songs);
                } else {
                    mPage--;
                }
            }
        });
        mViewModel.loadAlbumDetail(request, this);
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: the page advances before the request goes out, so from page 1 this loads
        // page 2.
        request.setPage(++mPage);
        mViewModel.loadAlbumDetail(request, this);
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void onDestroy() {
        // The helper is null only if initView never ran.
        if (pagerHelper != null) {
            pagerHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }
}
