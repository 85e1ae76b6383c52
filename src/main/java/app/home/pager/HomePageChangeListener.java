/*
 * Reacts to home pager page changes. On each selection it updates the adapter's progress in
 * landscape, resumes card providers only on page 1 and pauses them elsewhere, and posts a
 * background mode on main_home_bg_key: 1 for page 0, 0 otherwise. At the same time it resumes or
 * pauses the XiaoAi page animation and moves the indicator. backgroundMode is shared with
 * onPageScrolled, which switches the background to 0 early once a swipe from page 0 or 1 passes
 * halfway. The indicator and adapter come from setters and are checked for null; xiaoAiPage is
 * not.
 */
package app.home.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.XiaoAiPageView;
import com.pelmezo.biz_home.adapter.MainProviderMultiAdapter;
import com.pelmezo.biz_home.adapter.vertical.IndicatorView;
import com.pelmezo.biz_home.view.HomeViewPager;

import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.util2.Logger2;
import device.chip.ChipClient;
import device.display.ScreenUtil;

public class HomePageChangeListener implements HomeViewPager.OnPageChangeListener {

    private static final String TAG = "HomePageChangeListener";

    private IndicatorView indicatorView;
    private XiaoAiPageView xiaoAiPage;
    private MainProviderMultiAdapter pagerAdapter;
    /**
     * Mirrors the last value posted to main_home_bg_key, so onPageScrolled posts the switch to 0
     * at most once until page 0 is selected again.
     */
    private int backgroundMode;

    public HomePageChangeListener(XiaoAiPageView xiaoAiPage) {
        this.xiaoAiPage = xiaoAiPage;
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setPagerAdapter(MainProviderMultiAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageScrollStateChanged(int pageState) {
        Logger2.info(TAG, " state  " + pageState);
    }


    @Override
    public void onPageSelected(int position) {
        if (!ScreenUtil.isPortraitMode()) {
            if (pagerAdapter != null) {
                pagerAdapter.updateProgress(position);
            }
        }

        // Providers run only while page 1 is selected and are paused on every other page.
        if (position == 1) {
            if (pagerAdapter != null) {
                pagerAdapter.resumeProviders();
            }
        } else {
            if (pagerAdapter != null) {
                pagerAdapter.pauseProviders();
            }
        }

        if (position == 0) {
            backgroundMode = 1;
            LiveEventBus.getInstance().getChannel("main_home_bg_key", Integer.class).postValue(1);
            xiaoAiPage.resumeAnimation();
        } else {
            backgroundMode = 0;
            LiveEventBus.getInstance().getChannel("main_home_bg_key", Integer.class).postValue(0);
            xiaoAiPage.cancelPendingMessages();
            xiaoAiPage.pauseAnimation();
        }
        Logger2.info(TAG, " position  " + position);
        if (indicatorView == null) {
            return;
        }
        // With chip info enabled, the indicator index equals the position. When it is disabled,
        // page 0 hides the indicator and pages 1 and 2 shift down by one, so page 2 shows as index
        // 1. Positions above 2 leave the indicator unchanged.
        if (position == 0) {
            if (ChipClient.getChipInfo().isEnabled()) {
                indicatorView.setVisibility(View.VISIBLE);
                if (indicatorView != null) {
                    indicatorView.setCurrentIndex(position);
                }
            } else {
                // INVISIBLE keeps the indicator's layout space, unlike GONE.
                indicatorView.setVisibility(View.INVISIBLE);
            }
        } else if (position == 1 || position == 2) {
            indicatorView.setVisibility(View.VISIBLE);
            if (ChipClient.getChipInfo().isEnabled()) {
                indicatorView.setCurrentIndex(position);
            } else {
                if (indicatorView != null) {
                    indicatorView.setCurrentIndex(position - 1);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float percent, int moveSpace) {
        Logger2.info(TAG, " position " + position + "  positionOffset " + percent + " positionOffsetPixels " + moveSpace);
        if (backgroundMode == 0) {
            return;
        }
        if ((position == 0 || position == 1)) {
            // For example, a swipe from page 0 that reaches 0.6 posts 0 before the selection
            // fires. backgroundMode is then 0, so the following scroll callbacks return early.
            if (percent > 0.5) {
                backgroundMode = 0;
                LiveEventBus.getInstance().getChannel("main_home_bg_key", Integer.class).postValue(0);
            }
        }
    }

    public void onRecyclerAttached(RecyclerView recyclerView) {
    }
}
