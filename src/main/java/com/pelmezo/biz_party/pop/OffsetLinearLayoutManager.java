/*
 * Vertical LinearLayoutManager that remembers the measured height of each laid-out position. From
 * those heights it reports the scroll offset as an exact pixel sum, even when a tall header sits
 * above much shorter rows. Smooth scrolls go through TopLinearSmoothScroller, so the target lands
 * at the top.
 */
package com.pelmezo.biz_party.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger2;

import java.util.HashMap;
import java.util.Map;

public class OffsetLinearLayoutManager extends LinearLayoutManager {

    /**
     * Heights keyed by adapter position, refreshed in onLayoutCompleted for the items that are
     * visible after each layout.
     */
    public Map<Integer, Integer> childHeights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (this.getChildCount() == 0) return 0;
        int offsetY = 0;
        try {
            // The offset is the sum of the heights of all positions above the first visible one,
            // plus how far that item sticks out above the top. For example, a 300 px header at
            // position 0 and position 1 at y = -40 give 340. Positions never laid out count as 0,
            // and any exception, such as one from a null view, yields 0.
            int firstVisiblePosition = findFirstVisibleItemPosition();
            View view = findViewByPosition(firstVisiblePosition);
            offsetY -= (int) view.getY();
            for (int i = 0; i < firstVisiblePosition; i++) {
                int height = childHeights.get(i) == null ? 0 : childHeights.get(i);
                offsetY += height;
            }

            Logger2.info("OffsetLinearLayoutManager", " firstVisiblePosition " + firstVisiblePosition + " offsetY" + " " + offsetY);
            return offsetY;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // 记录可见 item 的高度，用于计算滚动偏移
        int firstItemPosition = findFirstVisibleItemPosition();
        int lastItemPosition = findLastVisibleItemPosition();
        // With no visible items these are -1, so nothing is recorded.
        if (firstItemPosition < 0 || lastItemPosition < 0 || lastItemPosition < firstItemPosition)
            return;
        for (int i = firstItemPosition; i <= lastItemPosition; i++) {
            View itemView = findViewByPosition(i);
            if (itemView != null) {
                childHeights.put(i, itemView.getHeight());
            }
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Replaces the default scroller so the target snaps to the start rather than just into
        // view.
        RecyclerView.SmoothScroller topSmoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
        topSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller);
    }
}
