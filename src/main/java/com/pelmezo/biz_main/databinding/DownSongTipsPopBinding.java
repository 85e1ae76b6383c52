/*
 * Abstract binding base for a pop-up layout; it exposes no view fields and only forwards
 * construction to ViewDataBinding.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DownSongTipsPopBinding extends ViewDataBinding {

    public DownSongTipsPopBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
