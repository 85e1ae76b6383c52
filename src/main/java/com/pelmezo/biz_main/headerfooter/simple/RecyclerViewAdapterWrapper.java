package com.pelmezo.biz_main.headerfooter.simple;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands every call on to the wrapped adapter. A change the wrapped adapter announces is announced
 * again by the wrapper as a whole-list change, so subclasses that add rows stay in step.
 */
public class RecyclerViewAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter wrapped;

    public RecyclerViewAdapterWrapper(@NonNull RecyclerView.Adapter adapter) {
        this.wrapped = adapter;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrapped;
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bound through the wrapped adapter's bindViewHolder, as a ConcatAdapter does, so the row
        // reports its position in the wrapped adapter (getBindingAdapterPosition), which the
        // wrapped adapter's click listeners read.
        wrapped.bindViewHolder(holder, position);
    }

    /**
     * A row of the wrapped adapter stands at the same position in it; subclasses that put rows
     * before it take those off.
     */
    @Override
    public int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
                                             @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
        return adapter == wrapped ? localPosition : super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
    }
}
