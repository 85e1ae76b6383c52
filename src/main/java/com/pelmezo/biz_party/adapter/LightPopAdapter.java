/*
 * Binds popup option rows showing a title and a background image, and marks the one row whose
 * layout position equals selectedPosition.
 */
package com.pelmezo.biz_party.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_party.R;

import popup.PopupParams;

import org.jetbrains.annotations.NotNull;

public class LightPopAdapter extends BaseQuickAdapter<PopupParams, BaseViewHolder> {
    public LightPopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PopupParams popupParams) {
        holder.setText(R.id.tv_tune_name, popupParams.getTitle());
        // The value from getPriority is used as a drawable resource id for the background.
        holder.getView(R.id.iv_tune_bg).setBackgroundResource(popupParams.getPriority());

        // The row's layout position is compared with the stored selection; with selectedPosition
        // at -1, no row matches.
        int position = holder.getLayoutPosition();
        if (position == getSelectedPosition())
            holder.getView(R.id.mv_bg_choose).setVisibility(View.VISIBLE);
        else
            holder.getView(R.id.mv_bg_choose).setVisibility(View.GONE);
    }

    /**
     * -1 means nothing is selected; the field is public and can also be written directly, which
     * does not refresh the list.
     */
    public int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // All rows are rebound so the previously marked row loses its marker and the new one gains
        // it.
        notifyDataSetChanged();
    }
}
