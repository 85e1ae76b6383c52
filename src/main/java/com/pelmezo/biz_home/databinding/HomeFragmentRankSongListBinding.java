/*
 * Holds the single view reference of its layout, a ScaleAnimTextView from the biz_main module,
 * which a subclass passes through the constructor.
 */
package com.pelmezo.biz_home.databinding;

import androidx.annotation.NonNull;

public abstract class HomeFragmentRankSongListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pelmezo.biz_main.frg.view.scaleanim.ScaleAnimTextView tvBtnBack;

    public HomeFragmentRankSongListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.pelmezo.biz_main.frg.view.scaleanim.ScaleAnimTextView tvBtnBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtnBack = tvBtnBack;
    }
}
