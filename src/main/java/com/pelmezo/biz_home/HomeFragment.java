/*
 * Builds in code a three-page pager: a voice page view, a RecyclerView of home cards, and a
 * third-app view, opening on the card page at index 1. initData fills the cards once from the view
 * model and listens on two event-bus channels. One channel moves the pager to a page. The other
 * carries a card's route and module id, which are used to navigate. The card providers resume only
 * when the card page is current, pause with the fragment, and are released together with the
 * page-change listener when the view is destroyed.
 */
package com.pelmezo.biz_home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.MainProviderMultiAdapter;
import com.pelmezo.biz_home.adapter.home.ViewPagerItemType;
import com.pelmezo.biz_home.databinding.FragmentHomePageBinding;
import com.pelmezo.biz_home.viewmodel.HomeViewModel;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import com.pelmezo.lib_common.main.HomeItem;

import java.util.ArrayList;
import java.util.List;

import app.download.model.DownloadRequest;
import app.home.pager.HomePageChangeListener;
import app.home.pager.ViewPagerAdapter;
import app.navigation2.NavigatorRouter;
import app.util2.Logger2;
import app.util2.StringUtils;
import device.chip.ChipClient;
import device.display.ScreenUtil;

/**
 * The home page, the main frame's start tab (route /biz_home/home/HomeFragment): a pager of three pages, the
 * voice skills, the cards of the home layout (the skin service's home items) and the other apps. It opens on the
 * cards; a card opens its screen.
 */
@FragmentDestination
public class HomeFragment extends BaseContentFragment<HomeViewModel, FragmentHomePageBinding> {

    private static final String TAG = "HomeFragment";

    /** The card page: the pager shows it first, and a provider asks for it with "home_view_pager_selected_key". */
    public static final int CARD_PAGE = 1;

    /**
     * Its providers follow the fragment's lifecycle through resumeProviders, pauseProviders and
     * releaseProviders.
     */
    public MainProviderMultiAdapter cardAdapter;
    public RecyclerView cardList;
    public XiaoAiPageView xiaoAiPage;
    public ThirdAppView thirdAppView;
    public HomePageChangeListener pageChangeListener;

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public HomeViewModel getViewModel() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        cardList = new RecyclerView(requireContext());
        // Cards scroll vertically in portrait and horizontally in landscape.
        cardList.setLayoutManager(new LinearLayoutManager(requireContext(),
                ScreenUtil.isPortraitMode() ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
        cardAdapter = new MainProviderMultiAdapter();
        cardList.setAdapter(cardAdapter);

        xiaoAiPage = new XiaoAiPageView(requireContext());
        // The voice page gets the pager so that it can act on it itself.
        xiaoAiPage.setHomeViewPager(mBinding.homeViewPager);
        thirdAppView = new ThirdAppView(requireContext());

        // The order of this list fixes the page indexes (voice 0, cards 1, other apps 2);
        // CARD_PAGE relies on the cards being second.
        List<ViewPagerItemType> pages = new ArrayList<>();
        pages.add(ViewPagerItemType.XIAO_AI);
        pages.add(ViewPagerItemType.RECYCLERVIEW);
        pages.add(ViewPagerItemType.THIRD_APP);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(requireContext(), pages, cardList, xiaoAiPage);
        pagerAdapter.setThirdAppView(thirdAppView);
        // A limit equal to the page count keeps all three pages alive while the user swipes.
        mBinding.homeViewPager.setOffscreenPageLimit(pages.size());
        mBinding.homeViewPager.setAdapter(pagerAdapter);

        pageChangeListener = new HomePageChangeListener(xiaoAiPage);
        pageChangeListener.setPagerAdapter(cardAdapter);
        // The indicator view can be null in a layout that has none; then no indicator is set up.
        if (mBinding.indicatorView != null) {
            // Without the voice page's dot (chips other than the rk3568 boards) the indicator counts two pages.
            mBinding.indicatorView.setIndicatorCount(ChipClient.getChipInfo().isEnabled() ? pages.size() : pages.size() - 1);
            pageChangeListener.setIndicatorView(mBinding.indicatorView);
        }
        mBinding.homeViewPager.addOnPageChangeListener(pageChangeListener);
        // The jump is not animated, and onPageSelected is called directly so that the listener
        // starts in the card page's state.
        mBinding.homeViewPager.setCurrentItem(CARD_PAGE, false);
        pageChangeListener.onPageSelected(CARD_PAGE);

        // The mosaic view always starts hidden.
        mBinding.mosaic.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The list may be null; the log then shows 0, and the null goes to setList as is.
        List<HomeItem> items = mViewModel.getHomeItems();
        Logger2.info(TAG, " home items " + (items == null ? 0 : items.size()));
        cardAdapter.setList(items);
        LiveEventBus.getInstance().getChannel("home_view_pager_selected_key", Integer.class)
                .observe(this, page -> {
                    // Only indexes below the pager's child count are accepted; with three page
                    // views attached, 0 to 2 move the pager and 3 is ignored.
                    if (page != null && page < mBinding.homeViewPager.getChildCount()) {
                        mBinding.homeViewPager.setCurrentItem(page);
                    }
                });
        // A card's route (url) and module id (md5), posted by the card providers; the channel is emptied so that a
        // page made later does not open it again.
        LiveEventBus.getInstance().getChannel("page_router_jump_key", DownloadRequest.class)
                .observe(this, request -> {
                    if (request == null) {
                        return;
                    }
                    // Setting null calls this observer again with null, and the check above
                    // returns at once.
                    LiveEventBus.getInstance().getChannel("page_router_jump_key", DownloadRequest.class).setValue(null);
                    Bundle extras = new Bundle();
                    // The module id travels as text in md5 and is added only when non-empty;
                    // otherwise the route gets an empty bundle.
                    if (StringUtils.isNotEmpty(request.md5)) {
                        extras.putInt("moduleid", StringUtils.parseInt(request.md5));
                    }
                    NavigatorRouter.navigate(request.url, extras);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Providers stay paused while the voice or app page is shown.
        if (mBinding.homeViewPager.getCurrentItem() == CARD_PAGE) {
            cardAdapter.resumeProviders();
        }
    }

    @Override
    public void onPause() {
        // Providers pause before the base class pauses.
        cardAdapter.pauseProviders();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed and the providers released before the base class drops the view.
        mBinding.homeViewPager.removeOnPageChangeListener(pageChangeListener);
        xiaoAiPage.unregisterAiStateListener();
        cardAdapter.releaseProviders();
        super.onDestroyView();
    }
}
