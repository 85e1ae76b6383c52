/*
 * Holds the voice page's back button, skill list and wake image as final fields, each filled once
 * by the constructor, so code uses them directly instead of finding views by id. A subclass
 * supplies the views in the order the parameters list them.
 */
package com.pelmezo.biz_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The voice-skill page (home pager page 3): the wake animation, the skill grid and the back button.
 */
public abstract class XiaoAiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnBackHome;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView skillRecyclerView;

  @NonNull
  public final com.pelmezo.biz_home.xiaoai.XiaoAiImageView wakeView;

  public XiaoAiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnBackHome,
      androidx.recyclerview.widget.RecyclerView skillRecyclerView,
      com.pelmezo.biz_home.xiaoai.XiaoAiImageView wakeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.skillRecyclerView = skillRecyclerView;
    this.wakeView = wakeView;
  }
}
