/*
 * Base type for the two-tile vertical item binding. Its constructor accepts two
 * ScaleConstraintLayout tiles, each with an image view, a ScrollSVGAImageView and two text views.
 * It passes only the component, root view and field count to ViewDataBinding.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;
import com.pelmezo.biz_main.frg.view.scaleanim.ScaleConstraintLayout;

public abstract class ItemVerticalTwoLayoutBinding extends ViewDataBinding {
  public ItemVerticalTwoLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      ScaleConstraintLayout itemViewOne, ScaleConstraintLayout itemViewTwo,
      ImageView ivVerticalOneView, ImageView ivVerticalTwoView,
      ScrollSVGAImageView sivVideoVerticalTwoView, ScrollSVGAImageView sivVideoVerticalView,
      AppCompatTextView tvOneEnglishTitle, TextView tvOneTitle, AppCompatTextView tvTwoEnglishTitle,
      TextView tvTwoTitle) {
    // No child view is kept in a field by this type.
    super(bindingComponent, root, localFieldCount);
  }
}
