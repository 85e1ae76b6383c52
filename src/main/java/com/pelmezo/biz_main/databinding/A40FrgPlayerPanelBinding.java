/*
 * Abstract data-binding base for the player panel layout. Its constructor receives the binding
 * component, the root view, the local field count and every view of the layout. It forwards the
 * first three to ViewDataBinding and keeps only rootLayout as a field. The other views arrive as
 * parameters and are dropped. Subclasses in this package build the argument list from their
 * bindings array and pass null for views their id table does not contain.
 */
package com.pelmezo.biz_main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.center.blurview.ShapeBlurView;

public abstract class A40FrgPlayerPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments are matched by position only, so reordering parameters of the same type would
   * silently hand views to the wrong slots in every subclass.
   */
  public A40FrgPlayerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBlurView blurview, ConstraintLayout bottomLayout, ConstraintLayout clAtmosphere,
      ConstraintLayout clCall, ConstraintLayout clNext, ConstraintLayout clOriginal,
      ConstraintLayout clPlay, ConstraintLayout clReplay, ConstraintLayout clSelected,
      ConstraintLayout clSpace, ConstraintLayout clVolume, AppCompatImageView ivAtmosphere,
      AppCompatImageView ivAtmosphereBg, AppCompatImageView ivCall, AppCompatImageView ivCallBg,
      LinearLayout ivMainBg, AppCompatImageView ivNext, AppCompatImageView ivNextBg,
      AppCompatImageView ivOri, AppCompatImageView ivOriBg, AppCompatImageView ivPlay,
      AppCompatImageView ivPlayBg, AppCompatImageView ivReplay, AppCompatImageView ivReplayBg,
      AppCompatImageView ivSelectedBg, AppCompatTextView ivSelectedDes, AppCompatImageView ivSpace,
      AppCompatImageView ivSpaceBg, AppCompatImageView ivVolume, AppCompatImageView ivVolumeBg,
      ConstraintLayout rootLayout, AppCompatTextView tvAtmosphereDes,
      AppCompatTextView tvCallDes, AppCompatTextView tvOriginalDes, TextView tvSelectedNum,
      AppCompatTextView tvSpaceDes, AppCompatTextView tvVolumeDes, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is the one view kept, and it is final, so it is fixed at construction.
    this.rootLayout = rootLayout;
  }
}
