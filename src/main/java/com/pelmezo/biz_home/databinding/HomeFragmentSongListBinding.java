/*
 * Holds the one view shared by song list layout bindings: a ScaleAnimTextView used as the back
 * button text.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.scaleanim.ScaleAnimTextView;

public abstract class HomeFragmentSongListBinding extends ViewDataBinding {

    @NonNull
    public final ScaleAnimTextView backButtonText;

    public HomeFragmentSongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelmezo.biz_main.frg.view.scaleanim.ScaleAnimTextView tvBtnBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonText = tvBtnBack;
    }
}
