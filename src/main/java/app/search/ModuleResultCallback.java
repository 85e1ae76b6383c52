/*
 * Passes a successful comprehensive search response to its SearchManager as type 3 with true, but
 * only when the response carries module-list info. Null responses, other responses and errors are
 * ignored.
 */
package app.search;

import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;

import search.callback.ResultCallback;

public class ModuleResultCallback implements ResultCallback<ComprehensiveSearchResponse> {
    private final SearchManager owner;

    public ModuleResultCallback(SearchManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final ComprehensiveSearchResponse comprehensiveSearchResponse) {
        if (comprehensiveSearchResponse == null || comprehensiveSearchResponse.getModulelistinfo() == null) {
            return;
        }
        owner.enqueueResults(comprehensiveSearchResponse, 3, true);
    }

    @Override
    public void onError(final String s) {
    }
}
