/*
 * Immutable Response payload holding a success flag together with the QueryEntity.ResultBean it
 * came with.
 */
package app.playback.model;

import com.pelmezo.lib_common.biz.association.QueryEntity;

public class QueryResult extends Response.Payload {

    public final boolean success;
    public final QueryEntity.ResultBean result;

    public QueryResult(boolean success, QueryEntity.ResultBean result) {
        this.success = success;
        this.result = result;
    }
}
