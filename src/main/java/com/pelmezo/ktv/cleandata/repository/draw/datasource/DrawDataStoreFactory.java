/*
 * Chooses between disk and server data stores for a path, and shares one DrawDataCache with
 * whichever store it builds.
 */
package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DrawDataStoreFactory {

    public final DrawDataCache fileCache;

    @Inject
    public DrawDataStoreFactory(@NonNull DrawDataCache fileCache) {
        this.fileCache = fileCache;
    }

    public DrawDataStore create(String path) {
        DrawDataStore drawDataStore;

        // A path starting with "/" is always read from disk. Any other path goes to the server
        // when the cache is expired or lacks that path. For example, "song/a.dat" in an unexpired
        // cache that holds it is read from disk.
        if(!path.startsWith("/") && (this.fileCache.isExpired() || !this.fileCache.isCached(path))){
            drawDataStore = this.createCloudDataStore();
        } else {
            drawDataStore = new DiskDrawDataStore(this.fileCache);
        }

        return drawDataStore;

    }

    /**
     * Create {@link DrawDataStore} to retrieve data from the Server.
     */
    public DrawDataStore createCloudDataStore() {
        return new ServerDrawDataStore(this.fileCache);
    }
}
