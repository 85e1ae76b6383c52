/*
 * Turns a cache key of type K into a string used to name the cache file.
 */
package com.pelmezo.ktv.cleandata.cache;

public interface ISafeKeyGenerator<K> {
    String generateSafeKey(K key);
}
