/*
 * Picks the StoreSourceLoader for a store path, and both kinds of loader it creates share the one
 * CacheStore given at construction.
 */
package app.player4;

import androidx.annotation.NonNull;

public class CacheRouter {
    public final CacheStore store;

    public CacheRouter(@NonNull CacheStore store) {
        this.store = store;
    }

    public StoreSourceLoader createFileCache() {
        CacheStore cacheStore = this.store;
        return new StoreSourceDownloader(cacheStore);
    }

    public StoreSourceLoader createCache(String url) {
        boolean refreshCache = false;
        // Paths starting with "/" always get StoreSourceLoader2. For other paths, deleteCache runs
        // only when isCacheExpired is false, and the downloader is chosen if either check selects
        // it.
        if (!url.startsWith("/")) {
            if (this.store.isCacheExpired() || !this.store.deleteCache(url)) {
                refreshCache = true;
            }
        }
        return refreshCache ? this.createFileCache() : new StoreSourceLoader2(this.store);
    }
}
