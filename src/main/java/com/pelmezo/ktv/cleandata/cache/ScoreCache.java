/*
 * Contract for cached ScoreEntity objects, read back deserialized, written as text or bytes, and
 * expired by time.
 */
package com.pelmezo.ktv.cleandata.cache;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import io.reactivex.Observable;

public interface ScoreCache {
    Observable<ScoreEntity> get(String key);
    boolean isCached(String key);
    boolean isExpired();
    void evictAll();
    void put(String cacheText,String key);
    void put(byte[] data,String key);
}
