/*
 * Contract for a string-keyed cache that reports expiry, deletes, locates and touches entries, and
 * stores sources as Observables.
 */
package app.player4;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.io.File;

public interface CacheStore {
    boolean isCacheExpired();

    boolean deleteCache(String url);

    File getCacheFile(String url);

    void touchCache(String url);

    io.reactivex.Observable<StoreSource> storeSource(StoreSource source);
}
