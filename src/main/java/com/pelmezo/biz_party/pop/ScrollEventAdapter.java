/*
 * Scroll listener that, on every scroll, measures how far the first visible item has moved past
 * the list's top. It divides that by the item's height plus decorations and margins and stores the
 * result in scrollFraction. It also derives a clamped alpha from the raw offset over 324, which
 * only goes to the log. Both the recyclerView and layoutManager fields are read in
 * updateScrollEventValues, so they must be assigned before scrolling begins.
 */
package com.pelmezo.biz_party.pop;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger2;

import org.jetbrains.annotations.NotNull;

public class ScrollEventAdapter extends RecyclerView.OnScrollListener {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * After a normal update this lies between 0 and about 1. It holds the raw negative offset when
     * the item lies below the top edge, and keeps its previous value when no view is found.
     */
    public float scrollFraction;

    @Override
    public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
        float computeScrollOffset = recyclerView.computeVerticalScrollOffset() ;
        updateScrollEventValues();
        float alpha = (float) ((computeScrollOffset / (324f)*237));
        if (alpha>237){
            alpha=237;
        }
        Logger2.info("ScrollEventAdapter", "computeScrollOffset " + computeScrollOffset + "  dy " + dy + " alpha "+alpha);
    }

    public final void updateScrollEventValues() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // 完全不可见 返回-1
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return;
        View firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (firstVisibleView == null) return;
        // 获取 mLayoutManager.findViewByPosition 对应 View 的对应方向的 decoration 总和
        int decoratedStart = layoutManager.getTopDecorationHeight(firstVisibleView);
        int decoratedEnd = layoutManager.getBottomDecorationHeight(firstVisibleView);

        // 如果 LayoutManager.findViewByPosition 是 MarginLayoutParams 类型转换
        ViewGroup.LayoutParams lp = firstVisibleView.getLayoutParams();
        int topMargin = 0, bottomMargin = 0;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            topMargin = mlp.topMargin;
            bottomMargin = mlp.bottomMargin;
        }
        decoratedStart += topMargin;
        decoratedEnd += bottomMargin;

        // 计算 decorations + margins 的总和
        final int decoratedMeasurementVertical = decoratedStart + firstVisibleView.getHeight() + decoratedEnd;

        // Example: a top at -60 with a 10 px top margin and no decoration or padding gives 70.
        // With a 200 px height and a 10 px bottom margin the full measure is 220, so the fraction
        // is about 0.32.
        float currFirstItemOffset = -(firstVisibleView.getTop() - decoratedStart - recyclerView.getPaddingTop());

        scrollFraction = currFirstItemOffset;

        // 判断 scrollOffset 是否可用
        if (scrollFraction < 0) {
            return;
        }

        // A zero measure yields 0 instead of a division by zero.
        scrollFraction = decoratedMeasurementVertical != 0 ? scrollFraction / decoratedMeasurementVertical : 0.0f;

    }
}
