/*
 * Holds five views of the DJ detail page as typed final fields: the texts backText, djTitleText
 * and noDataText, the djDetailRecycler list and an inner rootLayout. A subclass resolves them from
 * the inflated layout, and the constructor stores each argument in its same-named field.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the DJ song list page that DjSongListView uses.
 */
public abstract class PartyDjDetailViewTwoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView backText;
    @NonNull
    public final RecyclerView djDetailRecycler;
    @NonNull
    public final AppCompatTextView djTitleText;
    @NonNull
    public final AppCompatTextView noDataText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional, so swapping two of the three AppCompatTextViews compiles but fills
     * the wrong fields.
     */
    public PartyDjDetailViewTwoBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView backText
        , RecyclerView djDetailRecycler
        , AppCompatTextView djTitleText
        , AppCompatTextView noDataText
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backText = backText;
        this.djDetailRecycler = djDetailRecycler;
        this.djTitleText = djTitleText;
        this.noDataText = noDataText;
        this.rootLayout = rootLayout;
    }
}
