package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import k.a.g_2;

/**
 * Resolves one StoreSource, either from the cache or from the server.
 */
public interface DrawDataStore {

    g_2<StoreSource> drawData(StoreSource storeSource);
}
