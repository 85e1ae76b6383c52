/*
 * Contract for cached drawing data keyed by URL strings. get resolves a StoreSource to its cache
 * file, and the put overloads store text or bytes or only renew the timestamp for an existing
 * file.
 */
package com.pelmezo.ktv.cleandata.cache;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.io.File;

import io.reactivex.Observable;

public interface DrawDataCache {
    Observable<StoreSource> get(StoreSource source);
    File buildFile(String urlString);
    boolean isCached(String urlString);
    boolean isExpired();
    void evictAll();
    void put(String cacheText,String urlString);
    void put(String urlString);
    void put(byte[] data,String urlString);
}
