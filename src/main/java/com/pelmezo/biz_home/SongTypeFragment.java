/*
 * Shows a paged grid of song-list albums and opens an album page when one is tapped. On attach it
 * publishes a map that hides some shared top-bar items, and on destroy it publishes the same map
 * again with those items shown. initView must run before initData, because the data observer and
 * the load-more callback use the adapter and pager helper that initView creates. Pages are fetched
 * through the view model with one reused request object, while mPage tracks the page last
 * requested. In portrait mode the page also offers a phone QR popup, a self-service order entry
 * and a search entry, each dispatched by view id in onClick.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SongTypeAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSongTypeBinding;
import com.pelmezo.biz_home.viewmodel.SongTypeViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.enums.TopFrgViewEnum;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.lib_common.gridpager.PreNextPagerHelper;
import com.pelmezo.lib_common.gridpager.SnapEnum;
import com.pelmezo.lib_common.navigator.NavParams;
import com.pelmezo.lib_common.reported.entity.EventFunction;

import app.util2.AppInstance;
import app.util2.LoggerUtil;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.control2.PhoneQrPopView;
import app.bitmap.BitmapCache;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.ui.ViewUtils;
import app.call.manager.CallManager;
import app.score.config.AddressManager;
import app.report.EventBatcher;
import app.report.playback.SongPickTracker;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@FragmentDestination
public class SongTypeFragment extends BaseContentFragment<SongTypeViewModel, HomeFragmentSongTypeBinding> implements PreNextPagerHelper.PageListener, View.OnClickListener {

    /**
     * One-based page number of the last request; onLoadMore raises it and the observer lowers it
     * again when a later page comes back empty.
     */
    public int mPage = 1;
    public SongTypeAdapter mListAdapter;
    public PhoneQrPopView mPhoneQrCodePopupView;
    public PreNextPagerHelper mPreNextPagerHelper;
    /**
     * Built once in initData and reused for every page; only its page value changes afterwards.
     */
    public RankCommonRequest mRequest;
    /**
     * Top-bar visibility flags keyed by TopFrgViewEnum keys; this same instance is posted on
     * attach with false values and again on destroy with true values.
     */
    public Map<String, Boolean> mapTopView = new HashMap<>();

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_song_type;
    }

    @Override
    public void initData() {
        // The first request asks for page mPage (1 at this point) with 16 items per page.
        RankCommonRequest.Builder builder = new RankCommonRequest.Builder();
        builder.setPage2(mPage);
        builder.setSize2(16);
        mRequest = builder.build();
        mViewModel.loadRankAlbums(mRequest, getViewLifecycleOwner());

        // Page 1 replaces the list and hides the placeholder image only when data arrived, so an
        // empty first page leaves the placeholder visible. For later pages, load-more is
        // re-enabled first, then data is appended, or mPage is stepped back so the next scroll
        // asks for the same page again. Example: mPage 2 returns empty, mPage goes back to 1, and
        // the next onLoadMore requests 2 again.
        mViewModel.albums.observe(getViewLifecycleOwner(), listResource -> {
            if (mPage == 1) {
                if (listResource != null && listResource.size() > 0) {
                    mListAdapter.setList(listResource);
                    mBinding.preLoadImage.setVisibility(View.GONE);
                }
            } else {
                if (mPreNextPagerHelper != null) {
                    mPreNextPagerHelper.setLoadMoreFlag(true);
                }
                if (listResource != null && listResource.size() > 0) {
                    mListAdapter.addData(listResource);
                } else {
                    mPage--;
                }
            }
        });
    }

    @Override
    public void initView() {
        // Chooses the cached placeholder bitmap for the current orientation; when that cache entry
        // is null, the layout's own image stays.
        if (!ScreenUtil.isPortraitMode() && null != BitmapCache.getInstance().getHSongType()) {
            mBinding.preLoadImage.setImageBitmap(BitmapCache.getInstance().getHSongType());
        }

        if (ScreenUtil.isPortraitMode()&&  null != BitmapCache.getInstance().getVSongType()) {
            mBinding.preLoadImage.setImageBitmap(BitmapCache.getInstance().getVSongType());
        }

        // The header, content and footer click listeners and the self-service setup apply only in
        // portrait mode; onClick tells targets apart by view id.
        if (ScreenUtil.isPortraitMode()) {
            mBinding.headerLayout.setOnClickListener(this);
            mBinding.contentLayout.setOnClickListener(this);
            mBinding.footerLayout.setOnClickListener(this);
            adapterSelfServiceOrder();
        }
        mBinding.backText.setOnClickListener(this);
        mBinding.titleText.setText(R.string.song_type_title);
        mListAdapter = new SongTypeAdapter(R.layout.item_song_type_layout);
        // The grid uses 3 columns in portrait and 5 in landscape, and the divider's second
        // argument is 38 only in portrait.
        mBinding.songList.setLayoutManager(new GridLayoutManager(getContext(), ScreenUtil.isPortraitMode() ? 3 : 5));
        mBinding.songList.addItemDecoration(new RecyclerviewDividerDecoration(0, ScreenUtil.isPortraitMode() ? 38 : 0));

        // The footer is inflated against the list's parent so it gets layout params, but it is not
        // attached there, because the adapter adds it as its footer.
        ViewGroup parent = (ViewGroup) mBinding.songList.getParent();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_type_song_foot, parent, false);
        mListAdapter.setFooterView(view);
        mBinding.songList.setAdapter(mListAdapter);

        PreNextPagerHelper.PagerConfig pagerConfig = new PreNextPagerHelper.PagerConfig(15);
        pagerConfig.setSnapType(SnapEnum.NONE);
        pagerConfig.setThreshold(2);
        // The helper watches the list's scrolling and calls back onLoadMore on this fragment.
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.songList, pagerConfig);
        mPreNextPagerHelper.setPageListener(this);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only Album items react. An album whose havesubclass is 1 opens the tabbed album
                // page and any other value opens the plain album page. Both get the same bundle,
                // with the reuse-page flag set in the nav params.
                Object item = adapter.getItem(position);
                if (item instanceof Album) {
                    Album album = (Album) item;
                    Bundle bundle = new Bundle();
                    bundle.putInt("moduleid", album.getModuleid());
                    bundle.putString("modulename", album.getModulename());
                    bundle.putString("moduleurl", album.getLocalPicture());
                    NavParams.Builder builder1 = new NavParams.Builder();
                    builder1.setReusePage(true);
                    bundle.putParcelable("nav_params_key", builder1.build());
                    if (album.getHavesubclass() == 1) {
                        NavigatorRouter.navigate("/biz_home/home/TabAlbumFragment", bundle);
                    } else {
                        NavigatorRouter.navigate("/biz_home/home/AlbumFragment", bundle);
                    }
                    // After navigating, the tap is reported as an event carrying two fixed labels
                    // and the album's module name.
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder functionBuilder = new EventFunction.EventFunctionBuilder();
                    functionBuilder.setStr12("歌单二级");
                    functionBuilder.setStr22("点歌");
                    functionBuilder.setStr32(album.getModulename());
                    eventBatcher.report(functionBuilder.build());
                }
            }
        });

        // Posts this page's path tag on first build; onHiddenChanged posts it again whenever the
        // page is shown.
        SongPickTracker.getInstance().postPath("B5");
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        mapTopView.put(TopFrgViewEnum.LOGO.key, false);
        if (ScreenUtil.isPortraitMode()) {
            mapTopView.put(TopFrgViewEnum.PHONE.key, false);
            mapTopView.put(TopFrgViewEnum.SERVER.key, false);
            mapTopView.put(TopFrgViewEnum.SEARCH.key, false);
        }
        // The LANGUAGE flag is set only while a transfer server IP is configured; onDestroy checks
        // the same condition when it restores the flag.
        if (!android.text.TextUtils.isEmpty(AddressManager.getInstance().getTransferServerIp())) {
            mapTopView.put(TopFrgViewEnum.LANGUAGE.key, false);
        }
        LiveEventBus.getInstance().getChannel("home_top_view_show_key", Map.class).setValue(mapTopView);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onPageChanged(int i) {

    }

    @Override
    public void onLoadMore() {
        // Increments before sending, so the request carries the next page number.
        mRequest.setPage(++mPage);
        mViewModel.loadRankAlbums(mRequest, getViewLifecycleOwner());
    }

    @Override
    public void onClick(View v) {
        // Taps arriving within 300 ms of the previous one are logged and dropped.
        if (ThreadUtils.isRapidClick(300)) {
            LoggerUtil.info("BaseContentFragment", " fastClick  ");
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.cl_phone_song) {
            showPhoneQrCodePopView();
        } else if (viewId == R.id.cl_self_service_order) {
            CallManager manager = CallManager.getInstance();
            boolean hasServerName = manager.hasErpServerName();
            // The ERP branch compares the configured server name with one fixed label. A match
            // with a third-party IP present starts one ERP service, and any other non-empty name
            // starts the other service. A match without an IP, or no server name at all, shows a
            // not-configured toast.
            boolean isLTEExpress = "利通ERP".equals(manager.getErpServerName());
            boolean isThirdIpEmpty = TextUtils.isEmpty(manager.getThirdErpIp());

            if (hasServerName && isLTEExpress && !isThirdIpEmpty) {
                ServiceLocator.getGameService().startLTERP(getContext());
            } else if (hasServerName && !isLTEExpress) {
                ServiceLocator.getGameService().startSYERP(getContext());
            } else {
                ToastUtils.showShort(getContext(), AppInstance.getApplication().getResources().getString(R.string.home_service_not_config));
            }
        } else if (viewId == R.id.cl_search_view) {
            // The search report is labelled by whether the current primary fragment is
            // HomeFragment. When no primary fragment exists the report is skipped, but navigation
            // to search still happens.
            Fragment fragment = NavigatorRouter.getPrimaryFragment();
            if (null != fragment) {
                String className = fragment.getClass().getSimpleName();
                EventBatcher eventBatcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder functionBuilder = new EventFunction.EventFunctionBuilder();
                functionBuilder.setStr12(className.equals("HomeFragment") ? "主页面搜索条" : "二级页搜索条");
                functionBuilder.setStr22("搜索");
                functionBuilder.setStr32(className);
                eventBatcher.report(functionBuilder.build());
            }
            NavigatorRouter.navigate("/biz_search/search/SearchFragment");

        } else if (viewId == R.id.tv_back) {
            back();
        }
    }

    /**
     * Acts as a toggle: a second tap dismisses the open popup. The dismiss callback clears the
     * field, so the next tap builds a new popup.
     */
    private void showPhoneQrCodePopView() {
        if (null != mPhoneQrCodePopupView) {
            mPhoneQrCodePopupView.dismiss();
            return;
        }
        mPhoneQrCodePopupView = new PhoneQrPopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mPhoneQrCodePopupView = null;
            }
        };
        mPhoneQrCodePopupView.show();
    }

    private void adapterSelfServiceOrder() {
        // On an unknown chip both the header and footer are hidden. With ERP-only service and the
        // server icon enabled, the side icon is set and everything stays visible. Otherwise only
        // the footer is hidden.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            mBinding.headerLayout.setVisibility(View.GONE);
            mBinding.footerLayout.setVisibility(View.GONE);
        } else if (CallManager.getInstance().isErpServerOnly() && AddressManager.getInstance().getSettingsReader().isServerIconEnabled()) {
            mBinding.sideIcon.setImageResource(ViewUtils.getDrawableId("top_server_icon"));
        } else {
            mBinding.footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties and drops the adapter, then flips the same top-bar keys back to true and
        // republishes the map so the shared top bar restores them.
        mListAdapter.getData().clear();
        mListAdapter = null;
        mapTopView.put(TopFrgViewEnum.LOGO.key, true);
        if (ScreenUtil.isPortraitMode()) {
            mapTopView.put(TopFrgViewEnum.PHONE.key, true);
            mapTopView.put(TopFrgViewEnum.SERVER.key, true);
            mapTopView.put(TopFrgViewEnum.SEARCH.key, true);
        }
        if (!android.text.TextUtils.isEmpty(AddressManager.getInstance().getTransferServerIp())) {
            mapTopView.put(TopFrgViewEnum.LANGUAGE.key, true);
        }
        LiveEventBus.getInstance().getChannel("home_top_view_show_key", Map.class).setValue(mapTopView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isAdded()) {
            SongPickTracker.getInstance().postPath("B5");
        }
    }

    @Override
    public SongTypeViewModel getViewModel() {
        // The view model is scoped to this fragment's own store and built with the
        // application-level factory.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SongTypeViewModel.class);
    }
}
