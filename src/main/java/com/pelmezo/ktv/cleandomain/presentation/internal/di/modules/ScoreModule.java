/*
 * Binds the score interfaces: ScoreCache to ScoreCacheImpl and IScoreRepository to
 * ScoreDataRepository, the repository GetScoreInfo uses. Each method returns its injected argument
 * unchanged, and @Singleton makes the component keep one of each.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.cache.ScoreCacheImpl;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;
import com.pelmezo.ktv.cleandata.repository.score.ScoreDataRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ScoreModule {
    public ScoreModule() {
    }
    @Provides @Singleton
    public ScoreCache provideScoreCache(ScoreCacheImpl scoreCache){
        return scoreCache;
    }

    @Provides @Singleton
    public IScoreRepository provideScoreRepository(ScoreDataRepository dataRepository){
        return dataRepository;
    }
}
