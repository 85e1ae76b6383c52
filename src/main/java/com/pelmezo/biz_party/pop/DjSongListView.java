/*
 * Shows the song list of one album inside a full-size overlay. bindAlbum makes the overlay
 * visible, builds a paged rank request and passes it to RankSongsViewModel; the songs LiveData
 * observer then fills or extends DjSongListAdapter. A tall text header scrolls with the list, and
 * the scroll listener reads a pixel offset from OffsetLinearLayoutManager. From that offset it
 * fades in the black root background, shows the title bar once the header has gone, and on idle
 * snaps either back to the header or to the first song. PreNextPagerHelper drives later pages
 * through onLoadMore, the hosting context must be a LifecycleOwner, and removeObservers2 undoes
 * the two observations made in initView.
 */
package com.pelmezo.biz_party.pop;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_party.R;
import com.pelmezo.biz_party.adapter.DjSongListAdapter;
import com.pelmezo.biz_party.databinding.PartyDjDetailViewTwoBinding;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.reported.entity.SongPickBean;

import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.util2.Logger2;
import app.util2.ResUtils;
import app.util2.ThreadUtils;
import app.rank.RankSongsViewModel;
import app.party.popup.DjSongClickListener;
import device.display.ScreenUtil;
import search.model.SongUtils;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.report.EventBatcher;

import org.jetbrains.annotations.NotNull;

public class DjSongListView extends FrameLayout implements PreNextPagerHelper.PageListener {
    public Context context;
    public PartyDjDetailViewTwoBinding binding;
    public DjSongListAdapter songAdapter;
    public PreNextPagerHelper pagerHelper;
    /**
     * Page of the last request. It is reset to 1 by bindAlbum and clearSongList, and the songs
     * observer uses it to decide whether results replace the list or are appended.
     */
    public int page = 1;
    public int pageSize = 8;
    public int moduleId = 0;
    public String moduleName = "";
    public String subtitle = "";
    public RankSongsViewModel viewModel;
    public RankCommonRequest rankRequest;
    public OffsetLinearLayoutManager layoutManager;
    /**
     * Last accepted vertical scroll offset in pixels. When scrolling stops it is compared with
     * half the header height to pick the snap target.
     */
    public float scrollYDistance;
    public LinearLayout headerLayout;
    /**
     * Header height in raw pixels, set in addHeaderView to 300 in portrait and 378 otherwise.
     */
    public int headerHeight;
    public TextView titleView;
    public float currentHeaderHeight = normalHeaderHeight;

    /**
     * Both heights are converted from dp once, when the class loads, so the application from
     * AppInstance must already exist at that point.
     */
    public static final float normalHeaderHeight = DensityUtils.dp2px(AppInstance.getApplication(), 324f);
    public static final float compactHeaderHeight = DensityUtils.dp2px(AppInstance.getApplication(), 280f);

    @RequiresApi(api = Build.VERSION_CODES.M)
    public DjSongListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public DjSongListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Hides the overlay, resets paging and empties the adapter; a later bindAlbum starts again
     * from page 1.
     */
    public final void clearSongList() {
        binding.rootLayout.setVisibility(GONE);
        page = 1;
        songAdapter.setList(null);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initView() {
        // This height is the full-fade distance used by the scroll listener below.
        if (ScreenUtil.isPortraitMode())
            currentHeaderHeight = compactHeaderHeight;
        else
            currentHeaderHeight = normalHeaderHeight;

        // The inflated layout is attached to this FrameLayout itself, so the views in binding are
        // this view's children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.party_dj_detail_view_two, this, true);
        viewModel = new RankSongsViewModel();
        binding.backText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that ThreadUtils.isRapidClick(300) flags is logged and ignored, so the
                // list is not cleared.
                if (ThreadUtils.isRapidClick(300)) {
                    Logger2.info("DjSongListViewModel", " fastClick " + " ");
                    return;
                }
                clearSongList();
            }
        });

        songAdapter = new DjSongListAdapter();
        // The header is added before the adapter is attached, so it sits at adapter position 0
        // ahead of the songs; the snap logic relies on position 0 being the header and position 1
        // the first song.
        addHeaderView();
        layoutManager = new OffsetLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.djDetailRecycler.setLayoutManager(layoutManager);
        binding.djDetailRecycler.setAdapter(songAdapter);

        PreNextPagerHelper.PagerConfig config = new PreNextPagerHelper.PagerConfig(pageSize);
        config.setSnapType(SnapEnum.NONE);
        // Registered as the PageListener, so its onLoadMore callback is what requests every page
        // after the first.
        pagerHelper = new PreNextPagerHelper(binding.djDetailRecycler, config);
        pagerHelper.setPageListener(this);

        // Row tap. Items that are not Song, such as the header, are ignored. The song goes to
        // onSongClick, and the reported event sets setStr42 to "true" only when the song path is
        // empty and sets setStr62 to "false".
        songAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if (item instanceof Song) {
                Song song = (Song) item;
                TextView songNameView = view.findViewById(R.id.song_name);
                new SongPickBean("7").setExcludePath(true).sendSongPickPath(song);
                new DjSongClickListener().onSongClick(song, songNameView, position);
                EventBatcher batcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("电音派对点歌");
                builder.setStr22("派对");
                builder.setStr32(song.getArtistName());
                builder.setStr42(TextUtils.isEmpty(song.getSongPath()) ? "true" : "false");
                builder.setStr62("false");
                builder.setStr72(song.getSongName());
                batcher.report(builder.build());
            }
        });

        binding.djDetailRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snapping only happens while the header item is still the first visible one; once
                // a song reaches the top, stopping leaves the list where it is.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                Logger2.info("DjSongListViewModel", "  newState " + newState + " firstVisibleItemPosition " + firstVisiblePosition + " mScrollYDistance " + scrollYDistance);
                if (firstVisiblePosition != 0) {
                    return;
                }
                // 状态停止的时候判断应该滚到的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 还在item 0的位置滚动时根据偏移量滚到相应的位置（0或1）
                    if (scrollYDistance < (headerHeight / 2f)) {
                        // Example: in portrait headerHeight is 300, so stopping at 120 scrolls
                        // back to show the whole header, while 200 takes the else branch and
                        // scrolls to position 1, which TopLinearSmoothScroller aligns to the top
                        // so the header is hidden.
                        binding.djDetailRecycler.smoothScrollToPosition(0);
                    } else {
                        binding.djDetailRecycler.smoothScrollToPosition(1);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset comes from OffsetLinearLayoutManager, which sums the recorded item
                // heights.
                float computeScrollOffset = recyclerView.computeVerticalScrollOffset() ;
                if (dy > 0) { // 悬停头部向上滚动
                    // While dy is positive, an offset smaller than the last accepted one is logged
                    // and skipped, leaving scrollYDistance, the title and the fade untouched for
                    // that frame.
                    if (computeScrollOffset < scrollYDistance){
                        Logger2.info("DjSongListViewModel", "  computeScrollOffset " + computeScrollOffset + "  mScrollYDistance " + scrollYDistance);
                        return;
                    }
                }
                scrollYDistance = computeScrollOffset;
                // Alpha grows linearly with the offset and is capped at 237 out of 255. For
                // example, with a fade distance of 800 px an offset of 400 gives 118.5, which
                // updateHeaderAlpha truncates to 118.
                float alpha = (float) ((computeScrollOffset / currentHeaderHeight) * 237);
                if (alpha > 237) {
                    alpha = 237;
                }
                // The title bar is tested against headerHeight rather than the fade distance, so
                // it appears once the offset reaches the header's pixel height.
                if (scrollYDistance >= headerHeight) {
                    binding.djTitleText.setVisibility(VISIBLE);
                } else {
                    binding.djTitleText.setVisibility(GONE);
                }
                Logger2.info("DjSongListViewModel", "  computeScrollOffset " + computeScrollOffset + "  mScrollYDistance " + scrollYDistance + " dy " + dy);
                updateHeaderAlpha(alpha);
            }
        });

        // Tap on a view inside a row, routed through the adapter. It calls onSongClickWithResult
        // with true, builds its SongPickBean from "A2" and "7", and reports setStr62 as "true";
        // the other event fields match the row-tap report.
        songAdapter.setListener(new DjSongListAdapter.OnSongClickListener() {
            @Override
            public void onItemClick(View view, int position, Song song) {
                TextView vewById = view.findViewById(R.id.song_name);
                new DjSongClickListener().onSongClickWithResult(song, vewById, position, true);

                new SongPickBean("A2", "7").setExcludePath(true).sendSongPickPath(song);
                EventBatcher batcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("电音派对点歌");
                builder.setStr22("派对");
                builder.setStr32(song.getArtistName());
                builder.setStr42(TextUtils.isEmpty(song.getSongPath()) ? "true" : "false");
                builder.setStr62("true");
                builder.setStr72(song.getSongName());
                batcher.report(builder.build());
            }
        });
        // Any Integer posted on the notify_song_list channel redraws every row; the value itself
        // is not used.
        MessageBus.get().channel("notify_song_list", Integer.class).observe((LifecycleOwner) context, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                songAdapter.notifyDataSetChanged();
            }
        });

        // For page 1, a non-empty result replaces the list, while an empty or null result only
        // shows the no-data text and leaves the adapter alone.
        viewModel.songs.observe((LifecycleOwner) context, songs -> {
            if (page == 1) { // 只有在第一页的时候才去
                if (songs != null && songs.size() > 0) {
                    binding.noDataText.setVisibility(View.GONE);
                    songAdapter.setList(songs);
                } else {
                    binding.noDataText.setVisibility(View.VISIBLE);
                }
            } else {
                // For later pages, the helper's load-more flag is re-enabled and results are
                // appended. An empty or null page undoes the increment from onLoadMore, so the
                // same page is requested next time.
                if (pagerHelper != null) {
                    pagerHelper.setLoadMoreFlag(true);
                }
                if (songs != null && songs.size() > 0) {
                    binding.noDataText.setVisibility(View.GONE);
                    songAdapter.addData(songs);
                } else {
                    page--;
                }
            }
        });
    }

    /**
     * @param alphaFraction
     * @return void
     * @description 设置更改Header透明度
     */
    public final void updateHeaderAlpha(float alphaFraction) {
        // The listener always receives 237 as the total and the current alpha, not a pixel
        // distance, as the second argument.
        if (scrollListener != null)
            scrollListener.onHeaderScrolled(237, alphaFraction);
        // The color stays black and only its opacity changes, from 0 up to 237; the cast truncates
        // the fraction.
        binding.rootLayout.setBackgroundColor(Color.argb((int) alphaFraction, 0, 0, 0));
    }

    /**
     * Removes both observers that initView registered on the context as LifecycleOwner.
     */
    public void removeObservers2() {
        viewModel.songs.removeObservers((LifecycleOwner) context);
        MessageBus.get().channel("notify_song_list", Integer.class).removeObservers((LifecycleOwner) context);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onPageChanged(int page) {

    }

    @Override
    public void onLoadMore() {
        // Pre-increments page and reuses the request built by bindAlbum, so bindAlbum must have
        // run first; an empty reply makes the observer decrement page again.
        rankRequest.setPage(++page);
        viewModel.loadRank(rankRequest);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void addHeaderView() {
        headerLayout = new LinearLayout(context);
        // The height goes to LayoutParams as raw pixels. moduleName is still empty at this point,
        // so bindAlbum sets the real title later.
        headerHeight = ScreenUtil.isPortraitMode() ? 300 : 378;
        headerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        titleView = new TextView(context);
        // The single-argument setTextSize takes scaled pixels.
        titleView.setTextSize(60);
        titleView.setText(SongUtils.trimSuffix(moduleName));
        titleView.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置布局参数
        // 设置TextView在父布局中的对齐方式
        params2.gravity = Gravity.LEFT | Gravity.BOTTOM; // 居左和下对齐
        params2.leftMargin = 50;
        headerLayout.addView(titleView, params2);
        songAdapter.addHeaderView(headerLayout);
    }

    /**
     * A null album is ignored. Otherwise the list is emptied before the request goes out, the
     * request asks for 16 items of the module starting at page 1, and both titles get the trimmed
     * module name, with the title bar hidden until the scroll listener shows it.
     */
    public void bindAlbum(Album album) {
        if (album == null) return;
        moduleId = album.getModuleid();
        moduleName = album.getModulename();
        songAdapter.setList(null);
        page = 1;
        RankCommonRequest.Builder builder = new RankCommonRequest.Builder();
        builder.setPage2(page);
        builder.setSize2(16);
        builder.setModuleid2(moduleId);
        rankRequest = builder.build();
        viewModel.loadRank(rankRequest);
        binding.djTitleText.setVisibility(GONE);
        binding.djTitleText.setText(SongUtils.trimSuffix(moduleName));
        titleView.setText(SongUtils.trimSuffix(moduleName));
        binding.rootLayout.setVisibility(VISIBLE);
    }

    /**
     * Optional: updateHeaderAlpha checks it for null before each call.
     */
    public HeaderScrollListener scrollListener;

    public void setOnRecyclerViewScrollListener(HeaderScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Receives 237 as totalDistance and the current alpha as currentDy on every accepted scroll
     * frame.
     */
    public interface HeaderScrollListener {
        void onHeaderScrolled(int totalDistance, float currentDy);
    }
}
