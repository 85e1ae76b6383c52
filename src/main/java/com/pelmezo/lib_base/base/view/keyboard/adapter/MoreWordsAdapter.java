/*
 * Binds each candidate string of the keyboard's extra-characters list to a text cell and reports
 * taps to the listener set through setListener, passing the cell's layout position and its string.
 * Taps do nothing while no listener is set.
 */
package com.pelmezo.lib_base.base.view.keyboard.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.lib_base.databinding.ItemMoreWordsBinding;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 键盘更多候选字符适配器
 */
public class MoreWordsAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemMoreWordsBinding>> {

    public OnWordClickListener listener;

    public MoreWordsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemMoreWordsBinding> holder, String str) {
        if (holder.getDataBinding() == null) {
            return;
        }

        holder.getDataBinding().tvMoreWords.setText(str);
        // Only the text view takes clicks, not the whole row, and the position is read when the
        // tap happens.
        holder.getDataBinding().tvMoreWords.setOnClickListener(view -> {
            if (listener != null) {
                listener.onWordClick(holder.getLayoutPosition(), str);
            }
        });
    }

    public void setListener(OnWordClickListener l){
        this.listener = l;
    }

    public interface OnWordClickListener{
        public void onWordClick(int pos,String word);
    }
}
