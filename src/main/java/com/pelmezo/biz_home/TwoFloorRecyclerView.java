/*
 * Holds a reference to a second-floor view so its right margin can be set from this RecyclerView.
 */
package com.pelmezo.biz_home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class TwoFloorRecyclerView extends RecyclerView {
    public View twoFloorView;
    /**
     * @param rightPadding 右边距值
     */
    private void setTwoLevelRightMargin(int rightPadding) {
        if(null == twoFloorView) return;
        // The cast requires the view's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException. The margin change takes effect after the params are reassigned and a
        // layout is requested.
        MarginLayoutParams ll = (ConstraintLayout.LayoutParams) twoFloorView.getLayoutParams();
        ll.rightMargin = rightPadding;
        twoFloorView.setLayoutParams(ll);
        twoFloorView.requestLayout();
    }

    public void setTwoFloorView(View twoFloorView) {
        this.twoFloorView = twoFloorView;
    }

    protected TwoFloorRecyclerView() {
        super(null);
    }
}
