/*
 * Builds the song-name binding for one layout variant. It maps the inflated view tree into a
 * 20-slot array and hands the typed views to the base class: slot 0 is the root, slot 1 the
 * included keyboard and slots 2 to 19 the id-bearing views. One dirty-flag word, guarded by this
 * object's monitor, records pending work. invalidateAll sets it and requests a rebind,
 * executeBindings clears it and runs the keyboard's pending work, and hasPendingBindings checks
 * both. Keyboard changes arrive through onFieldChange as local field 0.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.R;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBinding;

import app.home.dialog.HomeConstants;

public class HomeFragmentSongNameBindingImpl extends HomeFragmentSongNameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Declares 20 slots and states that the view in slot 0 includes layout_mini_soft_keyboard,
    // whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"layout_mini_soft_keyboard"},
        new int[] {1},
        new int[] {R.layout.layout_mini_soft_keyboard});
    // Gives each view id its slot in the bindings array. The constructor casts by these slot
    // numbers, so a number changed here must change there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 2);
    sViewsWithIds.put(R.id.singer_rv, 3);
    sViewsWithIds.put(R.id.singer_detail_no_data, 4);
    sViewsWithIds.put(R.id.not_march_text, 5);
    sViewsWithIds.put(R.id.search_search_layout, 6);
    sViewsWithIds.put(R.id.iv_main_search_bg, 7);
    sViewsWithIds.put(R.id.singer_detail_search_icon, 8);
    sViewsWithIds.put(R.id.search_edit_text, 9);
    sViewsWithIds.put(R.id.search_clean, 10);
    sViewsWithIds.put(R.id.cl_phone_song, 11);
    sViewsWithIds.put(R.id.iv_phone_song_bg, 12);
    sViewsWithIds.put(R.id.iv_phone_song, 13);
    sViewsWithIds.put(R.id.iv_phone_song_des, 14);
    sViewsWithIds.put(R.id.cl_self_service_order, 15);
    sViewsWithIds.put(R.id.iv_self_service_order_bg, 16);
    sViewsWithIds.put(R.id.iv_self_service_order, 17);
    sViewsWithIds.put(R.id.iv_self_service_order_des, 18);
    sViewsWithIds.put(R.id.cl_guide_line, 19);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // bit 0x1: keyboard binding changed, bit 0x2: everything invalidated
  public long mDirtyFlags = -1L;
  public HomeFragmentSongNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and returns an array of 20 entries filled according to
    // sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public HomeFragmentSongNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: the keyboard binding is the single observed object, handled
    // as local field 0 in onFieldChange. Each cast reads the slot set in the static table; for
    // example, bindings[19] holds cl_guide_line and bindings[2] holds tv_back.
    super(bindingComponent, root, 1
        , (Guideline) bindings[19]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[15]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[12]
        , (AppCompatTextView) bindings[14]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[16]
        , (AppCompatTextView) bindings[18]
        , (TextView) bindings[5]
        , (AppCompatImageView) bindings[10]
        , (AppCompatEditText) bindings[9]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[8]
        , (RecyclerView) bindings[3]
        , (LayoutMiniSoftKeyboardBinding) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view, so the binding
    // can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting dirty makes the first executeBindings pass run, for the keyboard binding too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is absorbed. The keyboard binding
      // is then invalidated on its own.
      mDirtyFlags = 0x2L;
    }
    keyboardBinding.invalidateAll();
    // requestRebind schedules executeBindings for later instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Because the flags start at -1, a binding that has never executed always reports pending
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending keyboard work counts as pending here because executeBindings forwards to the
    // keyboard binding.
    if (keyboardBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included keyboard binding follows the same lifecycle.
    keyboardBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the keyboard binding, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeKeyboard((LayoutMiniSoftKeyboardBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeKeyboard(LayoutMiniSoftKeyboardBinding Keyboard, int fieldId) {
    // Sets bit 0x1 and returns true only when fieldId equals HomeConstants.STATE_IDLE. Any other
    // fieldId returns false and leaves the flags unchanged.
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
      // Clears all flags under the lock first, then runs the keyboard binding's pending bindings.
      // This binding has no expressions of its own to evaluate.
      mDirtyFlags = 0;
    }
    executeBindingsOn(keyboardBinding);
  }
}
