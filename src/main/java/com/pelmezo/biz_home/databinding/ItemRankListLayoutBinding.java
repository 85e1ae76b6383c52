/*
 * Base binding type for a rank list item whose constructor takes a background image view and a
 * name text view and passes the component, root and local field count up to ViewDataBinding.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankListLayoutBinding extends ViewDataBinding {

    public ItemRankListLayoutBinding(Object component, View root, int localFieldCount, AppCompatImageView ivRankBg
            , AppCompatTextView tvRankName) {
        super(component, root, localFieldCount);
    }
}
