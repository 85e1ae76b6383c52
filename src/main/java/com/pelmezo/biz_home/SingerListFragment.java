/*
 * Shows a paged grid of singers that can be filtered by a type tab and a sex tab, and opens a
 * singer's own page when one is tapped. initView builds the grid, the pager helper and the click
 * handlers. initData then builds one shared ArtistFetchParams from the typId and sexId arguments,
 * asks the view model for page 1 and highlights the matching tabs. Results come back through the
 * view model's singers LiveData: the observer replaces the list on page 1 or after a tab click,
 * and appends it otherwise. The pager helper's onLoadMore callback asks for the next page, a tab
 * click rewrites the filter and starts again at page 1, and showing the fragment again runs reload
 * unless its arguments carry fragment_back_key.
 */
package com.pelmezo.biz_home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SingerListAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerListBinding;
import com.pelmezo.biz_home.viewmodel.SingerListViewModel;
import com.pelmezo.biz_main.headerfooter.simple.SmartRecyclerAdapter;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.artist.FetchArtistBody;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.navigator.NavParams;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.control2.PhoneQrPopView;
import device.display.DeviceType;
import device.display.ScreenUtil;
import app.ui.ViewUtils;
import app.call.manager.CallManager;
import app.music.cache.SingerImageCache;
import app.search.model.ArtistFetchParams;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.report.EventBatcher;
import app.report.playback.SongPickTracker;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.bitmap.BitmapCache;
import device.chip.ChipClient;
import app.score.config.AddressManager;
import app.kit.common.display.DisplayInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own pager listener and as the click listener for every filter tab. onClick tells the
 * tabs apart only by their String tags, "0-n" for a type and "1-n" for a sex.
 */
@FragmentDestination
public class SingerListFragment extends BaseContentFragment<SingerListViewModel, HomeFragmentSingerListBinding> implements PreNextPagerHelper.PageListener, View.OnClickListener{

    public final String TAG = SingerListFragment.class.getSimpleName();

    /**
     * Holds the singer items inside the SmartRecyclerAdapter wrapper. onDestroy sets it to null,
     * which is why several callbacks test it before use.
     */
    public SingerListAdapter adapter;
    public PreNextPagerHelper mPreNextPagerHelper;
    /**
     * Number of the last page requested, starting at 1 and sent through setNewTypeId. onLoadMore
     * raises it, an empty appended page lowers it again, and tab clicks and reload set it back to
     * 1.
     */
    public int artistPage = 1;
    /**
     * One request object is shared by all loads. onClick changes its body in place and onLoadMore
     * changes only the page, so a filter chosen by tab carries into later pages. reload replaces
     * the whole object.
     */
    public ArtistFetchParams request;
    public FetchArtistBody fetchArtistBody;
    public boolean isPortrait;
    /**
     * Filter tabs in the order they were added: type tabs at indexes 0 to 4, then sex tabs from 5
     * on. handleTypeState and handleSexTypeState take fixed sublists and depend on this order.
     */
    public List<TextView> types = new ArrayList<>();
    /**
     * Set just before a tab-driven load so that the observer replaces the grid instead of
     * appending. The observer clears it when the result arrives.
     */
    public boolean isTabClick = false;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_singer_list;
    }


    @Override
    public void initData() {
        Logger2.logAppError("initData " + "SingerListFragment");
        // Bundle.getInt returns 0 for a missing key, so 0 means "no preselected tab" both with and
        // without arguments.
        int typId = 0, sexId = 0;
        if (getArguments() != null) {
            typId = getArguments().getInt("typId");
            sexId = getArguments().getInt("sexId");
        }
        request = new ArtistFetchParams();
        request.setNewTypeId(artistPage);
        request.setSexId(30);
        fetchArtistBody = new FetchArtistBody();
        fetchArtistBody.setActornewtypeid(typId);
        fetchArtistBody.setActorsexid(sexId);
        request.setBody(fetchArtistBody);
        // The load is started before the observer is added. LiveData hands its latest value to an
        // observer that becomes active, so a result that is already set still reaches the grid.
        mViewModel.loadSingers(request, getViewLifecycleOwner());
        mViewModel.singers.observe(getViewLifecycleOwner(), artists -> {
            // Page 1 and tab clicks replace the list and scroll back to the top. The replace
            // branch also hides preLoadImage, the cached placeholder that initView shows until the
            // first real page is in.
            if (artistPage == 1 || isTabClick) {
                isTabClick = false;
                //首次加载或分类目录点击
                if (artists != null && artists.size() > 0) {
                    if(adapter != null){
                        adapter.setList(artists);
                        mBinding.singerListRecyclerView.smoothScrollToPosition(0);
                        mBinding.preLoadImage.setVisibility(View.GONE);
                    }
                }
            } else {
                //加载更多
                if (mPreNextPagerHelper != null) {
                    // Set back to true whenever a later page arrives, empty or not, before the
                    // data is handled.
                    mPreNextPagerHelper.setLoadMoreFlag(true);
                }
                if (artists != null && artists.size() > 0) {
                    adapter.addData(artists);
                } else {
                    // Undoes the increment from onLoadMore. Example: page 3 comes back empty,
                    // artistPage drops from 3 to 2, and the next load-more asks for page 3 again.
                    artistPage--;
                }
            }
        });

        // Depends on isPortrait having already been set by initView; before that the field is
        // false and the landscape layout is used.
        if(isPortrait){
            if(mBinding.dividerLayout != null && mBinding.dividerLayout.getChildCount() > 0){
                int childCount = mBinding.dividerLayout.getChildCount();
                for(int i = 0;i< childCount;i++){
                    TextView textView = (TextView) mBinding.dividerLayout.getChildAt(i);
                    // Example: typId 3 highlights the child tagged "0-3". With typId 0 the first
                    // child is highlighted. Every child gets this fragment as its click listener
                    // either way.
                    if(typId != 0){
                        if(("0-"+typId).equals(textView.getTag().toString())){
                            setTextViewState(true,textView);
                        }
                    }else {
                        if(i==0){
                            setTextViewState(true,textView);
                        }
                    }
                    textView.setOnClickListener(this);
                    types.add(textView);
                }
            }
            if(mBinding.optionalLayout != null  && mBinding.optionalLayout.getChildCount() > 0){
                int childCount = mBinding.optionalLayout.getChildCount();
                for(int i = 0;i< childCount;i++){
                    TextView textView = (TextView) mBinding.optionalLayout.getChildAt(i);
                    if(sexId != 0){
                        if(("1-"+sexId).equals(textView.getTag().toString())){
                            setTextViewState(true,textView);
                        }
                    }else {
                        if(i==0){
                            setTextViewState(true,textView);
                        }
                    }
                    textView.setOnClickListener(this);
                    types.add(textView);
                }
            }
        }else {
            // In landscape a single layout holds both groups, so each child is tested against the
            // type rule and against the sex rule.
            if(mBinding.singerTypeLayout != null && mBinding.singerTypeLayout.getChildCount() > 0){
                int childCount = mBinding.singerTypeLayout.getChildCount();
                for(int i = 0;i< childCount;i++){
                    TextView textView = (TextView) mBinding.singerTypeLayout.getChildAt(i);
                    if(typId != 0){
                        if(("0-"+typId).equals(textView.getTag().toString())){
                            setTextViewState(true,textView);
                        }
                    }else {
                        if(i==0){
                            setTextViewState(true,textView);
                        }
                    }
                    if(sexId != 0){
                        if(("1-"+sexId).equals(textView.getTag().toString())){
                            setTextViewState(true,textView);
                        }
                    }else {
                        // With no sexId, index 5 is highlighted, the first position after the five
                        // type tabs.
                        if(i==5){
                            setTextViewState(true,textView);
                        }
                    }
                    textView.setOnClickListener(this);
                    types.add(textView);
                }
            }
        }
    }
    @Override
    public void initView() {
        if(DeviceType.isA40()){
            mBinding.getRoot().setBackgroundResource(R.drawable.a40_main_thunder_bg);
        }
        mBinding.backTextView.setOnClickListener(v -> {
            // Ignores a second tap that comes within 300 ms of the last one.
            if(ThreadUtils.isRapidClick(300)){
                return;
            }
            back();
        });

        isPortrait = ScreenUtil.isPortraitMode();

        // Shows a cached landscape or portrait singer bitmap as a placeholder. If the cache
        // returns null, the view keeps whatever image its layout gives it.
        if(!isPortrait){
            Bitmap imageCache = BitmapCache.getInstance().getHSinger();
            if(imageCache != null){
                mBinding.preLoadImage.setImageBitmap(imageCache);
            }
        }else {
            Bitmap imageCache = BitmapCache.getInstance().getVSinger();
            if(imageCache != null){
                mBinding.preLoadImage.setImageBitmap(imageCache);
            }
        }

        adapter = new SingerListAdapter();
        // The wrapper adds an empty TextView as header and the list_bottom_empty_view layout as
        // footer around the singer items.
        SmartRecyclerAdapter wrapper = new SmartRecyclerAdapter(adapter);
        wrapper.setFooterLayoutId(R.layout.list_bottom_empty_view);
        wrapper.setHeaderView(new TextView(getActivity()));
        // Three columns in portrait, five in landscape, scrolling vertically.
        mBinding.singerListRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), ScreenUtil.isPortraitMode() ? 3 : 5, RecyclerView.VERTICAL, false));
        mBinding.singerListRecyclerView.setAdapter(wrapper);

        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(15);
        pagerConfig.setSnapType(SnapEnum.NONE);
        pagerConfig.setThreshold(2);
        // The helper is attached to the RecyclerView and calls back into onLoadMore and
        // onPageChanged. onDestroy detaches it.
        mPreNextPagerHelper  =  new PreNextPagerHelper(mBinding.singerListRecyclerView,pagerConfig);
        mPreNextPagerHelper.setPageListener(this);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is looked up by the adapter's position. Anything that is not an Artist is
            // ignored.
            Object item = adapter.getItem(position);
            if (item instanceof Artist) {
                // 点歌
                NavParams.Builder builder = new NavParams.Builder();
                // Asks the router to reuse an existing singer page. The NavParams go along inside
                // the bundle under nav_params_key.
                builder.setReusePage(true);
                NavParams navParams = builder.build();
                Artist singer = (Artist) item;
                Bundle bundle = new Bundle();
                bundle.putInt("artist_id", singer.getActorNo());
                bundle.putString("artist_name", singer.getActorName());
                bundle.putString("artist_big_pic", singer.getActorBigPicture());
                bundle.putString("artist_video_url", singer.getActorVideo());
                bundle.putParcelable("nav_params_key", navParams);
                // Passes the singer's number, name, big picture and video URL as arguments to the
                // singer page, then reports the tap with the singer's name as the fourth field.
                NavigatorRouter.navigate("/biz_home/home/SingerFragment", bundle);
                //上报事件
                EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                eventBuilder.setStr12("进入歌星二级页");
                eventBuilder.setStr22("点歌");
                eventBuilder.setStr32("歌星页面");
                eventBuilder.setStr42(singer.getActorName());
                EventBatcher.getInstance().report(eventBuilder.build());
            }
        });

        mBinding.phoneSongLayout.setOnClickListener(v -> {
            showPhoneQrCodePopView();
        });

        mBinding.searchViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorRouter.navigate("/biz_search/search/SearchFragment");
                //上报事件
                EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                eventBuilder.setStr12("二级页搜索条");
                eventBuilder.setStr22("搜索");
                eventBuilder.setStr32(TAG);
                EventBatcher.getInstance().report(eventBuilder.build());
            }
        });

        // Posts false on btn_back_home_show_key whenever this page is built. onHiddenChanged posts
        // the same value again each time the page is shown.
        MessageBus.getInstance().with("btn_back_home_show_key",Boolean.class).postValue(false);

        adapterSelfServiceOrder();

        SongPickTracker.getInstance().postPath("B1");
    }

    @Override
    public void onLoading() {

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Only the page number changes; the filter already stored in the request body is kept. The
        // observer then appends the result because artistPage is above 1 and isTabClick is false.
        artistPage += 1;
        request.setNewTypeId(artistPage);
        mViewModel.loadSingers(request, getViewLifecycleOwner());
    }

    @Override
    public void onDestroy() {
        // Empties the adapter's data and drops the adapter before detaching the pager helper, then
        // clears SingerImageCache, and only after that hands over to the base class.
        mBinding.singerListRecyclerView.destroyDrawingCache();
        adapter.getData().clear();
        adapter = null;
        if(mPreNextPagerHelper != null){
            mPreNextPagerHelper.detach();
        }
        SingerImageCache.getInstance().clearCache();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Bundle bundle = getArguments();
        // Runs only when the fragment becomes visible again while it is still added. Hiding it
        // does nothing here.
        if (!hidden && isAdded()) {
            Logger2.info(TAG," SingerListFragment onHiddenChanged hidden "+hidden+" arguments "+bundle);
            MessageBus.getInstance().with("btn_back_home_show_key",Boolean.class).postValue(false);
            SongPickTracker.getInstance().postPath("B1");
            // Arguments that carry fragment_back_key set to true keep the current list and
            // filters. Any other arguments, or none, lead to a full reload with their typId and
            // sexId.
            boolean isBack = bundle != null && bundle.getBoolean("fragment_back_key");
            if(!isBack){
                reload(bundle);
            }
        }
    }

    @Override
    public void onPageChanged(int page) {

    }

    @Override
    public SingerListViewModel getViewModel() {
        // Scoped to this fragment. ViewModelProvider returns the same stored instance for the same
        // owner, so repeated calls share one view model.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SingerListViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Only views with a String tag are handled. A String tag outside the cases below changes
        // no filter, yet still resets to page 1 and reloads.
        if (v.getTag() != null && v.getTag() instanceof String) {
            switch ((String) v.getTag()) {
                // Example: tag "0-2" sets the type id to 2 and highlights only this view among
                // types[0..4]. The sex id keeps its last value.
                case "0-0":
                    request.getBody().setActornewtypeid(0);
                    handleTypeState(v);
                    break;
                case "0-1":
                    request.getBody().setActornewtypeid(1);
                    handleTypeState(v);
                    break;
                case "0-2":
                    request.getBody().setActornewtypeid(2);
                    handleTypeState(v);
                    break;
                case "0-3":
                    request.getBody().setActornewtypeid(3);
                    handleTypeState(v);
                    break;
                case "0-4":
                    request.getBody().setActornewtypeid(4);
                    handleTypeState(v);
                    break;
                case "1-0":
                    request.getBody().setActorsexid(0);
                    handleSexTypeState(v);
                    break;
                case "1-1":
                    request.getBody().setActorsexid(1);
                    handleSexTypeState(v);
                    break;
                case "1-2":
                    request.getBody().setActorsexid(2);
                    handleSexTypeState(v);
                    break;
                case "1-3":
                    request.getBody().setActorsexid(3);
                    handleSexTypeState(v);
                    break;
            }
            // Turns loading of more pages back on before the list restarts at page 1.
            mPreNextPagerHelper.setLoadMoreFlag(true);
            artistPage  = 1;
            request.setNewTypeId(artistPage);

            EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
            eventBuilder.setStr12("歌星分类");
            eventBuilder.setStr22("点歌");
            // Reports both current ids in parentheses, joined by a full-width comma. For type 2
            // and sex 1 this gives "(2，1)".
            eventBuilder.setStr32("("+request.getBody().getActornewtypeid()+"，"+request.getBody().getActorsexid()+")");
            EventBatcher.getInstance().report(eventBuilder.build());

            // Empties the grid at once, so the previous category's rows do not stay under the new
            // tab when its first page is empty.
            if(adapter != null){
                adapter.setList(null);
            }
            // Makes the observer replace the list. The emptied grid then stays empty if the new
            // first page has no singers.
            isTabClick = true;
            mViewModel.loadSingers(request, getViewLifecycleOwner());
        }
    }

    private void handleSexTypeState(View v) {
        // Sex tabs are indexes 5 to 8, so this assumes at least nine tabs in types. Each is dimmed
        // and then the clicked view is highlighted.
        List<TextView> sexList = types.subList(5,9);
        for(TextView textView : sexList){
            setTextViewState(false,textView);
        }
        setTextViewState(true,v);
    }

    private void handleTypeState(View v) {
        // Type tabs are indexes 0 to 4. Each is dimmed and then the clicked view is highlighted.
        List<TextView> typeList = types.subList(0,5);
        for(TextView textView : typeList){
            setTextViewState(false,textView);
        }
        setTextViewState(true,v);
    }

    /**
     * Selected tabs get the singer_list_type background at full opacity. Other tabs lose their
     * background and drop to 0.4 opacity. The text stays white in both states, and views that are
     * not TextViews are left unchanged.
     */
    private void setTextViewState(boolean isSelected, View v){
        if(v instanceof TextView){
            TextView textView = (TextView) v;
            if(isSelected){
                textView.setBackgroundResource(ViewUtils.getDrawableId("singer_list_type"));
                textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                textView.setAlpha(1.0f);
            }else {
                textView.setBackground(null);
                textView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                textView.setAlpha(0.4f);
            }
        }
    }

    private void setTitleParams() {
        // Only in portrait with two or more displays is the title moved to a 160 px left margin.
        // The cast assumes the title sits in a ConstraintLayout.
        if (ScreenUtil.isPortraitMode() && DisplayInfo.getDisplayCount() >= 2) {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.titleView.getLayoutParams();
            layoutParams.leftMargin = 160;
            mBinding.titleView.setLayoutParams(layoutParams);
        }
    }

    private void reload(Bundle bundle){
        // Same start-up path as initData, run again with the typId and sexId from the new
        // arguments. Missing keys give 0, which selects the first tab of each group.
        int typeId = 0,sexId = 0;
        if(bundle != null){
            typeId = bundle.getInt("typId");
            sexId = bundle.getInt("sexId");
        }
        if(adapter != null){
            adapter.setList(null);
        }

        artistPage = 1;
        request = new ArtistFetchParams();
        request.setNewTypeId(artistPage);
        request.setSexId(30);
        fetchArtistBody = new FetchArtistBody();
        fetchArtistBody.setActornewtypeid(typeId);
        fetchArtistBody.setActorsexid(sexId);
        request.setBody(fetchArtistBody);
        mViewModel.loadSingers(request, getViewLifecycleOwner());

        // Every old tab is dimmed and the list is emptied before it is rebuilt, so only the tabs
        // matching the new ids end up highlighted and no tab is added twice.
        for(TextView textView : types){
            setTextViewState(false,textView);
        }
        types.clear();

        if(isPortrait){
            if(mBinding.dividerLayout != null && mBinding.dividerLayout.getChildCount() > 0){
                int childCount = mBinding.dividerLayout.getChildCount();
                for(int i = 0;i< childCount;i++){
                    TextView textView = (TextView) mBinding.dividerLayout.getChildAt(i);
                    if(typeId != 0){
                        if(("0-"+typeId).equals(textView.getTag().toString())){
                            setTextViewState(true,textView);
                        }
                    }else {
                        if(i==0){
                            setTextViewState(true,textView);
                        }
                    }

                    textView.setOnClickListener(this);
                    types.add(textView);
                }
            }

            if(mBinding.optionalLayout != null  && mBinding.optionalLayout.getChildCount() > 0){
                int childCount = mBinding.optionalLayout.getChildCount();
                for(int i = 0;i< childCount;i++){
                    TextView textView = (TextView) mBinding.optionalLayout.getChildAt(i);
                    if(sexId != 0){
                        if(("1-"+sexId).equals(textView.getTag().toString())){
                            setTextViewState(true,textView);
                        }
                    }else {
                        if(i==0){
                            setTextViewState(true,textView);
                        }
                    }
                    textView.setOnClickListener(this);
                    types.add(textView);
                }
            }
        }else {
            if(mBinding.singerTypeLayout != null && mBinding.singerTypeLayout.getChildCount() > 0){
                int childCount = mBinding.singerTypeLayout.getChildCount();
                for(int i = 0;i< childCount;i++){
                    TextView textView = (TextView) mBinding.singerTypeLayout.getChildAt(i);
                    if(typeId != 0){
                        if(("0-"+typeId).equals(textView.getTag())){
                            setTextViewState(true,textView);
                        }
                    }else {
                        if(i==0){
                            setTextViewState(true,textView);
                        }
                    }
                    if(sexId != 0){
                        if(("1-"+sexId).equals(textView.getTag())){
                            setTextViewState(true,textView);
                        }
                    }else {
                        if(i==5){
                            setTextViewState(true,textView);
                        }
                    }

                    textView.setOnClickListener(this);
                    types.add(textView);
                }
            }
        }

        // Also hides the phone-song entry on an unknown chip, the same way adapterSelfServiceOrder
        // does.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            mBinding.phoneSongLayout.setVisibility(View.GONE);
        }
    }

    private void reloadAnimation(boolean isVertical){
        // The vertical case slides the grid up from 651 px below to its place; the other case
        // slides it down by 651 px. Either move takes 400 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0,isVertical ? 651 : 0,isVertical ? 0 : 651);
        translateAnimation.setDuration(400);
        mBinding.singerListRecyclerView.startAnimation(translateAnimation);

        // Moves the singerTypeLayout tabs horizontally by 136 px in the matching direction, with
        // the same 400 ms duration.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(isVertical ? -136 : 0,isVertical ? 0 : -136, 0,0);
        translateAnimation1.setDuration(400);
        mBinding.singerTypeLayout.startAnimation(translateAnimation1);
    }

    public PhoneQrPopView mPhoneQrCodePopupView;
    private void showPhoneQrCodePopView() {
        // Acts as a toggle: a popup that is already showing is dismissed. onDismiss clears the
        // field, so the next tap creates a new popup.
        if (mPhoneQrCodePopupView != null) {
            mPhoneQrCodePopupView.dismiss();
        } else {
            mPhoneQrCodePopupView = new PhoneQrPopView(getContext()) {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    mPhoneQrCodePopupView = null;
                }
            };
            mPhoneQrCodePopupView.show();
        }
    }

    private void adapterSelfServiceOrder() {
        // On an unknown chip both the phone-song and self-service entries are hidden. Only the
        // click handler set at the end is still attached.
        boolean selfOperator = ChipClient.getChipInfo().isUnknownChip();
        if (selfOperator) {
            mBinding.phoneSongLayout.setVisibility(View.GONE);
            mBinding.selfServiceOrderLayout.setVisibility(View.GONE);
        } else {
            // The service icon is shown only when the ERP server is the only server and the
            // settings enable the icon. Otherwise the self-service entry is hidden.
            boolean isICSOperator = CallManager.getInstance().isErpServerOnly() && AddressManager.getInstance().getSettingsReader().isServerIconEnabled();
            if (isICSOperator) {//显示服务图标
                mBinding.selfServiceOrderIcon.setImageResource(ViewUtils.getDrawableId("top_server_icon"));
            } else {
                mBinding.selfServiceOrderLayout.setVisibility(View.GONE);
                if (ScreenUtil.isPortraitMode()) {
                    ViewGroup.LayoutParams layoutParams = mBinding.phoneSongLayout.getLayoutParams();
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        ((ConstraintLayout.LayoutParams) layoutParams).rightMargin = (getResources().getDimensionPixelOffset(R.dimen.res_dp_30));
                    }
                    // In portrait, with the service entry gone, the phone-song entry widens to 144
                    // dp with a 30 dp right margin and shows its description text.
                    layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.res_dp_144);
                    mBinding.phoneSongDesc.setVisibility(View.VISIBLE);
                    // The icon gets 25 dp left and 15 dp top margins. Its right and bottom
                    // constraints are set to -1, which is ConstraintLayout's UNSET, so it is held
                    // only from the top left.
                    ViewGroup.LayoutParams layoutParams1 = mBinding.phoneSongIcon.getLayoutParams();
                    if (layoutParams1 instanceof ConstraintLayout.LayoutParams) {
                        ((ConstraintLayout.LayoutParams) layoutParams1).setMargins(getResources().getDimensionPixelOffset(R.dimen.res_dp_25), getResources().getDimensionPixelOffset(R.dimen.res_dp_15), 0, 0);
                        ((ConstraintLayout.LayoutParams) layoutParams1).rightToRight = -1;
                        ((ConstraintLayout.LayoutParams) layoutParams1).bottomToBottom = -1;
                    }
                }
            }
        }
        mBinding.selfServiceOrderLayout.setOnClickListener((v) -> {
            CallManager mConfigManager = CallManager.getInstance();
            boolean hasErpServerName = mConfigManager.hasErpServerName();
            boolean equals = "利通ERP".equals(mConfigManager.getErpServerName());
            boolean THIRD_ERP_ISEMPTY = TextUtils.isEmpty(mConfigManager.getThirdErpIp());
            // Example: a configured name equal to the literal with a non-empty third-party ERP IP
            // starts the first ERP. Any other configured name starts the second. The matching name
            // with an empty IP falls through to the "not configured" toast.
            if (hasErpServerName && equals && !THIRD_ERP_ISEMPTY) {
                ServiceLocator.getGameService().startLTERP(getContext());
            } else if (hasErpServerName && !equals) {
                ServiceLocator.getGameService().startSYERP(getContext());
            } else {
                ToastUtils.showShort(getContext(), AppInstance.getApplication().getResources().getString(R.string.home_service_not_config));
            }
        });
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }
}
