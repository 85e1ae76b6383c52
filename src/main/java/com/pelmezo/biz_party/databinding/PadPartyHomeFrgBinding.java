package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of pad_party_home_frg, whose views its screen or adapter looks up by id itself; no view is read through the binding.
 */
public abstract class PadPartyHomeFrgBinding extends ViewDataBinding {
  public PadPartyHomeFrgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
