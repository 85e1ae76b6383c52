/*
 * Shows tune choices, each with a title and a background drawable. The single row whose layout
 * position equals selectedPosition is marked, and any selection change redraws the list.
 */
package com.pelmezo.biz_home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;

import popup.PopupParams;

import org.jetbrains.annotations.NotNull;

public class SpaceTuneAdapter extends BaseQuickAdapter<PopupParams, BaseViewHolder> {
    /**
     * -1 means no row is marked; layout positions start at 0.
     */
    public int selectedPosition = -1;

    public SpaceTuneAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PopupParams item) {
        helper.setText(R.id.tv_tune_name,item.getTitle());
        // The priority field of the item is used as the background drawable resource id.
        helper.getView(R.id.iv_tune_bg).setBackgroundResource(item.getPriority());
        if (helper.getLayoutPosition() == getSelectedPosition()) {
            helper.getView(R.id.mv_bg_choose).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.mv_bg_choose).setVisibility(View.GONE);
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * A full data-set refresh moves the marker from the old row to the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
