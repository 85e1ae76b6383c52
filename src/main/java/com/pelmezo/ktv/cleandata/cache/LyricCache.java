/*
 * Contract for lyric text keyed by URL, with plain and decrypting reads and with text or byte
 * writes.
 */
package com.pelmezo.ktv.cleandata.cache;

import io.reactivex.Observable;

public interface LyricCache {
    Observable<String> get(String url);
    Observable<String> getWithDecrypt(String url);
    boolean isCached(String url);
    boolean isExpired();
    void evictAll();
    void put(String cacheText,String url);
    void put(byte[] data,String url);
}
