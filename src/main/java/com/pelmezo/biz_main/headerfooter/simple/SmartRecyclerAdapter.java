/*
 * Builds on a wrapping adapter by adding at most one header at position 0 and one footer at the
 * last position, shifting wrapped positions by one when a header is present. The header gets view
 * type -1 and the footer -2, while other types and all other bindings go to the superclass. The
 * header row reuses the stored headerView. The footer row is counted while footerView is non-null
 * but is inflated from footerLayoutId, with footerClickListener set on the first child of a
 * ConstraintLayout root. On attach the layout manager is captured: a grid manager gets a span
 * lookup, and under a staggered manager the header and footer get full-span params.
 */
package com.pelmezo.biz_main.headerfooter.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SmartRecyclerAdapter extends RecyclerViewAdapterWrapper {
    /**
     * Only whether this is null matters: it decides whether a footer row is counted, while the row
     * itself is inflated from footerLayoutId.
     */
    public View footerView;

    /**
     * Returned directly as the header row's item view, so one view instance serves as the header.
     */
    public View headerView;

    /**
     * Layout inflated for each footer row; it must be set before a footer row is created.
     */
    @LayoutRes
    public int footerLayoutId;

    /**
     * Captured on attach and read by onCreateViewHolder to give the header and footer full-span
     * params in a staggered grid.
     */
    public RecyclerView.LayoutManager layoutManager;

    /** The view shown for an empty list; this wrapper shows its rows, header and footer, so it is kept for the caller. */
    public View emptyView;

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    // 关键点1：设置 footerView 的点击事件监听
    public View.OnClickListener footerClickListener;

    public SmartRecyclerAdapter(@NonNull RecyclerView.Adapter adapter) {
        super(adapter);
    }

    public int getFooterLayoutId() {
        return footerLayoutId;
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    public void removeHeader() {
        headerView = null;
        // The refresh is sent on the wrapped adapter, not on this one.
        getWrappedAdapter().notifyDataSetChanged();
    }

    public void setFooterLayoutId(@LayoutRes int footerLayoutId) {
        this.footerLayoutId = footerLayoutId;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        getWrappedAdapter().notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With a header, a footer and 4 wrapped rows, this returns 6.
        int headerCount = hasHeader() ? 1 : 0;
        int footerCount = hasFooter() ? 1 : 0;
        return super.getItemCount() + headerCount + footerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // 关键点2：设置头布局和尾布局的type
        if (hasHeader() && position == 0) {
            // The header test comes first: with a header and a footer but no wrapped rows,
            // position 0 is the header and position 1 is the footer. Wrapped types equal to -1 or
            // -2 would be built as a header or footer.
            return -1;
        } else if (hasFooter() && position == getItemCount() - 1) {
            return -2;
        } else {
            // Under a header, position 3 asks the superclass for row 2.
            return super.getItemViewType(hasHeader() ? position - 1 : position);
        }
    }

    /**
     * 关键点4：如果是GridLayoutManager，需要对spanSize重新设置
     * <p>
     * spanSize 简单来说就是，把 recyclerView 横向分隔成若干份，每个 item 占多少个分隔，就是多少个spanSize
     */
    public final void configureSpanSizeLookup(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Uses the same tests as getItemViewType: with 3 spans the header and footer
                    // each take 3, and every other row takes 1.
                    boolean isHeader = position == 0 && hasHeader();
                    boolean isFooter = position == getItemCount() - 1 && hasFooter();
                    return isHeader || isFooter
                            ? gridLayoutManager.getSpanCount()
                            : 1;
                }
            });
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        getWrappedAdapter().notifyDataSetChanged();
    }

    // 关键点1：设置 footerView 的点击事件监听
    public void setFooterClickListener(View.OnClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed on whichever manager the RecyclerView holds at attach time.
        configureSpanSizeLookup(layoutManager);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows need no binding, because their views are complete when created.
        boolean header = getItemViewType(position) == -1;
        boolean footer = getItemViewType(position) == -2;
        if (!header && !footer) {
            super.onBindViewHolder(holder, hasHeader() ? position - 1 : position);
        }
    }

    /** A row of the wrapped adapter stands one place further down when a header comes first. */
    @Override
    public int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
        int position = super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
        // Only positions reported for another adapter are shifted; NO_POSITION and queries about
        // this adapter pass through unchanged.
        return position != RecyclerView.NO_POSITION && adapter != this && hasHeader() ? position - 1 : position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == -1) {
            view = headerView;
        } else if (viewType == -2) {
            // A fresh footer view is inflated for each holder, unlike the single shared header
            // view.
            view = LayoutInflater.from(parent.getContext()).inflate(getFooterLayoutId(), parent, false);
            // 关键点3：设置 上拉加载 的点击事件
            if (footerClickListener != null && view instanceof ConstraintLayout) {

                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                // The listener goes on the root's first child, not on the root itself; a root with
                // no children, or one that is not a ConstraintLayout, gets no listener.
                if (constraintLayout.getChildAt(0) != null) {
                    constraintLayout.getChildAt(0).setOnClickListener(footerClickListener);
                }
            }


        }
        // 当前item是 header/footer时，StaggeredGridLayoutManager 下需占满整行
        if (view != null) {
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams layoutParams;

                ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
                // Keeps the view's own width and height but replaces its params with the staggered
                // type so that setFullSpan applies.
                if (layoutParams1 != null) {
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(layoutParams1.width, layoutParams1.height);
                } else {
                    // 给定一个宽高，类似measure()时，LayoutSpec的size和mode
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }

            BaseViewHolder holder = new BaseViewHolder(view) {
            };
            if (viewType == -1) {
                // The header holder is never reused, so a later header view gets a holder of its own.
                holder.setIsRecyclable(false);
            }
            return holder;
        }

        // Any other type belongs to the wrapped rows and is created by the superclass.
        return super.onCreateViewHolder(parent, viewType);
    }
}
