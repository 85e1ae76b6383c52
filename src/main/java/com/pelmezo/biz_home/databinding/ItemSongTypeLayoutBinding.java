/*
 * Base binding type for a song type item that keeps an image view and a text view in final fields
 * for subclasses and callers. ViewDataBinding is set up first with the component, root and local
 * field count.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSongTypeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    public ItemSongTypeLayoutBinding(Object component, View root, int localFieldCount, AppCompatImageView imageView
            , AppCompatTextView textView) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
