/*
 * Keeps a RecyclerView and a back text view from its layout as public final fields, and unlike the
 * other bindings here these carry no nullness annotations.
 */
package com.pelmezo.biz_home.databinding;

public abstract class HomeFragmentRankTypeBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView rvRank;

    public final androidx.appcompat.widget.AppCompatTextView tvBack;

    public HomeFragmentRankTypeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRank
        , androidx.appcompat.widget.AppCompatTextView tvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRank = rvRank;
        this.tvBack = tvBack;
    }
}
