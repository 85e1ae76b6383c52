/*
 * Abstract holder for a broadcast screen's views: a surface view, a list, two prompt texts and a
 * back text, which concrete bindings fill from their mapped slots.
 */
package com.pelmezo.biz_home.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView promptlyHintTv;

  @NonNull
  public final AppCompatTextView promptlyTv;

  @NonNull
  public final RecyclerView broadcastRv;

  @NonNull
  public final SurfaceView broadcastSv;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * The parameter order differs from the slot order in concrete classes, so each caller must cast
   * its slots to match these parameter types.
   */
  public HomeFragmentBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView promptlyHintTv, AppCompatTextView promptlyTv,
      RecyclerView broadcastRv, SurfaceView broadcastSv, AppCompatTextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptlyHintTv = promptlyHintTv;
    this.promptlyTv = promptlyTv;
    this.broadcastRv = broadcastRv;
    this.broadcastSv = broadcastSv;
    this.tvBack = tvBack;
  }
}
