/*
 * Holds final references to a fixed set of views, so callers reach them as fields instead of
 * looking each one up by id. A concrete subclass finds the views and passes them to the
 * constructor. The constructor hands the binding state to ViewDataBinding first and then stores
 * each view once; nothing here reassigns them.
 */
package com.pelmezo.biz_party.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the party theme screen that PartyThemeFragment uses.
 */
public abstract class PartyThemeFrgBinding extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final AppCompatImageView e;
    @NonNull
    public final RecyclerView f;
    @NonNull
    public final View g;
    @NonNull
    public final AppCompatTextView h;
    @NonNull
    public final View i;
    @NonNull
    public final AppCompatTextView j;
    @NonNull
    public final View k;
    @NonNull
    public final AppCompatTextView l;
    @NonNull
    public final AppCompatTextView m;

    /**
     * Views are matched to fields only by position, so a subclass must pass them in exactly this
     * order. Each one is stored as given, with no check beyond its declared parameter type.
     */
    public PartyThemeFrgBinding(Object bindingComponent, View root, int localFieldCount
        , View a
        , View b
        , View c
        , AppCompatImageView e
        , RecyclerView f
        , View g
        , AppCompatTextView h
        , View i
        , AppCompatTextView j
        , View k
        , AppCompatTextView l
        , AppCompatTextView m
    ) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
