/*
 * Passes a successful comprehensive search response to its SearchManager as type 1 with true, but
 * only when the response carries media info. Null responses, responses without media info and
 * errors are ignored.
 */
package app.search;

import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;

import search.callback.ResultCallback;

public class MediaResultCallback implements ResultCallback<ComprehensiveSearchResponse> {
    private final SearchManager owner;

    public MediaResultCallback(SearchManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final ComprehensiveSearchResponse comprehensiveSearchResponse) {
        if (comprehensiveSearchResponse == null || comprehensiveSearchResponse.getMediainfo() == null) {
            return;
        }
        owner.enqueueResults(comprehensiveSearchResponse, 1, true);
    }

    @Override
    public void onError(final String s) {
    }
}
