/*
 * A home page multi-type adapter that registers one item provider per card layout and routes each
 * HomeItem to a provider by its item type. Which providers are registered depends on the screen
 * orientation, and one more is added when DeviceType.isA40() is true. Providers held in the
 * providers list receive the pause, resume and release calls that the host forwards here.
 * headProvider, created only in landscape, also receives tab index updates.
 */
package com.pelmezo.biz_home.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.pelmezo.lib_common.main.HomeItem;

import app.home.card.CardProvider;
import app.home.card.HorizontalBottomThreeProvider;
import app.home.card.HorizontalProvider;
import app.home.card.HorizontalTopThreeProvider;
import app.home.card.ItemSingleRectangleProvider;
import app.home.card.ItemVerticalProvider;
import app.home.card.ItemVerticalRowProvider;
import home.provider.ItemRectangleProvider;
import home.provider.RectangleSquareProvider;
import home.provider.SquareProvider;
import device.display.DeviceType;
import device.display.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页 加载不同的布局进行展示
 */
public class MainProviderMultiAdapter extends BaseProviderMultiAdapter<HomeItem> {

    /**
     * Set only in landscape. It stays null in portrait, which is why updateProgress checks it.
     */
    public ItemVerticalProvider headProvider = null;

    /**
     * The providers that get lifecycle calls. In landscape, HorizontalProvider and
     * HorizontalBottomThreeProvider are registered for display but are not added here, so they
     * receive no pause, resume or release.
     */
    public List<CardProvider<HomeItem>> providers = new ArrayList<>();

    public MainProviderMultiAdapter() {
        // Providers are registered in the constructor, so they are in place before any row is
        // bound.
        initProviders();
    }

    public void pauseProviders() {
        for (CardProvider<HomeItem> provider : providers) {
            provider.pause();
        }
    }

    public void resumeProviders() {
        for (CardProvider<HomeItem> provider : providers) {
            provider.resume();
        }
    }

    /**
     * Orientation is read only here, so an existing adapter keeps the provider set chosen when it
     * was constructed.
     */
    public final void initProviders() {
        if (ScreenUtil.isPortraitMode()) {
            // 竖版布局
            ItemRectangleProvider itemRectangleProvider = new ItemRectangleProvider();
            addItemProvider(itemRectangleProvider);
            SquareProvider squareProvider = new SquareProvider();
            addItemProvider(squareProvider);

            HorizontalTopThreeProvider horizontalTopThreeProvider = new HorizontalTopThreeProvider();
            addItemProvider(horizontalTopThreeProvider);

            RectangleSquareProvider rectangleSquareProvider = new RectangleSquareProvider();
            addItemProvider(rectangleSquareProvider);

            providers.add(itemRectangleProvider);
            providers.add(squareProvider);
            providers.add(horizontalTopThreeProvider);
            providers.add(rectangleSquareProvider);

        } else {
            // 横板布局
            headProvider = new ItemVerticalProvider();
            addItemProvider(headProvider);

            ItemVerticalRowProvider itemVerticalRowProvider = new ItemVerticalRowProvider();
            addItemProvider(itemVerticalRowProvider);

            HorizontalTopThreeProvider horizontalTopThreeProvider = new HorizontalTopThreeProvider();
            addItemProvider(horizontalTopThreeProvider);

            HorizontalProvider horizontalProvider = new HorizontalProvider();
            addItemProvider(horizontalProvider);

            HorizontalBottomThreeProvider horizontalBottomThreeProvider = new HorizontalBottomThreeProvider();
            addItemProvider(horizontalBottomThreeProvider);

            providers.add(headProvider);
            providers.add(itemVerticalRowProvider);
            providers.add(horizontalTopThreeProvider);
        }

        if (DeviceType.isA40()) {
            ItemSingleRectangleProvider singleRectangleProvider = new ItemSingleRectangleProvider();
            addItemProvider(singleRectangleProvider);

            providers.add(singleRectangleProvider);
        }
    }

    /**
     * Passes the value to headProvider as a tab index. Does nothing in portrait, where
     * headProvider is null.
     */
    public void updateProgress(int progress) {
        if (headProvider != null) {
            headProvider.setTabIndex(progress);
        }
    }

    public void releaseProviders() {
        for (CardProvider<HomeItem> provider : providers) {
            provider.release();
        }
    }

    @Override
    public int getItemType(@NotNull List<? extends HomeItem> list, int i) {
        // An out-of-range index or a null item falls back to type 0. For example, i = 5 with a
        // list of 3 items returns 0.
        if (list != null && list.size() > i) {
            HomeItem item = list.get(i);
            if (item != null) {
                return item.getItemType();
            }
        }
        return 0;
    }
}
