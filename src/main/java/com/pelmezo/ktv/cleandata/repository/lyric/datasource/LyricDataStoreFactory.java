/*
 * Chooses a disk store or a server store for one lyric path, using the injected cache's expiry and
 * membership checks.
 */
package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.cleandata.cache.LyricCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LyricDataStoreFactory {
    public final LyricCache lyricFileCache;

    @Inject
    public LyricDataStoreFactory(@NonNull LyricCache fileCache) {
        lyricFileCache = fileCache;
    }

    public LyricDataStore create(String path) {
        LyricDataStore dataStore;
        if (!path.startsWith("/")
                && (lyricFileCache.isExpired() || !lyricFileCache.isCached(path))) {
            dataStore = this.createCloudDataStore();
        } else {
            // 如果path已/开头，则表示file路径，就可以直接读取文件
            dataStore = new DiskLyricDataStore(lyricFileCache);
        }
        return dataStore;
    }

    public LyricDataStore createCloudDataStore() {
        final ServerLyricDataStore cloudDataStore = new ServerLyricDataStore(lyricFileCache);
        return cloudDataStore;
    }
}
