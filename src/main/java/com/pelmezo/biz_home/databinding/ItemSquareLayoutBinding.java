/*
 * Base type for the square item binding. Its constructor takes the root ConstraintLayout and
 * thirteen child views, passes the binding component, view and local field count to
 * ViewDataBinding, and keeps only root in a field.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public abstract class ItemSquareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemSquareLayoutBinding(Object bindingComponent, View view, int localFieldCount,
      ScaleConstraintLayout itemViewOne, ScrollSVGAImageView itemViewSvgaOne,
      ScrollSVGAImageView itemViewSvgaThree, ScrollSVGAImageView itemViewSvgaTwo,
      ScaleConstraintLayout itemViewThree, ScaleConstraintLayout itemViewTwo, ConstraintLayout root,
      RecyclerView rvThirdApp, ImageView squareOneImg, TextView squareOneTitle,
      ImageView squareThreeImg, TextView squareThreeTitle, ImageView squareTwoImg,
      TextView squareTwoTitle) {
    super(bindingComponent, view, localFieldCount);
    // The subclass reads this field right after super returns, to clear its tag and set the root
    // tag, so it must be assigned here.
    this.root = root;
  }
}
