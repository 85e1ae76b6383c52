/*
 * Resolves score data by asking the injected factory for a disk or server store on each request
 * and delegating to that store. Invalid input is logged and answered with null instead of an
 * Observable. For URL lists, the first entry alone decides the store while the full list goes to
 * it.
 */
package com.pelmezo.ktv.cleandata.repository.score;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;
import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStore;
import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStoreFactory;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

@Singleton
public class ScoreDataRepository implements IScoreRepository {

    public final ScoreDataStoreFactory scoreDataStoreFactory;

    @Inject
    public ScoreDataRepository(ScoreDataStoreFactory factory) {
        this.scoreDataStoreFactory = factory;
    }

    @Override
    public Observable<ScoreEntity> scoreInfo(String path) {
        // Returns null, not an Observable, for a null or empty path, so callers must check the result.
        if (TextUtils.isEmpty(path)) {
            BaseLogger.error("score file path is null");
            return null;
        }

        final ScoreDataStore dataStore = scoreDataStoreFactory.create(path);
        return dataStore.scoreEntity(path);
    }

    @Override
    public Observable<ScoreEntity> scoreInfo(ArrayList<String> urls) {
        // Null comes back for a null or empty list, and also when the first entry is empty, even
        // if later entries are non-empty.
        if (null == urls || urls.size() <= 0) {
            BaseLogger.error("score file urls is null");
            return null;
        }
        String filePath = urls.get(0);
        if (TextUtils.isEmpty(filePath)) {
            BaseLogger.error("score file path is null");
            return null;
        }
        // Cache state is checked for the first URL only; a cached first entry yields a disk store,
        // which then reads just that entry.
        final ScoreDataStore dataStore = scoreDataStoreFactory.create(filePath);
        return dataStore.scoreEntity(urls);
    }
}
