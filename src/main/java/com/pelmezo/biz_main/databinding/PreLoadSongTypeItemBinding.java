/*
 * Abstract base for a binding over an image view and a text view; its constructor passes only the
 * component, root and field count to ViewDataBinding.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PreLoadSongTypeItemBinding extends ViewDataBinding {

    public PreLoadSongTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivSongBg, AppCompatTextView tvSongListName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
