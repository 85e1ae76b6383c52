/*
 * A scroll listener that tracks a RecyclerView's visible positions to report the current page and
 * to ask for more data near the end. The constructor copies page size, threshold and snap settings
 * from a PagerConfig and may attach a pager or linear snap helper. setPageListener registers the
 * helper with the view, so scroll callbacks start only after it is called. onScrolled refreshes
 * positions, reports the page and records the latest scroll delta; when scrolling goes idle,
 * onScrollStateChanged uses these to choose between onLoadMore and onLoading, and it pauses or
 * resumes image loading. setLoadMoreFlag re-arms loading, and detach unregisters the helper.
 */
package com.pelmezo.lib_common.gridpager;

import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.image.loader.ImageLoader;

public class PreNextPagerHelper extends RecyclerView.OnScrollListener {

  public static final String TAG = "PreNextPagerHelper";
  public RecyclerView             recyclerView;
  public PageListener             pageListener;
  public int lastVisiblePosition;
  /**
   * Set by updateVisiblePositions; the page number comes from lastCompletelyVisiblePosition and
   * load triggering from lastVisiblePosition.
   */
  public int lastCompletelyVisiblePosition;
  //每页显示数量
  public int                      pageSize;
  //是否可加载更多标识
  public boolean                  loadMoreFlag    = true;
  //是否按页提前加载
  public boolean                  snapEnabled     = true;
  //提前加载阈值（1 ~ 3页）
  public int                      loadThreshold   = 1;
  //滚动距离
  public int                      scrollDx;
  /**
   * Deltas from the latest onScrolled call; a value of zero or less on the layout's axis means the
   * last movement was not toward the end, and that blocks loading.
   */
  public int                      scrollDy;

  /**
   * With a null config the defaults stay, pageSize stays 0 and no snap helper is attached;
   * SnapEnum.NONE also attaches none.
   */
  public PreNextPagerHelper(RecyclerView recyclerView, PagerConfig config) {
    if (null == this.recyclerView) {
      this.recyclerView = recyclerView;
    }
    if (null != config) {
      this.snapEnabled = PagerConfig.isEnabled(config);
      this.pageSize = PagerConfig.getPageSize(config);
      this.loadThreshold = PagerConfig.getThreshold(config);
      if (PagerConfig.getSnapType(config) == SnapEnum.PAGER) {
        new PagerSnapHelper().attachToRecyclerView(this.recyclerView);
      } else if (PagerConfig.getSnapType(config) == SnapEnum.LINEAR) {
        new LinearSnapHelper().attachToRecyclerView(this.recyclerView);
      }
    }
  }

  /**
   * Only the first listener set is kept; scroll events reach this helper only after the
   * registration done here.
   */
  public PreNextPagerHelper setPageListener(PageListener pageListener) {
    if (null == this.pageListener) {
      this.pageListener = pageListener;
    }
    if (null != recyclerView) {
      this.recyclerView.addOnScrollListener(this);
    }
    return this;
  }

  /**
   * 分页切换判断
   */
  public final void notifyPageChanged() {
    //From zero position
    int currentPagePosition = (lastCompletelyVisiblePosition + 1) % pageSize == 0 ? (lastCompletelyVisiblePosition + 1) / pageSize : (lastCompletelyVisiblePosition + 1) / pageSize + 1;

    // The page is a 1-based ceiling of (lastCompletelyVisiblePosition + 1) / pageSize: with
    // pageSize 4, position 7 gives 8/4 = 2, position 8 gives 9/4 + 1 = 3, and -1 (no fully visible
    // item) gives 0. pageSize must be nonzero.
    Log.e(TAG, "currentPage : " + currentPagePosition);
    if (null != pageListener) {
      pageListener.onPageChanged(currentPagePosition);
    }
  }

  /**
   * Only the two last positions are stored; the first-position lookups are not kept.
   */
  public final void updateVisiblePositions(LinearLayoutManager linearLayoutManager) {
    int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
    int firstCompletelyVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
    int lastCompletelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
    this.lastVisiblePosition = lastVisiblePosition;
    this.lastCompletelyVisiblePosition = lastCompletelyVisiblePosition;
  }

  /**
   * 是否处于可滚动状态
   */
  public final boolean isScrollable(LinearLayoutManager linearLayoutManager) {
    // Uses the delta along the layout's orientation; for example, a vertical list whose last
    // scroll had dy = -12 counts as not scrollable.
    if (linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
      if (scrollDx <= 0) {
        return false;
      }
    } else {
      if (scrollDy <= 0) {
        return false;
      }
    }
    return true;
  }

  public void detach() {
    // Clears the listener and stops receiving scroll events; call setPageListener again to resume.
    if (pageListener != null) pageListener = null;
    if (recyclerView != null) recyclerView.removeOnScrollListener(this);
  }

  /**
   * 外部调用，加载中或已加载完数据，重置标记状态
   */
  public void setLoadMoreFlag(boolean loadMoreFlag) {
    this.loadMoreFlag = loadMoreFlag;
  }

  @Override public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);

    // Only the idle state checks for loading and resumes images; any other state, such as dragging
    // or settling, pauses images.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      //STOPPED
      if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for both checked
        // types.
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        updateVisiblePositions(mLinearLayoutManager);
        int itemCount = mLinearLayoutManager.getItemCount();
        //向后滑动到最后的阈值页内时提前加载数据
        if (snapEnabled) {
          // Example: itemCount 20, pageSize 4 and loadThreshold 1 trigger when lastVisiblePosition
          // > 15, that is, while any of the last four items shows.
          if (lastVisiblePosition > (itemCount - 1) - pageSize * loadThreshold
              && isScrollable(mLinearLayoutManager)) {
            if (loadMoreFlag) {
              pageListener.onLoadMore();
            } else {
              pageListener.onLoading();
            }
            // Cleared after either callback, so only the first arrival calls onLoadMore.
            loadMoreFlag = false;
          }
        } else {
          //向后滑动到最后一项时加载数据
          if (lastVisiblePosition == (itemCount - 1) && isScrollable(mLinearLayoutManager)) {
            // Without snapping, loading waits until the last item, itemCount - 1, is at least
            // partly visible.
            if (loadMoreFlag) {
              pageListener.onLoadMore();
            } else {
              pageListener.onLoading();
            }
            loadMoreFlag = false;
          }
        }

      }
      //恢复加载图片
      ImageLoader.getInstance().resume();
    } else {
      //暂停加载图片
      ImageLoader.getInstance().pause();
    }
  }

  @Override public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Only linear and grid layouts are tracked; other layout managers leave positions, page and
    // deltas unchanged.
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      updateVisiblePositions(linearLayoutManager);
      notifyPageChanged();
      // Stored after notifying, so the next idle check in isScrollable sees the most recent
      // direction of movement.
      this.scrollDx = dx;
      this.scrollDy = dy;
    }
  }

  public static class PagerConfig {

    public boolean  enabled;
    public int      pageSize;
    public int      threshold;
    public SnapEnum snapType;

    /**
     * Defaults are enabled, threshold 1 and pager snapping; a pageSize of 0 or less throws
     * IllegalArgumentException.
     */
    public PagerConfig(int pageSize) {
      this.enabled = true;
      this.threshold = 1;
      this.snapType = SnapEnum.PAGER;
      if (pageSize <= 0) {
        throw new IllegalArgumentException();
      }
      this.pageSize = pageSize;
    }

    public static boolean isEnabled(PagerConfig thiz) {
      return thiz.enabled;
    }

    public static int getPageSize(PagerConfig thiz) {
      return thiz.pageSize;
    }

    public static int getThreshold(PagerConfig thiz) {
      return thiz.threshold;
    }

    public static SnapEnum getSnapType(PagerConfig thiz) {
      return thiz.snapType;
    }

    /**
     * Returns this for chaining; the 1 to 3 range is an annotation hint and is not checked here.
     */
    public PagerConfig setThreshold(@IntRange(from = 1, to = 3) int threshold) {
      this.threshold = threshold;
      return this;
    }

    public PagerConfig setSnapType(SnapEnum snapType) {
      this.snapType = snapType;
      return this;
    }
  }

  public interface PageListener {

    /**
     * 已触发过加载，再次到达加载位置时回调
     */
    void onLoading();

    /**
     * 到达加载位置，需要加载更多数据时回调
     */
    void onLoadMore();

    /**
     * pager切换
     *
     * @param currentPage 当前页码
     */
    void onPageChanged(int currentPage);
  }
}
