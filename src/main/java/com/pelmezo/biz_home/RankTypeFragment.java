/*
 * Shows a paged grid of rank albums. The first page is requested in initData and further pages
 * come from the PreNextPagerHelper's onLoadMore callback. Every result arrives through one
 * LiveData observer on the view model's albums, which uses mPage to decide whether to replace or
 * extend the adapter list. mRequest, mPage, mRankAdapter and mPreNextPagerHelper are shared by
 * these callbacks, and the adapter and pager they use are built in initView. onAttach posts a map
 * hiding top-bar items on the event bus, and onDestroy posts the same map with those items shown
 * again.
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
import com.pelmezo.biz_home.adapter.RankListAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSongTypeBinding;
import com.pelmezo.biz_home.viewmodel.RankTypeViewModel;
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
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.control2.PhoneQrPopView;
import app.bitmap.BitmapCache;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.ui.ViewUtils;
import app.call.manager.CallManager;
import app.score.config.AddressManager;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.report.EventBatcher;
import app.report.playback.SongPickTracker;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@FragmentDestination
public class RankTypeFragment extends BaseContentFragment<RankTypeViewModel, HomeFragmentSongTypeBinding> implements View.OnClickListener, PreNextPagerHelper.PageListener {
    /**
     * Built once in initData and reused for every page; onLoadMore only changes its page before
     * reloading.
     */
    public RankCommonRequest mRequest;
    public RankListAdapter mRankAdapter;
    public PreNextPagerHelper mPreNextPagerHelper;
    /**
     * Page number of the most recent request, starting at 1. The observer treats page 1 as a
     * replacement load and steps this back by one when a later page comes back empty.
     */
    public int mPage = 1;
    /**
     * Holds the open phone QR popup, or null. The popup's onDismiss clears it so the next click
     * builds a new one.
     */
    public PhoneQrPopView mPhoneQrCodePopupView;
    /**
     * Top-bar visibility keyed by TopFrgViewEnum keys. The same map instance is posted with false
     * values on attach and true values on destroy.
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
        mViewModel.loadRank(mRequest, getViewLifecycleOwner());
        // On page 1 a non-empty list replaces the adapter data and hides the placeholder image; an
        // empty first page leaves the placeholder showing. On later pages the pager's load-more
        // flag is set to true before the result is handled. A non-empty result is appended, and an
        // empty one rolls mPage back. For example, if page 3 is empty mPage returns to 2, so the
        // next onLoadMore asks for page 3 again.
        mViewModel.albums.observe(getViewLifecycleOwner(), albumList -> {
            if (mPage == 1) {
                if (albumList != null && albumList.size() > 0) {
                    mRankAdapter.setList(albumList);
                    mBinding.preLoadImage.setVisibility(View.GONE);
                }
            } else {
                if (mPreNextPagerHelper != null) {
                    mPreNextPagerHelper.setLoadMoreFlag(true);
                }
                if (albumList != null && albumList.size() > 0) {
                    mRankAdapter.addData(albumList);
                } else {
                    mPage--;
                }
            }
        });
    }

    @Override
    public void initView() {
        // The placeholder bitmap follows orientation: the horizontal cached image in landscape and
        // the vertical one in portrait, each skipped when the cache returns null.
        if (!ScreenUtil.isPortraitMode() && BitmapCache.getInstance().getHRanking() != null) {
            mBinding.preLoadImage.setImageBitmap(BitmapCache.getInstance().getHRanking());
        }
        if (ScreenUtil.isPortraitMode() && BitmapCache.getInstance().getVRanking() != null) {
            mBinding.preLoadImage.setImageBitmap(BitmapCache.getInstance().getVRanking());
        }
        // Header, content and footer click listeners are wired only in portrait; onClick
        // dispatches on the clicked view's id.
        if (ScreenUtil.isPortraitMode()) {
            mBinding.headerLayout.setOnClickListener(this);
            mBinding.contentLayout.setOnClickListener(this);
            mBinding.footerLayout.setOnClickListener(this);
            adapterSelfServiceOrder();
        }
        mBinding.backText.setOnClickListener(this);
        mBinding.titleText.setText(R.string.rank_type_title);

        mRankAdapter = new RankListAdapter(R.layout.item_song_type_layout);
        // 3 columns in portrait and 5 in landscape; the divider spacing is 41 in portrait and 0
        // otherwise.
        mBinding.songList.setLayoutManager(new GridLayoutManager(getContext(), ScreenUtil.isPortraitMode() ? 3 : 5));
        mBinding.songList.addItemDecoration(new RecyclerviewDividerDecoration(0, ScreenUtil.isPortraitMode() ? 41 : 0));
        // The footer is inflated with the list's parent for layout params but not attached to it
        // (false), because the adapter adds it as its footer.
        ViewGroup parent = (ViewGroup) mBinding.songList.getParent();
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_type_song_foot, parent, false);
        mRankAdapter.setFooterView(footerView);
        mBinding.songList.setAdapter(mRankAdapter);
        PreNextPagerHelper.PagerConfig config = new PreNextPagerHelper.PagerConfig(15);
        config.setSnapType(SnapEnum.NONE);
        config.setThreshold(2);
        // The helper watches songList and calls back into this fragment, so onLoadMore drives
        // paging.
        mPreNextPagerHelper = new PreNextPagerHelper(mBinding.songList, config);
        mPreNextPagerHelper.setPageListener(this);

        mRankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only Album items react to a click; any other item type is ignored.
                Object tSource = adapter.getItem(position);
                if (tSource instanceof Album) {
                    Album albumNew = (Album) tSource;

                    Bundle bundle = new Bundle();
                    bundle.putInt("moduleid", albumNew.getModuleid());
                    bundle.putString("modulename", albumNew.getModulename());
                    bundle.putString("moduleurl", albumNew.getLocalPicture());
                    bundle.putBoolean("album_show_num", true);
                    NavParams.Builder navBuilder = new NavParams.Builder();
                    navBuilder.setReusePage(true);
                    bundle.putParcelable("nav_params_key", navBuilder.build());
                    bundle.putBoolean("album_song_type", true);
                    // A havesubclass value of 1 routes to the tabbed album page and any other
                    // value to the plain album page. Both receive the same bundle, including nav
                    // params that ask for page reuse.
                    if (albumNew.getHavesubclass() == 1){
                        NavigatorRouter.navigate("/biz_home/home/TabAlbumFragment", bundle);
                    }else {
                        NavigatorRouter.navigate("/biz_home/home/AlbumFragment", bundle);
                    }

                    // Reports the click with two fixed labels and the album's module name as the
                    // third field.
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                    eventBuilder.setStr12("排行榜二级");
                    eventBuilder.setStr22("点歌");
                    eventBuilder.setStr32(albumNew.getModulename());
                    eventBatcher.report(eventBuilder.build());
                }
            }
        });
        // Records path "B4" when the view is set up; onHiddenChanged records it again each time
        // the fragment is shown.
        SongPickTracker.getInstance().postPath("B4");
    }

    @Override
    public RankTypeViewModel getViewModel() {
        // The view model is scoped to this fragment and created through the application-backed
        // AndroidViewModelFactory.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(RankTypeViewModel.class);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // LOGO is always hidden; PHONE, SERVER and SEARCH are hidden only in portrait, and
        // LANGUAGE only when the language setting is enabled. onDestroy repeats these conditions
        // with true values.
        mapTopView.put(TopFrgViewEnum.LOGO.key, false);
        if (ScreenUtil.isPortraitMode()) {
            mapTopView.put(TopFrgViewEnum.PHONE.key, false);
            mapTopView.put(TopFrgViewEnum.SERVER.key, false);
            mapTopView.put(TopFrgViewEnum.SEARCH.key, false);
        }
        if (AddressManager.getInstance().getSettingsReader().isLanguageEnabled()) {
            mapTopView.put(TopFrgViewEnum.LANGUAGE.key, false);
        }
        AppEventBus.getInstance().with("home_top_view_show_key", Map.class).setValue(mapTopView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The isAdded check keeps a detached fragment from recording the path.
        if (!hidden && isAdded()) {
            SongPickTracker.getInstance().postPath("B4");
        }
    }

    @Override
    public void onLoadMore() {
        // Pre-increment makes the request ask for the next page, for example page 1 becomes 2. The
        // same mRequest object is modified in place.
        mRequest.setPage(++mPage);
        mViewModel.loadRank(mRequest, getViewLifecycleOwner());
    }

    @Override
    public void onClick(View v) {
        // A click within 300 ms of the previous one is dropped.
        if (ThreadUtils.isRapidClick(300L)) {
            Logger2.info("BaseContentFragment", " fastClick  ");
            return;
        }
        if (v.getId() == R.id.cl_phone_song) {
            showPhoneQrCodePopView();
        } else if (v.getId() == R.id.cl_self_service_order) {
            CallManager callManager = CallManager.getInstance();
            boolean isTwoServer = callManager.hasErpServerName();
            boolean isLTE = "利通ERP".equals(callManager.getErpServerName());
            boolean isNullThirdErpIp = TextUtils.isEmpty(callManager.getThirdErpIp());
            // An LTE ERP server starts only when a third ERP IP is configured, and any other named
            // ERP server starts the second flow. Every other case shows a toast; for example, LTE
            // with an empty IP falls through to the toast.
            if ((isTwoServer && isLTE) && !isNullThirdErpIp) {
                ServiceLocator.getGameService().startLTERP(getContext());
            } else if (isTwoServer && !isLTE) {
                ServiceLocator.getGameService().startSYERP(getContext());
            } else {
                ToastUtils.showShort(getContext(), AppInstance.getApplication().getResources().getString(R.string.home_service_not_config));
            }
        } else if (v.getId() == R.id.cl_search_view) {
            // The report's first label depends on whether the primary fragment's simple name is
            // HomeFragment. Navigation to search still happens when there is no primary fragment.
            Fragment fragment = NavigatorRouter.getPrimaryFragment();
            if (null != fragment) {
                String name = fragment.getClass().getSimpleName();
                EventBatcher eventBatcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder eventBuilder = new EventFunction.EventFunctionBuilder();
                eventBuilder.setStr12(name.equals("HomeFragment") ? "主页面搜索条" : "二级页搜索条");
                eventBuilder.setStr22("搜索");
                eventBuilder.setStr32(name);
                eventBatcher.report(eventBuilder.build());
            }
            NavigatorRouter.navigate("/biz_search/search/SearchFragment");
        } else if (v.getId() == R.id.tv_back) {
            back();
        }
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void onLoading() {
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
    public void onDestroy() {
        super.onDestroy();
        // The adapter's list is cleared and the adapter reference dropped, after which the top-bar
        // items hidden in onAttach are switched back to visible.
        mRankAdapter.getData().clear();
        mRankAdapter = null;
        mapTopView.put(TopFrgViewEnum.LOGO.key, true);
        if (ScreenUtil.isPortraitMode()) {
            mapTopView.put(TopFrgViewEnum.PHONE.key, true);
            mapTopView.put(TopFrgViewEnum.SERVER.key, true);
            mapTopView.put(TopFrgViewEnum.SEARCH.key, true);
        }
        if (AddressManager.getInstance().getSettingsReader().isLanguageEnabled()) {
            mapTopView.put(TopFrgViewEnum.LANGUAGE.key, true);
        }
        AppEventBus.getInstance().with("home_top_view_show_key", Map.class).setValue(mapTopView);
    }

    /**
     * 根据芯片和服务器配置调整自助点歌入口
     */
    private void adapterSelfServiceOrder() {
        // An unknown chip hides both header and footer. Otherwise the footer stays only when the
        // ERP server is the sole server and the server icon setting is on, and then the side icon
        // is set.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            mBinding.headerLayout.setVisibility(View.GONE);
            mBinding.footerLayout.setVisibility(View.GONE);
        } else {
            if ((CallManager.getInstance().isErpServerOnly()) && AddressManager.getInstance().getSettingsReader().isServerIconEnabled()) {
                mBinding.sideIcon.setImageResource(ViewUtils.getDrawableId("top_server_icon"));
            } else {
                mBinding.footerLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showPhoneQrCodePopView() {
        // A click while the popup is open dismisses it instead of opening a second one.
        if (mPhoneQrCodePopupView != null) {
            mPhoneQrCodePopupView.dismiss();
            return;
        }
        PhoneQrPopView popupView = new PhoneQrPopView(getContext()) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mPhoneQrCodePopupView = null;
            }
        };
        popupView.show();
        mPhoneQrCodePopupView = popupView;
    }
}
