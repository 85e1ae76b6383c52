/*
 * Lists related search suggestions: each ResultItem shows only its display name in the
 * search_relation_item layout.
 */
package com.pelmezo.biz_search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_search.R;
import com.pelmezo.biz_search.databinding.SearchRelationItemBinding;

import app.search.result.ResultItem;

import org.jetbrains.annotations.NotNull;

public class SearchRelationAdapter extends BaseQuickAdapter<ResultItem, BaseDataBindingHolder<SearchRelationItemBinding>> {

    public SearchRelationAdapter() {
        super(R.layout.search_relation_item);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<SearchRelationItemBinding> holder, ResultItem item) {
        // Rows whose layout produced no data binding are left unbound instead of throwing.
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().titleText.setText(item.getDisplayName());
        }
    }
}
