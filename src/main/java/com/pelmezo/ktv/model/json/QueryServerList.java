/*
 * Wrapper that Jackson fills from a JSON list of query servers.
 */
package com.pelmezo.ktv.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * Unknown JSON keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class QueryServerList {
    public ArrayList<QueryServer> queryServers;

    public QueryServerList() {
    }
}
