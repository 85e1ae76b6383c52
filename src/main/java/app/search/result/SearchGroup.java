/*
 * Titled group of search result items, both kept in public fields.
 */
package app.search.result;

import java.util.List;

public class SearchGroup {
    public List<ResultItem> items;

    public String title;
}
