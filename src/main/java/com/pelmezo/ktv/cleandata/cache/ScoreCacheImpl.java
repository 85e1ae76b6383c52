/*
 * Caches ScoreEntity objects under the name score; because T is ScoreEntity and not String, reads
 * go through Jackson instead of returning raw text.
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import javax.inject.Inject;

public class ScoreCacheImpl extends UrlFileCache<ScoreEntity> implements ScoreCache {
    public final String  CACHE_NAME="score";

    @Inject
    public ScoreCacheImpl(Context context,Serializer serializer,FileManager fileManager,ThreadExecutor threadExecutor){
        // Calls the four-argument superclass constructor, so this class passes no key generator of
        // its own.
        super(context,serializer,fileManager,threadExecutor);
    }

    @Override
    public String getCacheDirName() {
        return CACHE_NAME;
    }
}
