/*
 * Callback interface that is handed a single SearchGroup from a search.
 */
package app.search;

import app.search.result.SearchGroup;

public interface SearchItemListener {

    public void onSearchItem(SearchGroup item);
}
