package com.pelmezo.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_base.R;

/**
 * Binding of one barrage label: the label text in its root.
 */
public abstract class LayoutBarrageViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  public LayoutBarrageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = (ConstraintLayout) _root;
    this.tvContent = tvContent;
  }

  /**
   * Inflates the barrage label on its own, without a parent.
   */
  @NonNull
  public static LayoutBarrageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_barrage_view, null, false);
  }
}
