/*
 * Gives typed access to the album item's picture view and mask view so callers skip lookups by id.
 * The concrete subclass finds both views in the inflated root and passes them to the constructor,
 * and they stay fixed for the life of the binding.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one DJ album item that ElectronicAdapter binds.
 */
public abstract class DjItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDgPic;
    @NonNull
    public final AppCompatImageView ivDgPicMask;

    public DjItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivDgPic
        , AppCompatImageView ivDgPicMask
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivDgPic = ivDgPic;
        this.ivDgPicMask = ivDgPicMask;
    }
}
