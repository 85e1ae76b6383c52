package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of party_dj_detail_view, whose views its screen or adapter looks up by id itself; no view is read through the binding.
 */
public abstract class PartyDjDetailViewBinding extends ViewDataBinding {
  public PartyDjDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
