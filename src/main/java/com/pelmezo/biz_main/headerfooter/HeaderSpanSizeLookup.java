/*
 * Grid span lookup that gives the adapter's header and footer positions the full spanCount and all
 * other positions one span; adapter must be set before layout.
 */
package com.pelmezo.biz_main.headerfooter;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public HeaderAndFooterRecyclerViewAdapter adapter;
    public int spanCount;

    @Override
    public int getSpanSize(int position) {
        if (adapter == null) {
            throw new RuntimeException("you must setAdapter for RecyclerView first.");
        }
        boolean fullSpan = adapter.isHeader(position) || adapter.isFooter(position);
        return fullSpan ? spanCount : 1;
    }
}
