/*
 * Binds each word string of the keyboard's word list to a row. An entry that is exactly one space
 * is drawn as the space icon instead of text. A tap on the row reports the row's position and its
 * string to the OnWordClickListener set through setListener.
 */
package com.pelmezo.lib_base.base.view.keyboard.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.lib_base.databinding.ItemKeyboardWordsBinding;

import app.util2.ThreadUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 键盘词组适配器
 */
public class KeyBoardWordsAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemKeyboardWordsBinding>> {

    public OnWordClickListener listener;

    public KeyBoardWordsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemKeyboardWordsBinding> holder, String str) {
        if (holder.getDataBinding() == null) {
            return;
        }

        // Only the exact one-space string counts as the space key; an empty string or several
        // spaces go to the text branch. Both visibilities are set in each branch because a
        // recycled row may still show the other state.
        if (TextUtils.equals(" ", str)) {
            holder.getDataBinding().tvKeyboardWords.setVisibility(View.GONE);
            holder.getDataBinding().ivSpace.setVisibility(View.VISIBLE);
        } else {
            holder.getDataBinding().tvKeyboardWords.setVisibility(View.VISIBLE);
            holder.getDataBinding().ivSpace.setVisibility(View.GONE);
            holder.getDataBinding().tvKeyboardWords.setText(str);
        }

        // A tap does nothing while no listener is set. The position is read with getLayoutPosition
        // when the tap happens, not when the row is bound.
        holder.getDataBinding().rootLayout.setOnClickListener(view -> {
            if (listener != null) {
                ThreadUtils.disableViewFor(view, 100L);
                listener.onWordClick(holder.getLayoutPosition(), str);
            }
        });
    }

    public void setListener(OnWordClickListener l) {
        this.listener = l;
    }

    public interface OnWordClickListener {
        public void onWordClick(int pos, String word);
    }
}
