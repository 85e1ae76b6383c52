/*
 * Page transformer and page change listener whose every callback ignores its arguments. It can be
 * installed where the pager needs a listener or transformer that should do nothing.
 */
package app.home.pager;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelmezo.biz_home.view.HomeViewPager;

import org.jetbrains.annotations.NotNull;

public class EmptyPageListener implements HomeViewPager.PageTransformer, HomeViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void transformPage(@NonNull @NotNull View page, float position) {
    }
}
