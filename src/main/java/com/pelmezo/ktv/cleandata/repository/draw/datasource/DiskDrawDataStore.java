package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.Observable;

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
    public Observable<StoreSource> drawData(StoreSource info) {
        return this.fileCache.get(info);
    }
}
