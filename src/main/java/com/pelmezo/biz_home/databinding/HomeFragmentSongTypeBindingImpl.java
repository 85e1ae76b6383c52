/*
 * Builds the song-type binding for a layout that holds only a back label, title, song list and
 * preload image under a root. The inflated tree is mapped into five slots: the root in slot 0 and
 * the four ids in slots 1 to 4. Null is passed for every header, content, footer and side view, so
 * those nullable fields stay null in this variant. Flags track only whether a rebind is pending,
 * and executeBindings just clears them.
 */
package com.pelmezo.biz_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_home.R;

public class HomeFragmentSongTypeBindingImpl extends HomeFragmentSongTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rv_song_list, 3);
    sViewsWithIds.put(R.id.pre_load_img, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;
  public HomeFragmentSongTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public HomeFragmentSongTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first eight nulls fill the header, content, footer and side parameters. Four of these
    // become the nullable fields, which stay null for this layout.
    super(bindingComponent, root, 0
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit used.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    // Only the flags are reset; no bound expressions or child bindings exist.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
