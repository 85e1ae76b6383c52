/*
 * Static helpers that adjust the header and footer views of a RecyclerView whose adapter is a
 * HeaderAndFooterRecyclerViewAdapter. With any other adapter, or none, they do nothing.
 */
package app.recycler.header;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.headerfooter.HeaderAndFooterRecyclerViewAdapter;

public class HeaderFooterUtils {

    public static void removeHeader(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter headerFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            if (headerFooterAdapter.getHeaderViewsCount() > 0) {
                // One call removes at most one header, the one getHeaderView returns.
                headerFooterAdapter.removeHeaderView(headerFooterAdapter.getHeaderView());
            }
        }
    }

    public static void addFooterIfEmpty(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter headerFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            // The zero-count guard stops repeated calls from adding more than one footer; the
            // RecyclerView itself is the view passed in.
            if (headerFooterAdapter.getFooterViewsCount() == 0) {
                headerFooterAdapter.addFooterView(recyclerView);
            }
        }
    }

}
