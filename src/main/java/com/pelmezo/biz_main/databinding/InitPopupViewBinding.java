/*
 * Holds the three text views of an init popup layout (a code, a content text and a reboot view);
 * the constructor stores what a subclass found and passes the rest to ViewDataBinding.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InitPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView initCode;

  @NonNull
  public final TextView initContent;

  @NonNull
  public final TextView reboot;

  public InitPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView initCode, TextView initContent, TextView reboot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initCode = initCode;
    this.initContent = initContent;
    this.reboot = reboot;
  }
}
