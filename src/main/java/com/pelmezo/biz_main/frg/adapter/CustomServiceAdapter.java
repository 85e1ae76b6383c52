/*
 * Binds each string in the list into the tv_service_type text view of a row built from the layout
 * id passed to the constructor, showing the string as is.
 */
package com.pelmezo.biz_main.frg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_main.R;

import org.jetbrains.annotations.NotNull;

public class CustomServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CustomServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String type) {
        holder.setText(R.id.tv_service_type, type);

    }
}
