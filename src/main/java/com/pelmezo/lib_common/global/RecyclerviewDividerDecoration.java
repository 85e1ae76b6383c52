/*
 * Gives every RecyclerView item the same right and bottom gap in pixels, with no left or top gap.
 */
package com.pelmezo.lib_common.global;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerviewDividerDecoration extends RecyclerView.ItemDecoration {


    public int bottomSpacing;
    public int rightSpacing;

    /**
     * The arguments come right first, then bottom, which is the reverse of the field order.
     */
    public RecyclerviewDividerDecoration(int rightSpacing, int bottomSpacing) {
        super();
        this.bottomSpacing = bottomSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // These are set after super, which zeroes outRect. The last column and row get the gaps
        // too.
        outRect.right = this.rightSpacing;
        outRect.bottom = this.bottomSpacing;
    }
}
