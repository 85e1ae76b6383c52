/*
 * Builds the song-order binding for the second layout variant. Its id table and 11-slot layout
 * match the first variant exactly, so the same casts apply. Views are mapped from the inflated
 * tree and handed to the base class. A single dirty-flag word, guarded by the instance monitor, is
 * set by invalidateAll, checked by hasPendingBindings and cleared by executeBindings. No variables
 * or observed fields exist.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.R;
import com.pelmezo.lib_common.global.view.QRCodeImageView;

public class HomeFragmentSongOrderBindingPortImpl extends HomeFragmentSongOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null include table: this layout embeds no other bound layout.
    sIncludes = null;
    // Keeps the same id-to-slot numbers as the other variant, so both constructors can use
    // identical casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_selected_ad, 1);
    sViewsWithIds.put(R.id.iv_order_qrcode, 2);
    sViewsWithIds.put(R.id.tv_back, 3);
    sViewsWithIds.put(R.id.rg_selected, 4);
    sViewsWithIds.put(R.id.rb_selected, 5);
    sViewsWithIds.put(R.id.rb_sang, 6);
    sViewsWithIds.put(R.id.rv_selected_list, 7);
    sViewsWithIds.put(R.id.cl_random, 8);
    sViewsWithIds.put(R.id.iv_random, 9);
    sViewsWithIds.put(R.id.tv_random, 10);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;
  public HomeFragmentSongOrderBindingPortImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 11 entries: slot 0 for the root and slots 1 to 10 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public HomeFragmentSongOrderBindingPortImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so no observable is registered and nothing triggers onFieldChange.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[8]
        , (QRCodeImageView) bindings[2]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[1]
        , (AppCompatRadioButton) bindings[6]
        , (AppCompatRadioButton) bindings[5]
        , (RadioGroup) bindings[4]
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // After the root tag is cleared, setRootTag attaches this binding to the root view so it can
    // be looked up from it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns, rather than ORs, the single full-rebind bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while any flag bit is set; with no child bindings, nothing else is
      // checked.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observed field exists whose change could need a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    // Clearing the flags is the whole rebind, since no view values are bound from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
