/*
 * Serves score entities straight from the shared ScoreCache, with no download and no decryption.
 */
package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import java.util.ArrayList;

import io.reactivex.Observable;

public class DiskScoreDataStore implements ScoreDataStore {
    public final ScoreCache scoreFileCache;

    public DiskScoreDataStore(ScoreCache cache) {
        scoreFileCache = cache;
    }

    @Override
    public Observable<ScoreEntity> scoreEntity(String path) {
        return scoreFileCache.get(path);
    }

    @Override
    public Observable<ScoreEntity> scoreEntity(ArrayList<String> path) {
        // Only the first entry is looked up; a null or empty list throws
        // UnsupportedOperationException at once instead of emitting an error.
        if (null == path || path.size() <= 0) {
            throw new UnsupportedOperationException("Operation is not available!!!");
        }
        String url = path.get(0);
        return scoreFileCache.get(url);
    }
}
