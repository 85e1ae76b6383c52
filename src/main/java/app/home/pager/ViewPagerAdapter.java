/*
 * Pager adapter that maps each item type in its list to one prebuilt view: the recycler view, the
 * XiaoAi page or the third-party app view. It adds that view to the container on instantiate and
 * removes it on destroy, keeping it for reuse. The third-party app view is supplied later through
 * setThirdAppView. Each page is identified by the view object itself.
 */
package app.home.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.ThirdAppView;
import com.pelmezo.biz_home.XiaoAiPageView;
import com.pelmezo.biz_home.adapter.home.ViewPagerItemType;

import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ViewPagerAdapter extends zallario.optic.ui.ViewPagerAdapter {

    private static final String TAG = "ViewPagerAdapter";

    List<ViewPagerItemType> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private XiaoAiPageView xiaoAiPage;
    private ThirdAppView thirdAppView;

    /**
     * The list is kept by reference, not copied, and the context is not stored.
     */
    public ViewPagerAdapter(Context context, List<ViewPagerItemType> list, RecyclerView recyclerView, XiaoAiPageView xiaoAiPage) {
        this.recyclerView = recyclerView;
        this.xiaoAiPage = xiaoAiPage;
        this.items = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // A position past the end of the list returns null instead of a view.
            if (position >= items.size()) {
                return null;
            }
            ViewPagerItemType type = items.get(position);
            if (type.itemType == ViewPagerItemType.RECYCLERVIEW.itemType) {
                if (recyclerView != null) {
                    container.addView(recyclerView);
                }
                // If the matching view was never supplied, nothing is added and null is returned
                // for that page.
                return recyclerView;
            } else if (type.itemType == ViewPagerItemType.XIAO_AI.itemType) {
                if (xiaoAiPage != null) {
                    container.addView(xiaoAiPage);
                }
                return xiaoAiPage;
            } else if (type.itemType == ViewPagerItemType.THIRD_APP.itemType) {
                if (thirdAppView != null) {
                    container.addView(thirdAppView);
                }
                return thirdAppView;
            }
        } catch (Exception e) {
            e.getMessage();
            Logger2.error(TAG, " Exception  " + e.getMessage());
        }
        // Types that match none of the three branches, and any caught exception, fall through to
        // the base adapter's instantiateItem.
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the adapter keeps its reference, so the same view is added again
        // when the page comes back.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
        // Identity comparison works because instantiateItem returns the very view it added to the
        // container.
        return view == object;
    }

    public void setThirdAppView(ThirdAppView thirdAppView) {
        this.thirdAppView = thirdAppView;
    }
}
