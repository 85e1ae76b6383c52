/*
 * Abstract data-binding base for the alert popup; its constructor receives the title, message and
 * two button views but passes only the component, root and field count to ViewDataBinding.
 */
package com.pelmezo.lib_common.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAlertBinding extends ViewDataBinding {
  public PopupAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatButton btnPositive, AppCompatTextView tvAlertMsg,
      AppCompatTextView tvAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
