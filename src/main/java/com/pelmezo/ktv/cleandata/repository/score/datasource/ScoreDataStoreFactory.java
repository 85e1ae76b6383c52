/*
 * Picks a disk or server score store for a path, using the shared ScoreCache's expiry and
 * membership checks.
 */
package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScoreDataStoreFactory {

    public final ScoreCache cache;

    @Inject
    public ScoreDataStoreFactory( ScoreCache cache) {
        this.cache = cache;
    }

    public ScoreDataStore create(String path) {
        ScoreDataStore dataStore;
        // A disk store is chosen only when the cache is fresh and holds the path. A leading slash
        // gives no shortcut, so an uncached "/a.json" gets a server store.
        if (!cache.isExpired() && cache.isCached(path)) {
            dataStore = new DiskScoreDataStore(this.cache);
        } else {
            dataStore = this.createCloudDataStore();
        }
        return dataStore;
    }

    public ScoreDataStore createCloudDataStore() {
        final ServerScoreDataStore cloudDataStore = new ServerScoreDataStore(this.cache);
        return cloudDataStore;
    }
}
