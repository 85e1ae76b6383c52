/*
 * Callback interface that receives one batch of built search result items.
 */
package app.search;

import app.search.result.ResultItem;

import java.util.List;

public interface ItemsLoadedListener {

    public void onItemsLoaded(List<ResultItem> items);
}
