package com.pelmezo.biz_home.databinding;

public abstract class HomeFragmentRankTypeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass matches the order rvRank, tvBack by position.
     */
    public HomeFragmentRankTypeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRank
        , androidx.appcompat.widget.AppCompatTextView tvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
