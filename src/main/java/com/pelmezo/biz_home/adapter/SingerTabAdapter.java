/*
 * Shows each tab bean's type name in the tv_type view of the layout passed to the constructor, so
 * that layout must contain this id.
 */
package com.pelmezo.biz_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumTabConvertBean;

import org.jetbrains.annotations.NotNull;

public class SingerTabAdapter extends BaseQuickAdapter<AlbumTabConvertBean, BaseViewHolder> {
    public SingerTabAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AlbumTabConvertBean item) {
        helper.setText(R.id.tv_type, item.getTypeName());

    }
}
