package com.pelmezo.biz_party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of light_tune_item, whose views its screen or adapter looks up by id itself; no view is read through the binding.
 */
public abstract class LightTuneItemBinding extends ViewDataBinding {
  public LightTuneItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
