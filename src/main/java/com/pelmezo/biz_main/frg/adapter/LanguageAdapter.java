/*
 * Binds LanguageData rows into a data-binding layout: the language name, the icon drawable set as
 * background, and a choose marker shown only when IntHolder.isValue accepts the row's id.
 */
package com.pelmezo.biz_main.frg.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.pelmezo.biz_main.databinding.ItemLanguageLayoutBinding;
import com.pelmezo.lib_common.language.LanguageData;

import app.core.runtime.IntHolder;

public class LanguageAdapter extends BaseQuickAdapter<LanguageData, BaseDataBindingHolder<ItemLanguageLayoutBinding>> {
    public LanguageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemLanguageLayoutBinding> holder, LanguageData data) {
        ItemLanguageLayoutBinding dataBinding = holder.getDataBinding();
        // A null item leaves the recycled row's views as they were from its previous binding.
        if (data != null) {
            if (IntHolder.isValue(data.getId())) {
                dataBinding.ivBgChoose.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivBgChoose.setVisibility(View.GONE);
            }
            dataBinding.ivLanguageName.setText(data.getLanguageName());
            dataBinding.ivLanguageIcon.setBackgroundResource(data.getBg());
        }

    }
}
