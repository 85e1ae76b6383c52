/*
 * Callback pair for result items: one reports a check-state change, the other a click along with
 * its type.
 */
package app.search;

import android.view.View;

import app.search.result.ResultItem;

public interface SearchCallback {
    void onItemCheck(int position, View view, ResultItem item, boolean isCheck);
    void onItemClick(int position, int type,ResultItem item, View view);
}
