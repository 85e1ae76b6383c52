/*
 * Binds BroadCastBean entries to rows that show each infoName, and highlights the one row whose
 * position equals selectedPosition, checked each time a row is bound.
 */
package com.pelmezo.biz_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.entity.BroadCastBean;

import org.jetbrains.annotations.NotNull;

public class BroadCastAdapter extends BaseQuickAdapter<BroadCastBean, BaseViewHolder> {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is selected until another
     * index is set.
     */
    public int selectedPosition = 0;

    public BroadCastAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only stores the index. Rows that are already bound keep their selected state until they are
     * bound again.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        // 设置选中状态
        if (position == selectedPosition) {
            viewHolder.getView(R.id.broadcast_fragment_item_tv).setSelected(true);
        } else {
            viewHolder.getView(R.id.broadcast_fragment_item_tv).setSelected(false);
        }

        // 绑定数据
        viewHolder.setText(R.id.broadcast_fragment_item_tv,
                getData().get(position).infoName);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BroadCastBean broadCastBean) {
    }
}
