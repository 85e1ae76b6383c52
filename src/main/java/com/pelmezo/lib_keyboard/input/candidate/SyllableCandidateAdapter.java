/*
 * Shows CharSequence syllable candidates in a RecyclerView, setting each item's text directly in
 * onBindViewHolder and leaving convert empty.
 */
package com.pelmezo.lib_keyboard.input.candidate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.lib_keyboard.R;

import org.jetbrains.annotations.NotNull;

public class SyllableCandidateAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> {


    public SyllableCandidateAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, CharSequence item) {

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // CharSequence is passed through as is, so styled spans in the item are kept.
        holder.setText(R.id.syllable_candidate_item_tv, getData().get(position));
    }
}
