/*
 * Defines two z-order values whose numbers come from a shared counter. Each no-argument
 * constructor reads the counter, stores it and advances it by one, so zorder_moveup gets 0 and
 * zorder_movedown gets 1 in declaration order.
 */
package com.pelmezo.player.video;

public enum IKtvSurfaceView$ZOrder {
/**
 * <code>zorder_moveup = 0</code> 移到上层
 */
zorder_moveup,
  /**
   * <code>zorder_movedown = 1</code> 移到下层
   */
  zorder_movedown;

  public int zorder;

  private IKtvSurfaceView$ZOrder() {
    this(ZOrderState.getCurrent());
  }

  /**
   * Advancing the counter here is what gives the next constant the next number.
   */
  private IKtvSurfaceView$ZOrder(int zorder) {
    this.zorder = zorder;
    ZOrderState.setCurrent(zorder + 1);
  }

  public int getValue() {
    return zorder;
  }

  public static class ZOrderState {

    /**
     * Public and writable; it keeps the value reached after the last constant, 2.
     */
    public static int current = 0;

    public static int getCurrent() {
      return current;
    }

    public static int setCurrent(int value) {
      return current = value;
    }
  }
}
