/*
 * Feeds candidate words into a RecyclerView, highlighting the item at selectedPosition and writing
 * each string in onBindViewHolder instead of convert. On every bind it checks whether to ask the
 * PreLoadListener for more candidates. That check depends on scrollState, which the scroll
 * listener installed on attach keeps current.
 */
package com.pelmezo.lib_keyboard.input.candidate;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.lib_keyboard.R;

import app.util2.Logger2;
import app.keyboard.candidate.PreLoadListener;

import org.jetbrains.annotations.NotNull;

public class CandidateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = 0;
    public boolean preloadEnabled;
    public int preloadThreshold = 2; // 隐藏位置阈值
    public int preloadMinCount = 50; // 最小拉取数量
    public PreLoadListener candidateListener;
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;


    public CandidateAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Left empty because text and selection are set in onBindViewHolder.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, String item) {
    }

    public final void checkPreload(int position) {
        Logger2.verbose("checkPreload", "checkPreload: " + position + "...." + getItemCount() + "...." + scrollState);
        // While scrolling, the request fires when the bound position reaches the trigger index;
        // for example, with 10 items and threshold 2 it fires at position 7, and with fewer than 3
        // items the max clamps it to 0. With preloading enabled, the second branch fires on every
        // idle bind while the list holds fewer than preloadMinCount items.
        if (candidateListener != null && position == Math.max(getItemCount() - 1 - preloadThreshold, 0) && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            candidateListener.onPreLoad();
        } else if (preloadEnabled && getItemCount() < preloadMinCount && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // 初始化或数量过少时预加载
            candidateListener.onPreLoad();
        }
    }

    public void setPreloadEnabled(boolean enable) {
        this.preloadEnabled = enable;
    }

    public void setCandidateListener(PreLoadListener candidateListener) {
        this.candidateListener = candidateListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach adds another listener; all of them write the same scrollState field.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState; // 更新滑动状态
            }
        });
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == selectedPosition) {
            holder.getView(R.id.candidate_item_tv).setSelected(true);
        } else {
            holder.getView(R.id.candidate_item_tv).setSelected(false);
        }
        // Selection is set on each bind, so changing selectedPosition takes effect only after the
        // affected items are rebound.
        holder.setText(R.id.candidate_item_tv, getData().get(position));
        checkPreload(position); // 提前预加载检测
    }
}
