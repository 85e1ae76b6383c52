/*
 * Holds typed references to the upgrade prompt's five views, so callers reach them without
 * findViewById. A generated subclass finds the views and passes them in, and nothing here binds
 * data.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The upgrade prompt: either the confirm layout (upgrade now or later) or the upgrading notice.
 */
public abstract class HomeVersionUpgradePopupviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView knowText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView negativeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView positiveButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout versionUpgradeNoLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout versionUpgradeYouLayout;

  /**
   * Parameter order is the contract with the subclass. The three text views share one type and the
   * two layouts share another, so passing two of them swapped still compiles and mislabels the
   * fields.
   */
  public HomeVersionUpgradePopupviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView knowText,
      androidx.appcompat.widget.AppCompatTextView negativeButton,
      androidx.appcompat.widget.AppCompatTextView positiveButton,
      androidx.constraintlayout.widget.ConstraintLayout versionUpgradeNoLayout,
      androidx.constraintlayout.widget.ConstraintLayout versionUpgradeYouLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so it is assigned exactly once and cannot be repointed later.
    this.knowText = knowText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.versionUpgradeNoLayout = versionUpgradeNoLayout;
    this.versionUpgradeYouLayout = versionUpgradeYouLayout;
  }
}
