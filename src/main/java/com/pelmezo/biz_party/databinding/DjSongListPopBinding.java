/*
 * Exposes the four views of the selected-song popup: a container layout, the list and two text
 * views. The concrete subclass looks them up once in the inflated root and passes them in, and
 * they stay fixed for the binding's life.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the selected DJ song list popup that DjSongListPop uses.
 */
public abstract class DjSongListPopBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRandom;
    @NonNull
    public final RecyclerView rvSelectedList;
    @NonNull
    public final AppCompatTextView tvBack;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * localFieldCount is the number of observed fields the library tracks; the subclass passes 0.
     */
    public DjSongListPopBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clRandom
        , RecyclerView rvSelectedList
        , AppCompatTextView tvBack
        , AppCompatTextView tvNoData
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clRandom = clRandom;
        this.rvSelectedList = rvSelectedList;
        this.tvBack = tvBack;
        this.tvNoData = tvNoData;
    }
}
