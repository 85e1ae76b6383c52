/*
 * Passes a successful comprehensive search response to its SearchManager as type 2 with true, but
 * only when the response carries actor info. Null responses, responses without actor info and
 * errors are ignored.
 */
package app.search;

import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;

import search.callback.ResultCallback;

public class ActorResultCallback implements ResultCallback<ComprehensiveSearchResponse> {
    private final SearchManager owner;

    public ActorResultCallback(SearchManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final ComprehensiveSearchResponse comprehensiveSearchResponse) {
        if (comprehensiveSearchResponse == null || comprehensiveSearchResponse.getActorinfo() == null) {
            return;
        }
        owner.enqueueResults(comprehensiveSearchResponse, 2, true);
    }

    @Override
    public void onError(final String s) {
    }
}
