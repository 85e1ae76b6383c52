/*
 * Wraps another RecyclerView adapter and shows header views before its rows and footer views after
 * them, so positions 0..h-1 are headers, the next n are wrapped rows and the rest are footers. An
 * AdapterDataObserver registered on the wrapped adapter relays each change, with positions shifted
 * by the header count. View types are split into three integer bands: headers from
 * Integer.MIN_VALUE, footers from Integer.MIN_VALUE / 2, and wrapped types from 1073741823 upward.
 * This lets onCreateViewHolder tell which list a type belongs to and recover its index. setAdapter
 * must run before counting, typing or attaching, because those methods dereference wrappedAdapter
 * directly.
 */
package com.pelmezo.biz_main.headerfooter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelmezo.biz_main.R;

import app.util2.AppInstance;

import java.util.ArrayList;

/**
 * 为RecyclerView添加HeaderView和FooterView的Adapter。
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the RecyclerView on attach, or on the first view attach; onBindViewHolder reads
     * it to decide whether header and footer views need full-span staggered layout params.
     */
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    /**
     * Set in onAttachedToRecyclerView so that onViewAttachedToWindow can still fetch the layout
     * manager if it was not available at attach time.
     */
    public RecyclerView recyclerView;
    /**
     * List order is position order: headerViews.get(i) is shown at adapter position i.
     */
    public ArrayList<View> headerViews = new ArrayList<>();
    /**
     * footerViews.get(i) is shown at position headerCount + wrappedCount + i.
     */
    public ArrayList<View> footerViews = new ArrayList<>();
    /**
     * 实际数据发生改变时，通知外部更新自己。例如 onChange()就是实际数据变化了
     * 那么内部notifyDataSetChanged(), 触发外部Adapter界面刷新
     */
    public RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // A full change in the wrapped data can move every footer position as well, so the
            // whole wrapper is refreshed.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            // With one header, a wrapped change starting at 2 is reported here as starting at 3.
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            // Both ends of the move shift by the same header count.
            int headerViewsCount = getHeaderViewsCount();
            notifyItemMoved(fromPosition + headerViewsCount, toPosition + headerViewsCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }
    };

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        setAdapter(adapter);
    }

    /**
     * Leaves wrappedAdapter null; setAdapter must be called before the adapter is counted or
     * attached.
     */
    public HeaderAndFooterRecyclerViewAdapter() {
    }

    public void addFooterView(RecyclerView recyclerView) {
        // Inflates list_bottom_empty_view with the application context; recyclerView only supplies
        // layout params, because attachToRoot is false.
        View emptyView = LayoutInflater.from(AppInstance.getApplication()).inflate(R.layout.list_bottom_empty_view, recyclerView, false);
        footerViews.add(emptyView);
        // A full refresh is used because the new footer's position depends on the current wrapped
        // item count.
        notifyDataSetChanged();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public View getHeaderView() {
        return getHeaderViewsCount() > 0 ? headerViews.get(0) : null;
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    /**
     * Checks only the last position: with 1 header, 5 items and 1 footer the count is 7, so only
     * position 6 returns true.
     */
    public boolean isFooter(int position) {
        int itemCount = getItemCount();
        boolean hasFooter = getFooterViewsCount() > 0;
        return hasFooter && position == itemCount - 1;
    }

    /**
     * Only position 0 counts, whatever the header count.
     */
    public boolean isHeader(int position) {
        boolean hasHeader = getHeaderViewsCount() > 0;
        return hasHeader && position == 0;
    }

    /**
     * A view that is not in the list leaves the headers unchanged but still triggers a full
     * refresh.
     */
    public void removeHeaderView(View headerView) {
        headerViews.remove(headerView);
        notifyDataSetChanged();
    }

    public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        if (adapter != null && !(adapter instanceof RecyclerView.Adapter)) {
            throw new RuntimeException("your adapter must be a RecyclerView.Adapter");
        }

        // When replacing an adapter, the old rows are announced as removed and the observer is
        // detached first, so the old adapter's notifications stop reaching this wrapper.
        if (wrappedAdapter != null) {
            // 删除wrappedAdapter以前的数据
            notifyItemRangeRemoved(getHeaderViewsCount(), wrappedAdapter.getItemCount());
            wrappedAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        wrappedAdapter = adapter;
        // 通知预先指定的 实际数据发生改变时的对外处理
        wrappedAdapter.registerAdapterDataObserver(adapterDataObserver);
        // 新增 wrappedAdapter的新数据
        notifyItemRangeInserted(getHeaderViewsCount(), wrappedAdapter.getItemCount());
    }

    @Override
    public int getItemCount() {
        // With 1 header, 5 wrapped items and 1 footer this returns 7.
        return getHeaderViewsCount() + getFooterViewsCount() + wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int wrappedItemCount = wrappedAdapter.getItemCount();
        int headerViewsCount = getHeaderViewsCount();
        // Header at position 0 gets type Integer.MIN_VALUE, and position 1 gets MIN_VALUE + 1.
        if (position < headerViewsCount) {
            return position + Integer.MIN_VALUE;
        } else if (headerViewsCount <= position && position < (headerViewsCount + wrappedItemCount)) {
            int type = wrappedAdapter.getItemViewType(position - headerViewsCount);
            // Wrapped types must stay below 1073741823 so the shifted value stays below
            // Integer.MAX_VALUE; a type of 3 becomes 1073741826.
            if (type >= 1073741823) {
                throw new IllegalArgumentException("your adapter's return value of getViewTypeCount() must < Integer.MAX_VALUE / 2");
            }
            return 1073741823 + type;
        } else {
            // Footer types start at Integer.MIN_VALUE / 2, above the header types. With 1 header
            // and 5 items, the first footer is at position 6: 6 - 1 - 5 + MIN_VALUE / 2 =
            // -1073741824, which onCreateViewHolder maps back to footer index 0.
            return position - headerViewsCount - wrappedItemCount + Integer.MIN_VALUE / 2;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        // A layout manager that is already set is kept.
        if (this.layoutManager == null) {
            this.layoutManager = recyclerView.getLayoutManager();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerViewsCount = getHeaderViewsCount();
        // Wrapped rows are bound at their own position: with 2 headers, adapter position 4 binds
        // wrapped position 2.
        if (position >= headerViewsCount && position < headerViewsCount + wrappedAdapter.getItemCount()) {
            // 交给外部Adapter处理
            wrappedAdapter.onBindViewHolder(holder, position - headerViewsCount);
        } else {
            // header or footer 相关处理
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Headers and footers must cover every column of a staggered grid. Params already of
            // the staggered type are updated in place, params are created only when they are
            // missing and the manager is staggered, and other param types are left alone.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            } else if (layoutParams == null && this.layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutLayoutParams =
                        new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                staggeredGridLayoutLayoutParams.setFullSpan(true);
                holder.itemView.setLayoutParams(staggeredGridLayoutLayoutParams);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses getItemViewType. Header types lie below MIN_VALUE + headerCount, footer types
        // run from MIN_VALUE / 2 up to the wrapped offset, and anything else is a wrapped type minus
        // 1073741823.
        if (viewType < getHeaderViewsCount() + Integer.MIN_VALUE) {
            // header相关
            return new ViewHolder(headerViews.get(viewType - Integer.MIN_VALUE));
        } else if (viewType >= Integer.MIN_VALUE / 2 && viewType < 1073741823) {
            // footer相关
            return new ViewHolder(footerViews.get(viewType - Integer.MIN_VALUE / 2));
        } else {
            // 交给外部Adapter处理
            return wrappedAdapter.onCreateViewHolder(parent, viewType - 1073741823);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Fallback for when the RecyclerView had no layout manager at onAttachedToRecyclerView
        // time.
        if (this.layoutManager == null) {
            if (recyclerView != null) {
                this.layoutManager = recyclerView.getLayoutManager();
            }
        }
    }

    /**
     * 空的Holder。
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds a header or footer view as it is; binding such a holder only adjusts its layout
         * params.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
