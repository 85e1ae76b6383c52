/*
 * Base type for the vertical item binding. Its constructor takes a ScaleConstraintLayout root plus
 * five child views, stores only root, and passes the component, view and field count to
 * ViewDataBinding.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public abstract class ItemVerticalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ScaleConstraintLayout root;

  public ItemVerticalLayoutBinding(Object bindingComponent, View view, int localFieldCount,
      ScaleConstraintLayout root, ImageView ivVerticalView, RecyclerView rvThirdApp,
      ScrollSVGAImageView sivVideoVerticalView, AppCompatTextView tvContent, TextView tvTitle) {
    super(bindingComponent, view, localFieldCount);
    // The subclass relies on this field being set once super returns, since it clears the root's
    // tag next.
    this.root = root;
  }
}
