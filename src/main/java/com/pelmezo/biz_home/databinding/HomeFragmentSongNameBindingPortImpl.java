/*
 * Builds the song-name binding for the second layout variant, which has no guideline and no
 * self-service description view. The inflated tree is mapped into an 18-slot array: slot 0 is the
 * root, slot 1 the included keyboard and slots 2 to 17 the id-bearing views. The dirty-flag
 * handling, keyboard forwarding and rebind flow match the 20-slot variant: invalidateAll marks
 * everything and requests a rebind, and executeBindings clears the flags and runs the keyboard's
 * pending work.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.R;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

import app.home.dialog.HomeConstants;

public class HomeFragmentSongNameBindingPortImpl extends HomeFragmentSongNameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Declares 18 slots, two fewer than the other variant, and places the included keyboard
    // binding in slot 1 under the root in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"layout_mini_soft_keyboard"},
        new int[] {1},
        new int[] {R.layout.layout_mini_soft_keyboard});
    // Slot numbers differ from the other variant. Here search_search_layout is slot 3 and
    // singer_rv is slot 15, so the constructor casts must follow this table, not the other one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 2);
    sViewsWithIds.put(R.id.search_search_layout, 3);
    sViewsWithIds.put(R.id.iv_main_search_bg, 4);
    sViewsWithIds.put(R.id.singer_detail_search_icon, 5);
    sViewsWithIds.put(R.id.search_edit_text, 6);
    sViewsWithIds.put(R.id.search_clean, 7);
    sViewsWithIds.put(R.id.cl_phone_song, 8);
    sViewsWithIds.put(R.id.iv_phone_song_bg, 9);
    sViewsWithIds.put(R.id.iv_phone_song, 10);
    sViewsWithIds.put(R.id.iv_phone_song_des, 11);
    sViewsWithIds.put(R.id.cl_self_service_order, 12);
    sViewsWithIds.put(R.id.iv_self_service_order_bg, 13);
    sViewsWithIds.put(R.id.iv_self_service_order, 14);
    sViewsWithIds.put(R.id.singer_rv, 15);
    sViewsWithIds.put(R.id.singer_detail_no_data, 16);
    sViewsWithIds.put(R.id.not_march_text, 17);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // bit 0x1: keyboard binding changed, bit 0x2: everything invalidated
  public long mDirtyFlags = -1L;
  public HomeFragmentSongNameBindingPortImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an 18-entry array from the root view using the two static tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public HomeFragmentSongNameBindingPortImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes null for the guideline and the self-service description because this layout maps no
    // id for them. Both are parameters the base class does not keep, so no non-null field ends up
    // null.
    super(bindingComponent, root, 1
        , null
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[12]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[9]
        , (AppCompatTextView) bindings[11]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[13]
        , null
        , (TextView) bindings[17]
        , (AppCompatImageView) bindings[7]
        , (AppCompatEditText) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[16]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[15]
        , (LayoutMiniSoftKeyboardBinding) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the root tag, then setRootTag stores this binding on the root so it can be retrieved
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so the first rebind also covers the keyboard binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x2, which discards any pending 0x1, then invalidates the
      // keyboard separately.
      mDirtyFlags = 0x2L;
    }
    keyboardBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A fresh instance reports true here because the flags start at -1, and the constructor
      // leaves them at 0x2.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Defers to the keyboard binding when this binding's own flags are clear.
    if (keyboardBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always returns true and stores nothing, whatever the id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included keyboard binding on the same lifecycle owner as this one.
    keyboardBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches changes of local field 0 to the keyboard handler; unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeKeyboard((LayoutMiniSoftKeyboardBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeKeyboard(LayoutMiniSoftKeyboardBinding Keyboard, int fieldId) {
    // Only a fieldId equal to HomeConstants.STATE_IDLE marks bit 0x1. Other ids return false
    // without touching the flags.
    if (fieldId == HomeConstants.STATE_IDLE) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags before running the keyboard's bindings, so changes signalled during that
      // run stay marked.
      mDirtyFlags = 0;
    }
    executeBindingsOn(keyboardBinding);
  }
}
