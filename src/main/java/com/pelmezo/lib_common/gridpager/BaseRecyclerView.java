/*
 * A RecyclerView that multiplies the vertical fling velocity by flingFactor before the normal
 * fling and leaves horizontal velocity unchanged.
 */
package com.pelmezo.lib_common.gridpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 可调节纵向滑动速度的 RecyclerView
 *
 */
public class BaseRecyclerView extends RecyclerView {

  /**
   * The default 0.9 slows vertical flings by a tenth; for example, velocityY 2000 becomes 1800.
   */
  public float flingFactor = 0.9f;

  public BaseRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean fling(int velocityX, int velocityY) {
    // The int cast truncates toward zero.
    return super.fling(velocityX, (int) (velocityY * flingFactor));
  }

  /**
   * 设置滚动速度
   */
  public void setFlingFactor(@FloatRange(from = 0.5, to = 1.5) float flingFactor) {
    this.flingFactor = flingFactor;
  }
}
