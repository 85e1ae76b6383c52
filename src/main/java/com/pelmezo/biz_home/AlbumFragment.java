/*
 * Shows one module's songs in a vertical list that pages by eight rows, filled sixteen songs at a
 * time through AlbumViewModel. initData reads the id, name and picture from the bundle and builds
 * a single RankCommonRequest. search and onLoadMore then change that request in place and send it
 * again. The songList observer uses mPage to decide whether a reply replaces the list or is
 * appended to it. Tabs from the view model lead to a singer page or another module page. initView
 * must run before initData, because search and onLoadMore use the adapter and pager helper it
 * creates.
 */
package com.pelmezo.biz_home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SingerAdapter;
import com.pelmezo.biz_home.adapter.SingerTabAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentAlbumBinding;
import com.pelmezo.biz_home.viewmodel.AlbumViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabConvertBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.navigator.NavParams;

import app.home.popup.order.SongClickHandler;
import app.image.loader.ImageLoader;
import app.keyboard.layout2.AbstractKeyboardListener;
import app.navigation2.NavigatorRouter;
import app.util2.AppInstance;
import app.util2.EditTextUtils;
import app.util2.ThreadUtils;

/**
 * One album's (or rank's) songs (route /biz_home/home/AlbumFragment, opened from the song types, ranks, search,
 * singer and album tabs with "moduleid", "modulename" and "moduleurl"): the album's picture and name, its songs page
 * by page, the related tabs, and a search within the album from the mini keyboard. A click on a song orders it.
 */
@FragmentDestination
public class AlbumFragment extends BaseContentFragment<AlbumViewModel, HomeFragmentAlbumBinding>
        implements PreNextPagerHelper.PageListener {

    /** Songs per request; the list pages by eight rows, so one reply fills two pages. */
    public static final int PAGE_SIZE = 16;

    /**
     * Holds the visible songs; a page-one reply replaces its list and each later reply is
     * appended.
     */
    public SingerAdapter adapter;
    public SingerTabAdapter tabAdapter;
    /**
     * Created in initView on the album list; its load-more flag is set back to true after each
     * later page's reply and on each new search.
     */
    public PreNextPagerHelper pagerHelper;
    /**
     * Built once in initData and then changed in place (search text, page), so every load carries
     * the current text and page; it is null until initData, which showSearch and search check.
     */
    public RankCommonRequest request;
    /**
     * One-based number of the last page requested; an empty reply to a later page steps it back,
     * so the next load-more asks for that page again.
     */
    public int mPage = 1;
    /**
     * Zero when the fragment has no bundle.
     */
    public int moduleId;
    public String moduleName;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_album;
    }

    @Override
    public AlbumViewModel getViewModel() {
        // Scoped to this fragment, so each opened album page has its own view model and LiveData.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(AlbumViewModel.class);
    }

    @Override
    public void initView() {
        mBinding.tvBack.setOnClickListener(v -> {
            // Clicks within 300 ms of the last one are ignored.
            if (!ThreadUtils.isRapidClick(300)) {
                back();
            }
        });

        adapter = new SingerAdapter();
        // Rank numbers show only when the bundle sets album_show_num to true; a missing key reads
        // as false.
        adapter.setShowRank(mBundle != null && mBundle.getBoolean("album_show_num"));
        mBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // With no item animator, rows are not animated when a new search replaces the list.
        mBinding.rvAlbum.setItemAnimator(null);
        mBinding.rvAlbum.setAdapter(adapter);
        // Eight rows per page and no snapping; one reply of PAGE_SIZE songs fills two pages.
        pagerHelper = new PreNextPagerHelper(mBinding.rvAlbum, new PreNextPagerHelper.PagerConfig(8).setSnapType(SnapEnum.NONE));
        pagerHelper.setPageListener(this);
        // Two click paths: a click on the whole row goes to onItemClick, and the adapter's own
        // song callback goes to onSongClick; both pass the row's iv_head view.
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

        tabAdapter = new SingerTabAdapter(R.layout.home_item_singer_tab);
        mBinding.rvTab.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mBinding.rvTab.setAdapter(tabAdapter);
        // The item is cast to AlbumTabConvertBean; openTab returns early when it is null.
        tabAdapter.setOnItemClickListener((a, view, position) -> openTab((AlbumTabConvertBean) a.getItem(position)));

        mBinding.normalSearchLayout.setOnClickListener(v -> showSearch(true));
        mBinding.singerDetailSearchCancel.setOnClickListener(v -> showSearch(false));
        // Clearing goes through search(""), which empties the box and reloads the unfiltered list
        // only if a search text was set.
        mBinding.searchClean.setOnClickListener(v -> search(""));
        EditTextUtils.init(mBinding.searchEditText);
        // Both hint and text changes pass the whole current text to search, so each keystroke can
        // start a reload.
        mBinding.miniSoftKeyboard.keyboardView.setMiniKeyboardListener(new AbstractKeyboardListener() {
            @Override
            public void onHintTextChanged(CharSequence text) {
                search(text.toString());
            }

            @Override
            public void onTextChanged(CharSequence text) {
                search(text.toString());
            }

            @Override
            public void onDelete() {
                // Delete only hides the keyboard; the search box and the current results stay.
                mBinding.miniSoftKeyboard.keyboardView.setVisibility(View.GONE);
            }
        });
        // Runs before initData has built the request, so only the visibilities change here and no
        // reload starts.
        showSearch(false);
    }

    @Override
    public void initData() {
        // Without a bundle the id is 0 and the name is empty.
        moduleId = mBundle == null ? 0 : mBundle.getInt("moduleid");
        moduleName = mBundle == null ? "" : mBundle.getString("modulename", "");
        mBinding.tvAlbum.setText(moduleName);
        // The hint is the search_song string, the module name and the home_de_song string joined
        // together.
        mBinding.singerDetailFakeHint.setText(AppInstance.getApplication().getString(R.string.search_song) + moduleName
                + AppInstance.getApplication().getString(R.string.home_de_song));
        String picture = mBundle == null ? null : mBundle.getString("moduleurl");
        // The picture loads only for a non-empty url; otherwise the view keeps what the layout
        // gives it.
        if (!TextUtils.isEmpty(picture)) {
            ImageLoader.getInstance().diskCache(DecodeFormat.PREFER_ARGB_8888).placeholder(R.drawable.default_album)
                    .load(getContext(), mBinding.ivAlbumBg, picture);
        }
        request = new RankCommonRequest.Builder().setModuleid2(moduleId).setPage2(mPage).setSize2(PAGE_SIZE).build();

        // On page one the list is replaced, scrolled to the top, and the empty view shows for a
        // null or empty reply. On later pages a reply is appended. For example, if mPage is 3 and
        // the reply is empty, mPage drops back to 2.
        mViewModel.songList.observe(this, songs -> {
            if (mPage == 1) {
                adapter.setList(songs);
                mBinding.rvAlbum.scrollToPosition(0);
                mBinding.singerDetailNoData.setVisibility(songs == null || songs.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                pagerHelper.setLoadMoreFlag(true);
                if (songs != null && !songs.isEmpty()) {
                    adapter.addData(songs);
                } else {
                    mPage--;
                }
            }
        });
        mViewModel.albumTabs.observe(this, tabs -> tabAdapter.setList(tabs));
        // The detail and tab loads share the same request; tabs load only here, and searches do
        // not reload them.
        mViewModel.loadAlbumDetail(request, this);
        mViewModel.loadAlbumTabs(request, this);
    }

    /** Shows the album's search box and keyboard, or the album's header and the whole list again. */
    public void showSearch(boolean searching) {
        mBinding.normalSearchLayout.setVisibility(searching ? View.GONE : View.VISIBLE);
        mBinding.searchSearchLayout.setVisibility(searching ? View.VISIBLE : View.GONE);
        mBinding.singerDetailSearchCancel.setVisibility(searching ? View.VISIBLE : View.GONE);
        mBinding.miniSoftKeyboard.keyboardView.setVisibility(searching ? View.VISIBLE : View.GONE);
        // Leaving search reloads the full list only when a search text is set; otherwise the list
        // already shows every song.
        if (!searching && !TextUtils.isEmpty(request == null ? null : request.getSearchText())) {
            search("");
        }
    }

    /** Reloads the album's songs from page one, those whose names or initials match the text. */
    public void search(String text) {
        // Trimmed text is written back to the box, so the box and the request text match.
        String keyword = text.trim();
        mBinding.searchEditText.setText(keyword);
        mBinding.searchClean.setVisibility(keyword.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // Nothing reloads when the keyword equals the current text, with no text counted as "".
        // For example, search("") on a page that was never searched only updates the box.
        if (request == null || keyword.equals(request.getSearchText() == null ? "" : request.getSearchText())) {
            return;
        }
        request.setSearchText(keyword);
        // The page goes back to 1 so that the observer replaces the list instead of appending the
        // filtered songs.
        mPage = 1;
        request.setPage(mPage);
        pagerHelper.setLoadMoreFlag(true);
        mViewModel.loadAlbumDetail(request, this);
    }

    /** A tab opens a singer's page, or another album. */
    public void openTab(AlbumTabConvertBean tab) {
        // Tab clicks use a 500 ms guard, longer than the 300 ms used for song rows.
        if (tab == null || ThreadUtils.isRapidClick(500L)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("nav_params_key", new NavParams.Builder().setReusePage(true).build());
        // Tab type 3 opens a singer page with the artist keys. Any other type opens a module page
        // with the keys this fragment reads, as TabAlbumFragment when havesubclass is 1 and as
        // AlbumFragment otherwise.
        if (tab.getTabType() == 3) {
            bundle.putInt("artist_id", tab.getTypeId());
            bundle.putString("artist_name", tab.getTypeName());
            bundle.putString("artist_big_pic", tab.getBgUrl());
            NavigatorRouter.navigate("/biz_home/home/SingerFragment", bundle);
        } else {
            bundle.putInt("moduleid", tab.getTypeId());
            bundle.putString("modulename", tab.getTypeName());
            bundle.putString("moduleurl", tab.getBgUrl());
            NavigatorRouter.navigate(tab.getHavesubclass() == 1 ? "/biz_home/home/TabAlbumFragment" : "/biz_home/home/AlbumFragment", bundle);
        }
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: mPage advances before the request is sent, so from page 1 this asks for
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
        // The helper is null only if initView never ran; the keyboard view is released before the
        // base class finishes.
        if (pagerHelper != null) {
            pagerHelper.detach();
        }
        mBinding.miniSoftKeyboard.keyboardView.release();
        super.onDestroy();
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }
}
