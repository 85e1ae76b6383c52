/*
 * ArrayList subclass for search results; reserveCapacity leaves the list unchanged.
 */
package search.callback;

import java.util.ArrayList;

public class SearchResultList<T> extends ArrayList<T> {
    public void reserveCapacity(int capacity) {

    }
}
