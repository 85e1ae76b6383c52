/*
 * Shows the song list for one module, whose id, name and background come from the fragment
 * arguments, together with a row of sub-tabs, a wrapped list of related tabs and a search mode
 * driven by an on-screen keyboard. The module id feeds the view model's sub-tab and related-tab
 * loads. Selecting a sub-tab builds or updates the shared mRequest, which triggers a song fetch.
 * The songs LiveData observer then replaces the list on page 1 or appends on later pages. Paging,
 * keyboard search, the clear button and re-showing the fragment all rewrite mRequest's page and
 * search text before asking the view model again. Song clicks are handed to SongClickHandler and
 * reported through SongPickBean and EventBatcher.
 */
package com.pelmezo.biz_home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SingerAdapter;
import com.pelmezo.biz_home.adapter.SingerTabAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentTabAlbumBinding;
import com.pelmezo.biz_home.viewmodel.TabAlbumViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabConvertBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.navigator.NavParams;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.reported.entity.SongPickBean;

import com.alibaba.fastjson.JSON;

import app.util2.AppInstance;
import app.util2.EditTextUtils;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.recycler.header.HeaderFooterUtils;
import app.home.popup.order.SongClickHandler;
import app.control2.PortNoMatchPopView;
import app.keyboard.layout2.AbstractKeyboardListener;
import app.navigation2.NavigatorRouter;
import app.report.EventBatcher;
import app.report.playback.SongPickTracker;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.ui.ViewUtils;
import device.display.DeviceType;
import device.display.ScreenUtil;
import kv.store.KvManager;

import io.reactivex.annotations.NonNull;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 标签页tab + 壳子
 */
@FragmentDestination
public class TabAlbumFragment extends BaseContentFragment<TabAlbumViewModel, HomeFragmentTabAlbumBinding> implements PreNextPagerHelper.PageListener {
    /**
     * Activity captured in initData and used as the Glide context in loadPicture.
     */
    public Context mContext;
    /**
     * One-based page of the song list. It is reset to 1 by every new query and raised by
     * onLoadMore. The songs observer lowers it again when a later page comes back empty.
     */
    public int mPage = 1;
    /**
     * Visible page size handed to PreNextPagerHelper.PagerConfig; requests themselves ask for 16
     * songs per page.
     */
    public int mUiPageSize = 8;

    public SingerAdapter adapter;
    public SingerTabAdapter mSingerTabAdapter;
    public PreNextPagerHelper mPreNextPagerHelper;
    /**
     * Shared song request mutated in place by tab selection, search, clearing and paging. It is
     * null until a sub-tab is selected or switchSearchMode runs, and the keyboard, clear and
     * load-more paths dereference it.
     */
    public RankCommonRequest mRequest;
    /**
     * Request holding only the module id, rebuilt by initTab and reload for the related-tab load.
     */
    public RankCommonRequest mTabRequest;
    public int mModuleId = 0;
    public String mModuleName = "";
    /**
     * Passed to the adapter as its rank flag and used to pick the Str12 label of song-click
     * events; nothing shown here sets it to true.
     */
    public boolean mShowNum = false;

    /**
     * Footer inflated from list_bottom_empty_view and attached to the song adapter in initView.
     */
    public View emptyView;

    /**
     * True while the search box and keyboard replace the tab rows. It selects the D or C tracking
     * code on song clicks and gates clearSearchText.
     */
    public boolean isSearchMode = false;

    /**
     * Read from the "album_song_type" argument. It selects between the "4" and "5" tracking paths,
     * the song-pick type "5" or "6", and the mode label given to the adapter.
     */
    public boolean isRankType;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_tab_album;
    }

    @Override
    public void initData() {
        // Reads the module arguments, loads the header picture, starts the sub-tab load and wires
        // the songs observer. With no "moduleurl" the picture comes from the stored default map
        // instead.
        mContext = getActivity();
        Bundle arguments = getArguments();
        if (arguments!=null){
            mModuleId = arguments.getInt("moduleid");
            mModuleName = arguments.getString("modulename");
            isRankType = arguments.getBoolean("album_song_type", false);
            String moduleurl = arguments.getString("moduleurl");
            if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(moduleurl)){
                addDefaultBg();
            }else {
                loadPicture(moduleurl);
            }
        }
        initTopTabType();
        // The null check lets this run whether or not initView has already created the adapter.
        if (adapter != null) {
            adapter.setShowRank(mShowNum);
        }
        mBinding.tvTitle.setText(mModuleName);
        // Hint text is the search_song resource, the module name and the home_de_song resource
        // joined with no separators.
        mBinding.tvSearchHint.setText(AppInstance.getApplication().getString(R.string.search_song) + mModuleName + AppInstance.getApplication().getString(R.string.home_de_song));

        // Page 1 replaces the list and scrolls to the top, while later pages append. Example:
        // onLoadMore raises mPage to 3 and the result is empty, so mPage drops back to 2 and the
        // next load-more asks for page 3 again.
        mViewModel.songs.observe(getViewLifecycleOwner(), songs -> {
            if ( mPage == 1){
                if (songs!=null && songs.size()>0){
                    adapter.setList(songs);
                    mBinding.rvAlbumList.scrollToPosition(0);
                    if (mPreNextPagerHelper!=null){
                        // Re-arms the pager helper so that reaching the end of the list can fire
                        // onLoadMore again.
                        mPreNextPagerHelper.setLoadMoreFlag(true);
                    }
                    mBinding.clEmpty.setVisibility(View.GONE);
                }else{
                    // An empty first page clears the list and shows clEmpty. For later pages
                    // clEmpty is left as it was.
                    adapter.setList(null);
                    mBinding.clEmpty.setVisibility(View.VISIBLE);
                }
            }else{
                if (mPreNextPagerHelper!=null){
                    mPreNextPagerHelper.setLoadMoreFlag(true);
                }
                if (songs!=null && songs.size()>0){
                    adapter.addData(songs);
                }else{
                    mPage -- ;
                }


            }
        });

        initTab();

    }

    /**
     * 添加默认背景
     */
    private void addDefaultBg() {
        //  默认背景处理
        Observable.create(new ObservableOnSubscribe<Map<Integer,String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<Integer,String>> emitter) throws Exception {
                        String rankBgPic = KvManager.getPrefs().getString("rank_song_list_picture", "");
                        emitter.onNext(JSON.parseObject(rankBgPic, Map.class));
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Map<Integer,String>>() {
                    @Override
                    public void onNext(Map<Integer,String> map) {
                        if (map!=null && map.size()>0 ){
                            // fastjson parses object keys as strings, so the lookup converts the
                            // module id with String.valueOf even though the map is typed with
                            // Integer keys.
                            String url = map.get(String.valueOf(mModuleId));
                            loadPicture(url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

    @Override
    public void initView() {

        // Device- and orientation-specific layout tweaks run first, before the listeners and
        // adapter below are set up.
        adapterInternalUI();
        adapterDeal();

        mBinding.tvSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 300 ms of the previous one are ignored. A normal click first
                // leaves search mode without reloading and then goes back.
                if (ThreadUtils.isRapidClick(300)) {
                    Logger2.info("BaseContentFragment", " fastClick  ");
                    return;
                }
                if (isSearchMode) {
                    switchSearchMode(false, false);
                }
                back();
            }
        });
        mBinding.ivSearchHintStart.setOnClickListener((v) -> {
            switchSearchMode(true, true);
            // Entering search mode reloads nothing yet, because the request is only re-sent once
            // the keyboard produces text; the switchSearchMode(true, ...) branch never requests.
            SongPickTracker.getInstance().postPath(isRankType?"D4":"D5");
        });
        mBinding.tvCancel.setOnClickListener((v) -> {
            // Leaving search mode with refresh=true resets the request to page 1 with no search
            // text and reloads the full list.
            switchSearchMode(false, true);
            SongPickTracker.getInstance().postPath(isRankType?"C4":"C5");
        });

        adapter = new SingerAdapter(mShowSinger);
        // The mode label passed to the adapter is chosen by isRankType.
        adapter.setSongListMode(mHasSong,isRankType?"排行":"歌单");
        ViewGroup contentView = (ViewGroup) mBinding.rvAlbumList.getParent();
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.list_bottom_empty_view, contentView, false);
        adapter.setFooterView(emptyView);
        mBinding.rvAlbumList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.rvAlbumList.setAdapter(adapter);


        // The helper is built with the 8-item UI page and no snapping, and calls back this
        // fragment's onLoadMore and onPageChanged.
        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(mUiPageSize);
        pagerConfig.setSnapType(SnapEnum.NONE);
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.rvAlbumList, pagerConfig);
        mPreNextPagerHelper.setPageListener(this);


        // Row click path: debounced by 300 ms, it clears any search text, hands the song to
        // SongClickHandler.onItemClick and reports with Str62 "false". Example: a rank list
        // outside search gives sub "C4" and type "5".
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Object data = ((BaseQuickAdapter) baseQuickAdapter).getItem(position);
            if (data instanceof Song) {
                Song song = (Song) data;
                View headView = view.findViewById(R.id.iv_head);
                if (!ThreadUtils.isRapidClick(300)) {
                    clearSearchText();
                    new SongClickHandler().onItemClick(song, headView, position);
                    // Picks one of four codes: rank with search gives "D4", rank without gives
                    // "C4", song list with search gives "D5" and song list without gives "C5".
                    String sub = isRankType?(isSearchMode?"D4":"C4"):(isSearchMode?"D5":"C5") ;
                    SongPickBean songPickBean = new SongPickBean(sub, isRankType?"5":"6");
                    songPickBean.sendSongPickPath(song);
                    EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                            .setStr12(mShowNum?"排行榜点歌":"歌单二级点歌")
                            .setStr22("点歌")
                            .setStr32(mModuleName)
                            .setStr42(com.alibaba.android.arouter.utils.TextUtils.isEmpty(song.getSongPath())?"true":"false")
                            .setStr62("false")
                            .setStr72(song.getSongName())
                            .build());
                }
            }
        });

        HeaderFooterUtils.addFooterIfEmpty(mBinding.rvAlbumList);

        // Adapter-specific click path: the same flow as the row click, but it calls onSongClick
        // with true and reports Str62 "true".
        adapter.setItemClickListener(new SingerAdapter.OnSongItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Song song) {
                View headView = view.findViewById(R.id.iv_head);
                if (!ThreadUtils.isRapidClick(300)) {
                    clearSearchText();
                    new SongClickHandler().onSongClick(song,headView, position, true);
                    String sub = isRankType?(isSearchMode?"D4":"C4"):(isSearchMode?"D5":"C5") ;
                    SongPickBean songPickBean = new SongPickBean(sub, isRankType?"5":"6");
                    songPickBean.sendSongPickPath(song);
                    EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                                    .setStr12(mShowNum?"排行榜点歌":"歌单二级点歌")
                                    .setStr22("点歌")
                                    .setStr32(mModuleName)
                                    .setStr42(com.alibaba.android.arouter.utils.TextUtils.isEmpty(song.getSongPath())?"true":"false")
                                    .setStr62("true")
                                    .setStr72(song.getSongName())
                            .build());
                }
            }
        });

        // Any post on "notify_song_list" redraws the whole song list. The posted Integer itself is
        // ignored.
        LiveDataBus.get().with("notify_song_list", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer localSize) {
                adapter.notifyDataSetChanged();
            }
        });
        initKeyboard();

        // Clearing resets lastInput so that retyping the same text is not skipped as a duplicate.
        // It then empties both the field and the keyboard display and reloads page 1 with no
        // search filter.
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastInput = "";
                mBinding.etSearch.setText("");
                mBinding.keyboardBinding.keyboardView.setScreenText("");
                mPage = 1;
                mRequest.setPage(mPage);
                mRequest.setSearchText("");
                doRequestAlbumDetail();
                mBinding.ivClear.setVisibility(View.INVISIBLE);
            }
        });
        // The cursor shows only while focused. On focus the clear icon appears only if there is
        // text, and the caret goes to the end, or to 0 when empty. In portrait, focus also shows
        // the keyboard.
        mBinding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.etSearch.setCursorVisible(hasFocus);
                if (hasFocus){
                    Editable editableText = mBinding.etSearch.getText();
                    if(editableText!=null && editableText.length()>0){
                        mBinding.ivClear.setVisibility(View.VISIBLE);
                        mBinding.etSearch.setSelection(editableText.length());
                    }else{
                        mBinding.ivClear.setVisibility(View.INVISIBLE);
                        mBinding.etSearch.setSelection(0);
                    }

                    if (ScreenUtil.isPortraitMode()){
                        mBinding.keyboardBinding.keyboardView.setVisibility(View.VISIBLE);
                    }
                }else{
                    mBinding.ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        View.OnClickListener editTextOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etSearch.requestFocus();
            }
        };
        mBinding.clSearch.setOnClickListener(editTextOnClickListener);
        // Posts the C tracking code once when the view is built, before any search.
        SongPickTracker.getInstance().postPath(isRankType?"C4":"C5");
        // In portrait the list's bottom is anchored to the keyboard's top, so the list ends where
        // the keyboard begins.
        if (ScreenUtil.isPortraitMode()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.rvAlbumList.getLayoutParams();
            layoutParams.bottomToTop = mBinding.keyboardBinding.keyboardView.getId();
            mBinding.rvAlbumList.setLayoutParams(layoutParams);
        }
    }

    /**
     * Passed to SingerAdapter's constructor and to setShowActorLink in reload.
     */
    public boolean mShowSinger = true;
    /**
     * Passed with the mode label to setSongListMode.
     */
    public boolean mHasSong = true;

    /**
     * Only in landscape when isAdapterInternalUI() holds: sets fixed margins on the keyboard,
     * action text, list and cancel button, and a fixed width on the search box, all from dimension
     * resources.
     */
    public void adapterInternalUI() {
        if (isAdapterInternalUI() && !ScreenUtil.isPortraitMode()) {
            ((ConstraintLayout.LayoutParams) mBinding.keyboardBinding.keyboardView.getLayoutParams()).rightMargin = AppInstance.getApplication()
                    .getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
            ((ConstraintLayout.LayoutParams) mBinding.tvAction.getLayoutParams()).leftMargin = AppInstance.getApplication()
                    .getResources().getDimensionPixelOffset(R.dimen.res_dp_54);
            ((ConstraintLayout.LayoutParams) mBinding.rvAlbumList.getLayoutParams()).leftMargin = AppInstance.getApplication()
                    .getResources().getDimensionPixelOffset(R.dimen.res_dp_54);
            ((ConstraintLayout.LayoutParams) mBinding.clSearch.getLayoutParams()).width = AppInstance.getApplication()
                    .getResources().getDimensionPixelOffset(R.dimen.res_dp_436);
            ((ConstraintLayout.LayoutParams) mBinding.tvCancel.getLayoutParams()).rightMargin = AppInstance.getApplication()
                    .getResources().getDimensionPixelOffset(R.dimen.res_dp_30);
        }
    }

    /**
     * Only for DeviceType.isA40(): drops the artist picture and video keys from the arguments and
     * applies that device's background and tab indicator. It then shifts the keyboard up by
     * res_dp_20 in landscape, or by 0 in portrait.
     */
    public void adapterDeal() {

        if (DeviceType.isA40()) {
            getArguments().remove("artist_big_pic");
            getArguments().remove("artist_video_url");
            mBinding.getRoot().setBackgroundResource(ViewUtils.getDrawableId("main_thunder_bg"));
            mBinding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_791AFF));
            mBinding.tabLayout.setSelectedTabIndicatorHeight(3);
            int keyboardOffsetY = 0;
            if (!ScreenUtil.isPortraitMode()) {
                ViewGroup.LayoutParams layoutParams = mBinding.tvTitle.getLayoutParams();
                ViewGroup.LayoutParams mBindingHLayoutParams = mBinding.rvTabList.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                    params.bottomMargin = mBinding.tvTitle.getResources().getDimensionPixelOffset(R.dimen.res_dp_274);
                    // setMargins re-applies the margins with the new bottom value so the layout
                    // params carry the change.
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
                }
                if (mBindingHLayoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBindingHLayoutParams;
                    params.bottomMargin = mBinding.rvTabList.getResources().getDimensionPixelOffset(R.dimen.res_dp_140);
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
                }
                keyboardOffsetY = getResources().getDimensionPixelOffset(R.dimen.res_dp_20);
            }
            ViewGroup.LayoutParams layoutParams = mBinding.keyboardBinding.keyboardView.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
                // The offset is added to the keyboard's existing bottom margin rather than
                // replacing it.
                params.bottomMargin += keyboardOffsetY;
                mBinding.keyboardBinding.keyboardView.setLayoutParams(params);
            }
        }
    }

    /**
     * 获取tab 标签
     */
    private void initTopTabType() {
        // The listener is attached before any tabs exist, so the first addTab that auto-selects a
        // tab fires onTabSelected and with it the first song request.
        mBinding.tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);
        mViewModel.subTabs.observe(getViewLifecycleOwner(), new Observer<List<AlbumSubTabBean>>() {
            @Override
            public void onChanged(List<AlbumSubTabBean> albumSubTabBeans) {
                // Null or empty results leave the current tabs in place. Otherwise every tab is
                // rebuilt, and entries with no sub-type name are skipped.
                if (albumSubTabBeans==null || albumSubTabBeans.isEmpty()) return;
                mBinding.tabLayout.removeAllTabs();
                for (AlbumSubTabBean subTabBean : albumSubTabBeans) {
                    if (subTabBean==null || com.alibaba.android.arouter.utils.TextUtils.isEmpty(subTabBean.getMediaSubTypeName())) continue;
                    String typeName = subTabBean.getMediaSubTypeName();
                    TabLayout.Tab tabView = create(mBinding.tabLayout, typeName);

                    // Names longer than two characters get a 116 px minimum width, others 84 px.
                    // Example: a three-character name gives 116.
                    if (typeName.length()>2){
                        tabView.view.setMinimumWidth(116);
                    }else {
                        tabView.view.setMinimumWidth(84);
                    }

                    // The bean is stored as the tab's tag so onTabSelected can read its ids.
                    tabView.setTag(subTabBean);
                    mBinding.tabLayout.addTab(tabView);
                }
            }
        });
        mViewModel.loadSubTabs(mModuleId);
    }

    /**
     * Selecting a tab resets to page 1 and points mRequest at the tab's sub-type. The media type
     * falls back to mModuleId when the bean has none, and the request is created on first use with
     * a page size of 16.
     */
    public TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Logger2.info("BaseContentFragment", " onTabSelected selected ");
            if (tab.getTag() instanceof AlbumSubTabBean){
                AlbumSubTabBean subTabBean = (AlbumSubTabBean) tab.getTag();
                Integer subTypeID = subTabBean.getMediaSubTypeID();
                Integer mediaTypeID = subTabBean.getMediaTypeID();
                if (mediaTypeID==null){
                    mediaTypeID = mModuleId;
                }
                mPage = 1;
                if (mRequest==null){
                    mRequest = new RankCommonRequest.Builder()
                            .setPage2(mPage)
                            .setSize2(16)
                            .setModuleid2(mediaTypeID)
                            .setModuleSubId2(subTypeID)
                            .build();
                }else {
                    mRequest.setPage(mPage);
                    mRequest.setSize(16);
                    mRequest.setModuleid(mediaTypeID);
                    mRequest.setModuleSubId(subTypeID);
                }

                //  拉去网络列表数据
                doRequestAlbumDetailAsync();
            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            Logger2.info("BaseContentFragment", " onTabUnselected unselected");
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Logger2.info("BaseContentFragment", " onTabReselected again selected");
        }
    };

    /**
     * Builds a tab with the given text and no tooltip.
     */
    private TabLayout.Tab create(TabLayout tabLayout, String title) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(title);
        TooltipCompat.setTooltipText(tab.view, null);
        tab.view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Logger2.info("BaseContentFragment", " MotionEvent event " + event.getAction());
                // A touch-down arriving while ThreadUtils.isRapidClick(500) reports true is
                // consumed, so the tab is not selected. Every other event returns false and
                // reaches TabLayout normally.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (ThreadUtils.isRapidClick(500)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return tab;
    }

    /**
     * 暂存输入的文本用来比较
     */
    public String lastInput;

    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboard() {
        // Focus is requested up front, and disableShowInput below stops the system soft keyboard
        // from opening for it.
        mBinding.etSearch.requestFocus();
        mBinding.keyboardBinding.keyboardView.setMiniKeyboardListener(new AbstractKeyboardListener() {
            @Override
            public void onDelete() {
                if (!TextUtils.isEmpty(mBinding.etSearch.getText())) {
                    Logger2.error("softKeyboard", "doSearch : " + mBinding.etSearch.getText());
                    mBinding.etSearch.clearFocus();
                    if (ScreenUtil.isPortraitMode()){
                        mBinding.keyboardBinding.keyboardView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onHintTextChanged(CharSequence s) {
                // Identical text returns early, so no duplicate request is sent.
                if (s.toString().equals(lastInput)) {
                    return;
                }
                lastInput = s.toString();
                // The whole text gets one background colour span before it is shown, and the caret
                // is moved to the end.
                SpannableString text = new SpannableString(s);
                BackgroundColorSpan backgroundColorSpan1 = new BackgroundColorSpan(Color.parseColor("#307617FF"));
                text.setSpan(backgroundColorSpan1, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                mBinding.etSearch.setText(text);
                mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());

                // If the field was unfocused, requesting focus lets the focus listener decide the
                // clear icon. Otherwise the icon is set here from whether the input is blank.
                if (!mBinding.etSearch.isFocused()) {
                    mBinding.etSearch.requestFocus();
                } else {
                    mBinding.ivClear.setVisibility(StringUtils.isBlank(lastInput) ? View.INVISIBLE : View.VISIBLE);
                }
                Logger2.error("softKeyboard", "text : " + s.toString());
                mPage = 1;
                // The request gets the trimmed text and page 1. Example: "ab " is searched as
                // "ab", while lastInput keeps "ab ".
                String input = s.toString().trim();
                mRequest.setPage(mPage);
                mRequest.setSearchText(input);
                doRequestAlbumDetail();
            }

            @Override
            public void onTextChanged(CharSequence s) {
                if (s.toString().equals(lastInput)) {
                    return;
                }
                lastInput = s.toString();
                SpannableString text = new SpannableString(s);
                BackgroundColorSpan backgroundColorSpan1 = new BackgroundColorSpan(Color.parseColor("#307617FF"));
                text.setSpan(backgroundColorSpan1, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                mBinding.etSearch.setText(text);
                mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());

                if (!mBinding.etSearch.isFocused()) {
                    mBinding.etSearch.requestFocus();
                } else {
                    mBinding.ivClear.setVisibility(StringUtils.isBlank(lastInput) ? View.INVISIBLE : View.VISIBLE);
                }
                Logger2.error("softKeyboard", "text : " + s.toString());
                mPage = 1;
                String input = s.toString().trim();
                mRequest.setPage(mPage);
                mRequest.setSearchText(input);
                doRequestAlbumDetail();
            }

        });
        disableShowInput();
        EditTextUtils.disableLongClickSelection(mBinding.etSearch);
        // Returns true so the EditText never handles the touch itself. A first touch only focuses
        // it; later touches show the keyboard and place the caret at the end, or at 0 when empty.
        mBinding.etSearch.setOnTouchListener((v, event) -> {
            if (!mBinding.etSearch.isFocused()) {
                mBinding.etSearch.requestFocus();
            } else {
                mBinding.keyboardBinding.keyboardView.setVisibility(View.VISIBLE);
                Editable editableText = mBinding.etSearch.getText();
                if(editableText!=null && editableText.length()>0){
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                    mBinding.etSearch.setSelection(editableText.length());
                }else{
                    mBinding.ivClear.setVisibility(View.INVISIBLE);
                    mBinding.etSearch.setSelection(0);
                }
            }
            return true;
        });
    }

    /**
     * 禁止输入框获取焦点时弹出系统软键盘
     */
    public void disableShowInput() {
        // Tries two setter names by reflection, each in its own try. A failure of the first prints
        // a stack trace, while a failure of the second is ignored.
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(mBinding.etSearch, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(mBinding.etSearch, Boolean.FALSE);
        } catch (Exception e) {
        }
    }

    /**
     * Stores the mode and resets lastInput. If no request exists yet, one is built for page 1,
     * size 16 and the current module, so both branches below can use it.
     */
    public void switchSearchMode(boolean isSearchMode, boolean refresh) {
        this.isSearchMode = isSearchMode;
        this.lastInput = "";
        if (mRequest == null) {
            mRequest = new RankCommonRequest.Builder()
                    .setPage2(1)
                    .setSize2(16)
                    .setModuleid2(mModuleId)
                    .build();
        }
        // Search mode hides the tab rows and start icon, shows the search box, cancel button and
        // keyboard, and focuses the field. It sends no request.
        if (isSearchMode) {
            mBinding.ivSearchHintStart.setVisibility(View.GONE);
            mBinding.rvTabList.setVisibility(View.GONE);
            mBinding.viewSpacer.setVisibility(View.GONE);

            mBinding.clSearch.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.VISIBLE);

            mBinding.keyboardBinding.keyboardView.setVisibility(View.VISIBLE);

            if (mBinding.tvAction!=null){
                mBinding.tvAction.setVisibility(View.VISIBLE);
                String start = AppInstance.getApplication().getString(R.string.search_song);
                String end = AppInstance.getApplication().getString(R.string.home_de_song);
                mBinding.tvAction.setText(start + "\"" + mModuleName + "\"" + end);
            }
            mBinding.etSearch.requestFocus();
            mBinding.tvSearchHint.setText(AppInstance.getApplication().getString(R.string.search_song) + mModuleName + AppInstance.getApplication().getString(R.string.home_de_song));

            // In landscape, search mode posts false on "btn_back_home_show_key" and hides the back
            // subtitle; in portrait it pushes the tab layout down by res_dp_111 instead.
            if (!ScreenUtil.isPortraitMode()) {
                LiveDataBus.get().with("btn_back_home_show_key", Boolean.class).setValue(false);
                mBinding.tvSubtitle.setVisibility(View.GONE);
            }else{
                ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) mBinding.tabLayout.getLayoutParams();
                titleParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.res_dp_111);
            }
        } else {
            if (mBinding.tvAction!=null){
                mBinding.tvAction.setVisibility(View.GONE);
            }

            mBinding.ivSearchHintStart.setVisibility(View.VISIBLE);
            mBinding.rvTabList.setVisibility(View.VISIBLE);
            mBinding.viewSpacer.setVisibility(View.VISIBLE);
            mBinding.clSearch.setVisibility(View.GONE);
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.clEmpty.setVisibility(View.GONE);

            mBinding.etSearch.setText("");
            mBinding.keyboardBinding.keyboardView.setScreenText("");
            mBinding.keyboardBinding.keyboardView.setVisibility(View.GONE);

            if (!ScreenUtil.isPortraitMode()) {
                LiveDataBus.get().with("btn_back_home_show_key", Boolean.class).setValue(true);
                mBinding.tvSubtitle.setVisibility(View.VISIBLE);
            }else {
                ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) mBinding.tabLayout.getLayoutParams();
                titleParams.topMargin = 0;

            }
            // The request is always reset to page 1 with no search text, but it is re-sent only
            // when refresh is true.
            mPage = 1;
            mRequest.setPage(1);
            mRequest.setSearchText("");
            if (refresh) {
                 doRequestAlbumDetail();
            }
        }
    }

    /**
     * Runs only in search mode, before a song click. It empties the field and keyboard display,
     * and either hides the clear icon or refocuses the field.
     */
    private void clearSearchText() {
        if (!isSearchMode) {
            return;
        }
        this.lastInput = "";
        mBinding.etSearch.setText("");
        mBinding.keyboardBinding.keyboardView.setScreenText("");
        if (mBinding.etSearch.isFocused()) {
            mBinding.ivClear.setVisibility(View.INVISIBLE);
        } else {
            mBinding.etSearch.requestFocus();
        }
    }

    public PortNoMatchPopView noMatchPopView;

    /**
     * Toggles the popup: an existing one is dismissed, and its onDismiss override clears the
     * field; otherwise a new one is created and shown.
     */
    private void showNoMatchSongDialog() {
        if (noMatchPopView != null) {
            noMatchPopView.dismiss();
        } else {
            noMatchPopView = new PortNoMatchPopView(getContext()) {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    noMatchPopView = null;
                }
            };
            noMatchPopView.show();

        }

    }

    /**
     * Loads songs for the current mRequest tied to the view lifecycle; results arrive through the
     * songs observer in initData.
     */
    private void doRequestAlbumDetail() {
        mViewModel.loadAlbumSongs(mRequest, getViewLifecycleOwner());
    }

    /**
     * Fetches songs for mRequest through the view model's async path.
     */
    private void doRequestAlbumDetailAsync() {
        mViewModel.fetchAlbumSongsAsync(mRequest);
    }

    @Override
    public void onDestroy() {
        // Empties both adapters' data, detaches the pager helper and releases the keyboard before
        // the base class destroys the fragment. Both adapters must exist by this point.
        mBinding.rvAlbumList.destroyDrawingCache();
        adapter.getData().clear();
        adapter = null;
        mSingerTabAdapter.getData().clear();
        mSingerTabAdapter = null;
        if (mPreNextPagerHelper != null) {
            mPreNextPagerHelper.detach();
        }
        mBinding.keyboardBinding.keyboardView.release();
        super.onDestroy();

    }

    @Override
    public void onLoadMore() {
        // Asks for the next page. Example: after page 2 has loaded, mPage becomes 3 and the
        // observer appends the result because mPage is not 1.
        mPage++;
        mRequest.setPage(mPage);
        doRequestAlbumDetail();
    }


    @Override
    public void onLoading() {

    }

    @Override
    public TabAlbumViewModel getViewModel() {
        // The ViewModelProvider is scoped to this fragment and uses the AndroidViewModelFactory,
        // so each fragment instance gets its own view model that outlives configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(TabAlbumViewModel.class);
    }

    @Override
    public void onPageChanged(int pageSize) {

    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public void onDestroyView() {
        Log.e("TabAlbumFragment", "onDestroyView: ");
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Bundle bundle = getArguments();
        if (hidden || !isAdded()) {
            Logger2.info("BaseContentFragment", " AlbumFragment onHiddenChanged hidden " + hidden + " arguments " + bundle);
            release();
            isRankType = false;
        } else {
            Logger2.info("BaseContentFragment", " AlbumFragment onHiddenChanged hidden false arguments " + bundle);
            reload(bundle);
            SongPickTracker.getInstance().postPath(isRankType?"C4":"C5");
        }
    }

    /**
     * 重新加载下
     */
    private void reload(Bundle bundle) {
        if (mSingerTabAdapter!=null){
            mSingerTabAdapter.setList(null);
        }
        if (bundle != null) {
            mModuleId = bundle.getInt("moduleid");
            mModuleName = bundle.getString("modulename");
            isRankType = bundle.getBoolean("album_song_type", false);
            mBinding.tvTitle.setText(mModuleName);
            if(!ScreenUtil.isPortraitMode()){
                mBinding.tvSubtitle.setText(AppInstance.getApplication().getString(R.string.title_back_tv));
            }

            mBinding.tvSearchHint.setText(AppInstance.getApplication().getString(R.string.search_song) + mModuleName + AppInstance.getApplication().getString(R.string.home_de_song));

            if (adapter != null) {
                adapter.setShowRank(mShowNum);
                adapter.setShowActorLink(mShowSinger);
                adapter.setSongListMode(mHasSong,isRankType?"排行":"歌单");
            }

            String moduleurl = bundle.getString("moduleurl");
            if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(moduleurl)){
                addDefaultBg();
            }else {
                loadPicture(moduleurl);
            }
            adapter.setList(null);
            mPage = 1;
            if (mPreNextPagerHelper != null) {
                mPreNextPagerHelper.setLoadMoreFlag(true);
            }

            mViewModel.loadSubTabs(mModuleId);

            RankCommonRequest request = new RankCommonRequest.Builder().setModuleid2(mModuleId).build();
            mTabRequest = request;

            // Leaves search mode without a refresh, since the new sub-tabs trigger the song
            // request through tab selection.
            switchSearchMode(false, false);
            mViewModel.loadAlbumTabs(request, getViewLifecycleOwner());
        }
    }


    /**
     * Glide shows default_album while the image loads.
     */
    private void loadPicture(String url) {
        com.bumptech.glide.Glide.with(mContext).load(url).placeholder(R.drawable.default_album).into(mBinding.ivBack);
    }

    private void release() {
        // Only the related-tab data is cleared here; the adapter itself is kept for reload.
        if (mSingerTabAdapter != null) {
            mSingerTabAdapter.getData().clear();
        }

    }
    /**
     * 初始化二级标签
     */
    private void initTab() {
        // Loads the related tabs for the module, then lays them out in a wrapped, non-scrolling
        // row and wires their clicks.
        RankCommonRequest request = new RankCommonRequest.Builder().setModuleid2(mModuleId).build();
        mTabRequest = request;
        mViewModel.loadAlbumTabs(request, getViewLifecycleOwner());

        mViewModel.albumTabs.observe(getViewLifecycleOwner(), albumTabConvertBeans ->{
            if (albumTabConvertBeans!=null){
                // A null result keeps the current tabs; any list, even an empty one, replaces
                // them.
                mSingerTabAdapter.setList(albumTabConvertBeans);
            }
        });


        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Flex direction 0 is FlexboxLayoutManager's row direction. Together with
        // canScrollVertically returning false, the tabs wrap onto extra lines inside the fixed
        // area instead of scrolling.
        linearLayoutManager.setFlexDirection(0);
        mBinding.rvTabList.setLayoutManager(linearLayoutManager);
        mSingerTabAdapter = new SingerTabAdapter(R.layout.home_item_singer_tab);
        mBinding.rvTabList.setAdapter(mSingerTabAdapter);


        // Clicks within 500 ms are dropped, and positions beyond the current data are ignored.
        mSingerTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                if (ThreadUtils.isRapidClick(500)) {
                    return;
                }
                if (adapter.getData().size() > position) {
                    Object data = adapter.getItem(position);
                    if (data instanceof AlbumTabConvertBean) {
                        AlbumTabConvertBean tabData = (AlbumTabConvertBean) data;
                        Bundle bundle = new Bundle();
                        // Tab type 3 opens the singer page with the artist id, name, picture and
                        // video. Every other type opens a module page: this fragment when
                        // getHavesubclass() is 1, AlbumFragment otherwise. All navigation asks for
                        // page reuse.
                        if (tabData.getTabType() == 3) {
                            bundle.putInt("artist_id", tabData.getTypeId());
                            bundle.putString("artist_name", tabData.getTypeName());
                            bundle.putString("artist_big_pic", tabData.getBgUrl());
                            bundle.putString("artist_video_url", tabData.getVideoUrl());
                            bundle.putParcelable("nav_params_key",new NavParams.Builder().setReusePage(true).build());
                            NavigatorRouter.navigate("/biz_home/home/SingerFragment", bundle);
                            EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                                            .setStr12("进入歌星二级页")
                                            .setStr22("点歌")
                                            .setStr32("关联标签")
                                            .setStr42(tabData.getTypeName())
                                    .build());
                        } else {
                            bundle.putInt("moduleid", tabData.getTypeId());
                            bundle.putString("modulename", tabData.getTypeName());
                            bundle.putString("moduleurl", tabData.getBgUrl());
                            bundle.putParcelable("nav_params_key",new NavParams.Builder().setReusePage(true).build());
                            if (tabData.getHavesubclass()==1){
                                NavigatorRouter.navigate("/biz_home/home/TabAlbumFragment", bundle);
                            }else {
                                NavigatorRouter.navigate("/biz_home/home/AlbumFragment", bundle);
                            }

                        }
                        // Reported for every tab click, so a type 3 tab sends this event in
                        // addition to the singer event above.
                        EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                                .setStr12("标签跳转")
                                .setStr22("点歌")
                                .setStr32(tabData.getTypeName())
                                .build());
                    }

                }


            }
        });
    }

}
