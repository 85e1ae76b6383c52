package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import k.a.g_2;

/**
 * {@link DrawDataStore} implementation based on file system data.
 *
 */
public class DiskDrawDataStore implements DrawDataStore {

    public final DrawDataCache fileCache;

    /**
     * Construct a {@link DrawDataStore} based file system data store.
     *
     * @param fileCache A {@link DrawDataCache} to cache retrieved data.
     */
    public DiskDrawDataStore(DrawDataCache fileCache) {
        this.fileCache =fileCache;
    }

    @Override
    public g_2<StoreSource> drawData(StoreSource info) {
        return this.fileCache.get(info);
    }
}
